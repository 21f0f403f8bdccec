package com.draviza.mall.base.activity;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.baselibrary.multi.MultiStateContainer.StateCallback;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.draviza.baselibrary.multi.state.ContentState;
import com.draviza.baselibrary.multi.state.EmptyState;
import com.draviza.baselibrary.multi.state.ErrorState;
import com.draviza.baselibrary.multi.state.LoadingState;

import kotlin.Metadata;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010!\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0014\b&\u0018\0*\u000e\b\0\u0010\u0002*\b\u0012\u0004\u0012\u00028\u00010\u0001*\b\b\u0001\u0010\u0004*\u00020\u0003*\u0004\b\u0002\u0010\u00052\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00010\u0006B\u0007\u00a2\u0006\u0004\b-\u0010\u0013J3\u0010\u000e\u001a\u00020\r2\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\t2\u0012\u0010\f\u001a\u000e\u0012\u0004\u0012\u00028\u0002\u0012\u0002\b\u0003\u0018\u00010\u000bH\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0011\u0010\u0010\u001a\u0004\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u000f\u0010\u0012\u001a\u00020\rH\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u0011\u0010\u0014\u001a\u0004\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0011J\u000f\u0010\u0015\u001a\u00020\rH\u0016\u00a2\u0006\u0004\b\u0015\u0010\u0013J1\u0010\u001c\u001a\u00020\r2\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00028\u00020\u00162\b\b\u0002\u0010\u0019\u001a\u00020\u00182\b\b\u0002\u0010\u001b\u001a\u00020\u001aH\u0016\u00a2\u0006\u0004\b\u001c\u0010\u001dJ\r\u0010\u001e\u001a\u00020\r\u00a2\u0006\u0004\b\u001e\u0010\u0013J\r\u0010\u001f\u001a\u00020\r\u00a2\u0006\u0004\b\u001f\u0010\u0013J\u000f\u0010 \u001a\u00020\rH\u0016\u00a2\u0006\u0004\b \u0010\u0013J\r\u0010!\u001a\u00020\r\u00a2\u0006\u0004\b!\u0010\u0013R\u0018\u0010\b\u001a\u0004\u0018\u00010\u00078\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\"\u0010#R\u0018\u0010&\u001a\u0004\u0018\u00010\t8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b$\u0010%R.\u0010\f\u001a\u000e\u0012\u0004\u0012\u00028\u0002\u0012\u0002\b\u0003\u0018\u00010\u000b8\u0004@\u0004X\u0084\u000e\u00a2\u0006\u0012\n\u0004\b'\u0010(\u001a\u0004\b)\u0010*\"\u0004\b+\u0010,\u00a8\u0006.", d2 = {"Lcom/draviza/mall/base/activity/BaseListActivity;",
        "Lcom/draviza/mall/base/viewmodel/BaseViewModel;", "VM", "Landroidx/viewbinding/ViewBinding;", "VB", "T",
        "Lcom/draviza/mall/base/activity/BaseActivity;", "Lcom/scwang/smartrefresh/layout/SmartRefreshLayout;",
        "refreshLayout", "Lcom/draviza/baselibrary/multi/MultiStateContainer;", "multiStateContainer",
        "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "mAdapter", "Li/k2;", "j",
        "(Lcom/scwang/smartrefresh/layout/SmartRefreshLayout;Lcom/draviza/baselibrary/multi/MultiStateContainer;Lcom/chad/library/adapter/base/BaseQuickAdapter;)V",
        "n", "()Lcom/scwang/smartrefresh/layout/SmartRefreshLayout;", "h", "()V", "m", "g", "", "data", "", "page", "",
        "needShowEmpty", "k", "(Ljava/util/List;IZ)V", "s", "q", "p", "r", "b",
        "Lcom/scwang/smartrefresh/layout/SmartRefreshLayout;", "c",
        "Lcom/draviza/baselibrary/multi/MultiStateContainer;", "multiContainer", "a",
        "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "i", "()Lcom/chad/library/adapter/base/BaseQuickAdapter;",
        "o", "(Lcom/chad/library/adapter/base/BaseQuickAdapter;)V", "<init>", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public abstract class BaseListActivity<VM extends BaseViewModel<VB>, VB extends ViewBinding, T> extends BaseActivity<VM, VB> {

    @Nullable
    private BaseQuickAdapter<T, ?> adapter;

    @Nullable
    private SmartRefreshLayout refreshLayout;

    @Nullable
    private MultiStateContainer multiStateContainer;

    // Default-argument entry for loadData: mask bit 2 takes the view model's page, mask bit 4 shows the empty state.
    public static void loadDataDefault(final BaseListActivity baseListActivity, List list, int page, boolean needShowEmpty, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadData");
        }
        if ((mask & 2) != 0) {
            page = baseListActivity.getVm().getPage();
        }
        if ((mask & 4) != 0) {
            needShowEmpty = true;
        }
        baseListActivity.loadData(list, page, needShowEmpty);
    }

    public void bindViews(@NotNull SmartRefreshLayout smartRefreshLayout, @NotNull MultiStateContainer multiStateContainer, @Nullable BaseQuickAdapter<T, ?> baseQuickAdapter) {
        this.refreshLayout = smartRefreshLayout;
        this.multiStateContainer = multiStateContainer;
        this.adapter = baseQuickAdapter;
    }

    public void disableLoadMore() {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    public void disableRefresh() {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableRefresh(false);
        }
    }

    @Nullable
    public SmartRefreshLayout enableLoadMore() {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(true);
        }
        return this.refreshLayout;
    }

    @Nullable
    public SmartRefreshLayout enableRefresh() {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableRefresh(true);
        }
        return this.refreshLayout;
    }

    @Nullable
    public final BaseQuickAdapter<T, ?> getAdapter() {
        return this.adapter;
    }

    public void loadData(@NotNull List<T> list, int page, boolean needShowEmpty) {
        if (this.adapter == null || this.refreshLayout == null) {
            showError();
        } else if (page != 1 || list.size() != 0) {
            showContent();
            if (page == 1) {
                SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                }
                BaseQuickAdapter<T, ?> baseQuickAdapter = this.adapter;
                if (baseQuickAdapter != null) {
                    baseQuickAdapter.setList(list);
                }
                if (list.size() < getVm().getPageSize()) {
                    SmartRefreshLayout smartRefreshLayout2 = this.refreshLayout;
                    if (smartRefreshLayout2 != null) {
                        smartRefreshLayout2.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    return;
                }
                return;
            }
            if (list.size() < getVm().getPageSize()) {
                SmartRefreshLayout smartRefreshLayout3 = this.refreshLayout;
                if (smartRefreshLayout3 != null) {
                    smartRefreshLayout3.finishLoadMoreWithNoMoreData();
                }
            } else {
                SmartRefreshLayout smartRefreshLayout4 = this.refreshLayout;
                if (smartRefreshLayout4 != null) {
                    smartRefreshLayout4.finishLoadMore();
                }
            }
            BaseQuickAdapter<T, ?> baseQuickAdapter2 = this.adapter;
            if (baseQuickAdapter2 != null) {
                baseQuickAdapter2.addData(list);
            }
        } else {
            SmartRefreshLayout smartRefreshLayout5 = this.refreshLayout;
            if (smartRefreshLayout5 != null) {
                smartRefreshLayout5.finishRefresh();
            }
            SmartRefreshLayout smartRefreshLayout6 = this.refreshLayout;
            if (smartRefreshLayout6 != null) {
                smartRefreshLayout6.finishLoadMoreWithNoMoreData();
            }
            BaseQuickAdapter<T, ?> baseQuickAdapter3 = this.adapter;
            if (baseQuickAdapter3 != null) {
                baseQuickAdapter3.setList(new ArrayList<>());
            }
            if (needShowEmpty) {
                showEmpty();
            }
        }
    }

    public final void setAdapter(@Nullable BaseQuickAdapter<T, ?> baseQuickAdapter) {
        this.adapter = baseQuickAdapter;
    }

    public final void showContent() {
        MultiStateContainer multiStateContainer = this.multiStateContainer;
        if (multiStateContainer != null) {
            Class<ContentState> cls = ContentState.class;
            ContentCallback contentCallback = ContentCallback.INSTANCE;
            multiStateContainer.show(cls, false, new StateCallback(contentCallback));
        }
    }

    public void showEmpty() {
        MultiStateContainer multiStateContainer = this.multiStateContainer;
        if (multiStateContainer != null) {
            Class<EmptyState> cls = EmptyState.class;
            EmptyCallback emptyCallback = EmptyCallback.INSTANCE;
            multiStateContainer.show(cls, false, new StateCallback(emptyCallback));
        }
    }

    public final void showError() {
        MultiStateContainer multiStateContainer = this.multiStateContainer;
        if (multiStateContainer != null) {
            Class<ErrorState> cls = ErrorState.class;
            ErrorCallback errorCallback = ErrorCallback.INSTANCE;
            multiStateContainer.show(cls, false, new StateCallback(errorCallback));
        }
    }

    public final void showLoading() {
        MultiStateContainer multiStateContainer = this.multiStateContainer;
        if (multiStateContainer != null) {
            Class<LoadingState> cls = LoadingState.class;
            LoadingCallback loadingCallback = LoadingCallback.INSTANCE;
            multiStateContainer.show(cls, false, new StateCallback(loadingCallback));
        }
    }
}
