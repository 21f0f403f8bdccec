package com.draviza.mall.ui.fragment.store;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.databinding.FragmentStoreCategoryBinding;
import com.draviza.mall.ui.activity.store.StoreSearchActivity;
import com.draviza.mall.ui.adapter.store.StoreCategoryAdapter;
import com.draviza.mall.ui.viewmodel.store.StoreCategoryViewModel;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u000b\u0018\0 \u00192\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u001aB\u0007\u00a2\u0006\u0004\b\u0018\u0010\u0006J\u000f\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\u0006J\u000f\u0010\b\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\b\u0010\u0006J\u000f\u0010\t\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\t\u0010\u0006R\u0019\u0010\u000f\u001a\u00020\n8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\r\u0010\u000eR$\u0010\u0017\u001a\u0004\u0018\u00010\u00108\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016\u00a8\u0006\u001b", d2 = {"Lcom/draviza/mall/ui/fragment/store/StoreCategoryFragment;", "Lcom/draviza/mall/base/fragment/BaseFragment;", "Lcom/draviza/mall/ui/viewmodel/store/StoreCategoryViewModel;", "Lcom/draviza/mall/databinding/FragmentStoreCategoryBinding;", "Li/k2;", "initView", "()V", "m", "initData", "r", "Lcom/draviza/mall/ui/adapter/store/StoreCategoryAdapter;", "j", "Lcom/draviza/mall/ui/adapter/store/StoreCategoryAdapter;", "x", "()Lcom/draviza/mall/ui/adapter/store/StoreCategoryAdapter;", "adapter", "", "k", "Ljava/lang/String;", "y", "()Ljava/lang/String;", "B", "(Ljava/lang/String;)V", "storeId", "<init>", "i", "a", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class StoreCategoryFragment extends BaseFragment<StoreCategoryViewModel, FragmentStoreCategoryBinding> {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final StoreCategoryAdapter adapter = new StoreCategoryAdapter();
    @Nullable
    private String storeId = "";

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"com/draviza/mall/ui/fragment/store/StoreCategoryFragment$a", "", "", "storeId", "Lcom/draviza/mall/ui/fragment/store/StoreCategoryFragment;", "a", "(Ljava/lang/String;)Lcom/draviza/mall/ui/fragment/store/StoreCategoryFragment;", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Creates the fragment with the store id passed as an argument.
        @NotNull
        public static StoreCategoryFragment newInstance(@Nullable String storeId) {
            StoreCategoryFragment storeCategoryFragment = new StoreCategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("storeId", storeId);
            storeCategoryFragment.setArguments(bundle);
            return storeCategoryFragment;
        }
    }

    // Opens the store search for the tapped category.
    private static final void onItemClick(StoreCategoryFragment fragment, BaseQuickAdapter quickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(quickAdapter, "madapter");
        Intrinsics.checkNotNullParameter(view, "view");
        StoreSearchActivity.Companion.start(fragment.getHostActivity(), fragment.getStoreId(), fragment.getAdapter().getItem(position).getName());
    }

    public final void setStoreId(@Nullable String storeId) {
        this.storeId = storeId;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            setStoreId(arguments.getString("storeId"));
        }
        if (this.storeId != null) {
            StoreCategoryViewModel viewModel = getViewModel();
            String str = this.storeId;
            Intrinsics.checkNotNull(str);
            viewModel.loadCategories(str);
        }
    }

    @Override
    public void initListener() {
        this.adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(this, quickAdapter, view, position));
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = ((FragmentStoreCategoryBinding) getViewBinding()).listView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void loadData2() {
    }

    @NotNull
    public final StoreCategoryAdapter getAdapter() {
        return this.adapter;
    }

    @Nullable
    public final String getStoreId() {
        return this.storeId;
    }
}
