package com.draviza.mall.ui.activity.chat;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.base.activity.BaseListActivity;
import com.draviza.mall.bean.friend.AddFriendBean;
import com.draviza.mall.bean.friend.AddFriendDetailsData;
import com.draviza.mall.databinding.ContactNewFriendActivityBinding;
import com.draviza.mall.ui.activity.persion.PersonalDataActivity;
import com.draviza.mall.ui.adapter.chat.NewFriendAdapter;
import com.draviza.mall.ui.viewmodel.chat.NewFriendViewModel;
import com.draviza.mall.widgets.multiState.NewFriendEmpty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u0000 \u00112\u0014\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00040\u0001:\u0001\u0012B\u0007\u00a2\u0006\u0004\b\u0010\u0010\u0007J\u000f\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\b\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\b\u0010\u0007J\u000f\u0010\t\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\t\u0010\u0007J\u000f\u0010\n\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\n\u0010\u0007J\u000f\u0010\u000b\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u000b\u0010\u0007R\u0016\u0010\u000f\u001a\u00020\f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u000e\u00a8\u0006\u0013"}, d2 = {"Lcom/draviza/mall/ui/activity/chat/NewFriendActivity;", "Lcom/draviza/mall/base/activity/BaseListActivity;", "Lcom/draviza/mall/ui/viewmodel/chat/NewFriendViewModel;", "Lcom/draviza/mall/databinding/ContactNewFriendActivityBinding;", "Lcom/draviza/mall/bean/friend/AddFriendDetailsData;", "Li/k2;", "initView", "()V", "initClick", "initData", "initViewModel", "p", "Lcom/draviza/mall/ui/adapter/chat/NewFriendAdapter;", "e", "Lcom/draviza/mall/ui/adapter/chat/NewFriendAdapter;", "listAdapter", "<init>", "d", "a", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class NewFriendActivity extends BaseListActivity<NewFriendViewModel, ContactNewFriendActivityBinding, AddFriendDetailsData> {
    @org.jetbrains.annotations.NotNull
    private final NewFriendAdapter listAdapter = new NewFriendAdapter();
    @org.jetbrains.annotations.NotNull
    public static final Companion companion = new Companion(null);

    @kotlin.jvm.JvmStatic
    public static final void start(@org.jetbrains.annotations.NotNull Context context) {
        companion.start(context);
    }

    @Override
    public void initClick() {
        SmartRefreshLayout smartRefreshLayout = enableLoadMore();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshListener(it -> {
                getVm().getData(false);
            });
        }

        smartRefreshLayout = enableRefresh();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnLoadMoreListener(it -> {
                getVm().getData(true);
            });
        }

        NewFriendAdapter friendAdapter = this.listAdapter;
        friendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddFriendDetailsData data = listAdapter.getItem(position);
            PersonalDataActivity.start(getMContext(), 1, data.getUser_id());
        });
        friendAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddFriendDetailsData data = listAdapter.getItem(position);
            PersonalDataActivity.start(getMContext(), 1, data.getUser_id());
        });
    }

    @Override
    public void initData() {
        ((ContactNewFriendActivityBinding)getVb()).refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = ((ContactNewFriendActivityBinding)getVb()).recyclerView;
        NewFriendAdapter adapter = this.listAdapter;
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator)null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        SmartRefreshLayout refreshLayout = ((ContactNewFriendActivityBinding)getVb()).refreshLayout;
        MultiStateContainer multiStateView = ((ContactNewFriendActivityBinding)getVb()).multiContainer;
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "vb.refreshLayout");
        Intrinsics.checkNotNullExpressionValue(multiStateView, "vb.multiContainer");
        bindViews(refreshLayout, multiStateView, this.listAdapter);
    }

    @Override
    public void initViewModel() {
        ((NewFriendViewModel)getVm()).getNewFriendData().observe(this, (AddFriendBean bean) -> {
            BaseListActivity.loadDataDefault(this, bean.getData(), 0, false, 6, null);
        });
    }

    @Override
    public void showEmpty() {
        MultiStateContainer multiContainer = ((ContactNewFriendActivityBinding)getVb()).multiContainer;
        Intrinsics.checkNotNullExpressionValue(multiContainer, "vb.multiContainer");
        // the empty state view needs no extra setup
        multiContainer.show(NewFriendEmpty.class, false, new MultiStateContainer.StateListenerAdapter(it -> Unit.INSTANCE));
    }

    @kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"com/draviza/mall/ui/activity/chat/NewFriendActivity$a", "", "Landroid/content/Context;", "context", "Li/k2;", "a", "(Landroid/content/Context;)V", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
    public static final class Companion {
        private Companion() {
        }

        @kotlin.jvm.JvmStatic
        public final void start(@org.jetbrains.annotations.NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, NewFriendActivity.class));
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
