package com.draviza.mall.ui.fragment.store;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.databinding.FragmentStoreHomeBinding;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.ui.adapter.store.StoreHomeGrideAdapter;
import com.draviza.mall.ui.viewmodel.store.StoreHomeViewModel;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\0 \u00142\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u0015B\u0007\u00a2\u0006\u0004\b\u0013\u0010\u0006J\u000f\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\u0006J\u000f\u0010\b\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\b\u0010\u0006J\u000f\u0010\t\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\t\u0010\u0006J\u000f\u0010\n\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\n\u0010\u0006R\"\u0010\u0012\u001a\u00020\u000b8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\f\u0010\r\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0016", d2 = {"Lcom/draviza/mall/ui/fragment/store/StoreHomeFragment;", "Lcom/draviza/mall/base/fragment/BaseFragment;", "Lcom/draviza/mall/ui/viewmodel/store/StoreHomeViewModel;", "Lcom/draviza/mall/databinding/FragmentStoreHomeBinding;", "Li/k2;", "initView", "()V", "m", "initData", "r", "onDestroy", "Lcom/draviza/mall/ui/adapter/store/StoreHomeGrideAdapter;", "j", "Lcom/draviza/mall/ui/adapter/store/StoreHomeGrideAdapter;", "x", "()Lcom/draviza/mall/ui/adapter/store/StoreHomeGrideAdapter;", "A", "(Lcom/draviza/mall/ui/adapter/store/StoreHomeGrideAdapter;)V", "adapter", "<init>", "i", "a", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class StoreHomeFragment extends BaseFragment<StoreHomeViewModel, FragmentStoreHomeBinding> {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private StoreHomeGrideAdapter adapter = new StoreHomeGrideAdapter();

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"com/draviza/mall/ui/fragment/store/StoreHomeFragment$a", "", "", "storeId", "Lcom/draviza/mall/ui/fragment/store/StoreHomeFragment;", "a", "(Ljava/lang/String;)Lcom/draviza/mall/ui/fragment/store/StoreHomeFragment;", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Creates the fragment with the store id passed as an argument.
        @NotNull
        public static StoreHomeFragment newInstance(@Nullable String storeId) {
            Bundle bundle = new Bundle();
            bundle.putString("STORE_ID", storeId);
            StoreHomeFragment storeHomeFragment = new StoreHomeFragment();
            storeHomeFragment.setArguments(bundle);
            return storeHomeFragment;
        }
    }

    // Opens the details of the tapped product.
    private static final void onItemClick(StoreHomeFragment fragment, BaseQuickAdapter quickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(quickAdapter, "listadapter");
        Intrinsics.checkNotNullParameter(view, "view");
        ProductDetailsActivity.Companion.start(fragment.getHostActivity(), fragment.getAdapter().getItem(position).getGoods_id());
    }

    public final void setAdapter(@NotNull StoreHomeGrideAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            StoreHomeViewModel viewModel = getViewModel();
            String storeId = arguments.getString("STORE_ID");
            Intrinsics.checkNotNull(storeId);
            viewModel.setStoreid(storeId);
            getViewModel().getHomeInfo();
        }
    }

    @Override
    public void initListener() {
        this.adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(this, quickAdapter, view, position));
    }

    @Override
    public void initView() {
        ((FragmentStoreHomeBinding) getViewBinding()).scrollView.setNestedScrollingEnabled(true);
        RecyclerView recyclerView = ((FragmentStoreHomeBinding) getViewBinding()).storeList;
        recyclerView.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void loadData2() {
    }

    @Override
    public void onDestroy() {
        getViewModel().cancelTimer();
        super.onDestroy();
    }

    @NotNull
    public final StoreHomeGrideAdapter getAdapter() {
        return this.adapter;
    }
}
