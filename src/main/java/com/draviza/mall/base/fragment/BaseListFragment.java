/*
 * Base for list screens that turn one page of loaded items into updates to the adapter, the
 * refresh layout and the multi-state view. A subclass first calls bindViews, then passes each
 * result to loadData. loadData uses the page number to tell a first page from a load-more page,
 * and the view model's page size to close load-more when a short page arrives. The show*State
 * methods switch the multi-state container and do nothing until it is bound.
 */
package com.draviza.mall.base.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.draviza.baselibrary.multi.state.ContentState;
import com.draviza.baselibrary.multi.state.EmptyState;
import com.draviza.baselibrary.multi.state.ErrorState;
import com.draviza.baselibrary.multi.state.LoadingState;

import java.util.ArrayList;
import java.util.List;

 public abstract class BaseListFragment<VM extends BaseViewModel<VB>, VB extends ViewBinding, T> extends BaseFragment<VM, VB> {

   private BaseQuickAdapter<T, ?> adapter;
   private SmartRefreshLayout refreshLayout;
   private MultiStateContainer multiStateContainer;

   public void bindViews(@NonNull SmartRefreshLayout refreshLayout, @NonNull MultiStateContainer multiStateContainer, @Nullable BaseQuickAdapter<T, ?> adapter) {
     this.refreshLayout = refreshLayout;
     this.multiStateContainer = multiStateContainer;
     this.adapter = adapter;
   }
   /**
    * 统一处理列表结果列表数据
    */

   public void loadData(@NonNull List<T> data, int page, boolean needShowEmpty) {
     // Without a bound adapter and refresh layout nothing can be updated, so the error state is
     // shown instead.
     if (adapter == null || refreshLayout == null) {
       showErrorState();
       return;
     }

     // Old rows are dropped by handing the adapter a fresh empty list; when needShowEmpty is false
     // the current state view is left unchanged.
     if (page == 1 && data.size() == 0) {
       //如果是第一页且数据  为0  显示空空界面  并且结束刷新状态
       if (refreshLayout != null) {
         refreshLayout.finishRefresh();
         refreshLayout.finishLoadMore();

       }
       if (adapter != null) {
         adapter.setNewInstance(new ArrayList<>());
       }

       if (needShowEmpty) {
         showEmptyState();
       }
       return;
     }


     ///结果大于零  刷新内容界面

     showContentState();
     ///是第一页
     if (page == 1) {
       if (refreshLayout != null) {
         refreshLayout.finishRefresh();
       }

       if (adapter != null) {
         adapter.setNewInstance(data);
       }
     } else {
       //  加载更多
       if (data.size() < getViewModel().getPageSize()) {
         //如果返回的数量 小于 设置的数量 说明没有更多数据了
         getViewModel().setPage(getViewModel().getPage() - 1);  //请求页数减一
         // For example, with page size 20 a third-page result of 5 items moves the view model's
         // page back to 2 and marks load-more finished with no more data; an empty later page
         // takes this path too.
         if (refreshLayout != null) {
           refreshLayout.finishLoadMoreWithNoMoreData();
         }
       } else {
         //  还有更多的数据
         if (refreshLayout != null) {
           refreshLayout.finishLoadMore();
         }
       }

       if (adapter != null) {
         // Later pages are appended, so rows from earlier pages stay in place.
         adapter.addData(data);
       }
     }
   }


  /**
   * Fills skipped arguments from a bit mask: bit 2 replaces the page with the view model's current
   * page, and bit 4 forces needShowEmpty to true, so defCode 6 applies both; a non-null last
   * argument throws UnsupportedOperationException.
   */
  public static void loadDataDefault(BaseListFragment baseListFragment, List list, int n, boolean needShowEmpty, int defCode, Object obj) {
    if (obj != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadData");
    }
    if ((defCode & 2) != 0) {
      n = baseListFragment.getViewModel().getPage();
    }
    if ((defCode & 4) != 0) {
      needShowEmpty = true;
    }
    baseListFragment.loadData(list, n, needShowEmpty);
  }


  /**
   * Returns the bound layout so further settings can be chained, or null when none is bound yet.
   */
  @Nullable
  public SmartRefreshLayout enableRefresh() {
    if (refreshLayout != null) {
      refreshLayout.setEnableRefresh(true);
    }
    return refreshLayout;
  }


  @Nullable
  public SmartRefreshLayout enableLoadMore() {
    if (refreshLayout != null) {
      refreshLayout.setEnableLoadMore(true);
    }
    return refreshLayout;


  }

  /**
   * Replaces only the refresh layout; loadData still shows the error state until an adapter is
   * bound through bindViews.
   */
  public final void setRefreshLayout(@Nullable SmartRefreshLayout smartRefreshLayout) {
    this.refreshLayout = smartRefreshLayout;
  }

  public final void showEmptyState() {
    if (multiStateContainer != null) {
      // All four state methods pass false and a wrapped no-op action in the same way.
      multiStateContainer.show(EmptyState.class, false, new MultiStateContainer.NotifyListenerWrapper(EmptyStateAction.INSTANCE));
    }
  }

   public final void showErrorState() {
    if (this.multiStateContainer != null) {
      multiStateContainer.show(ErrorState.class, false, new MultiStateContainer.NotifyListenerWrapper(ErrorStateAction.INSTANCE));

    }
   }

   public final void showLoadingState() {
    if (this.multiStateContainer != null) {
      multiStateContainer.show(LoadingState.class, false, new MultiStateContainer.NotifyListenerWrapper(LoadingStateAction.INSTANCE));
    }
  }

   public final void showContentState() {
    if (this.multiStateContainer != null) {
      multiStateContainer.show(ContentState.class, false, new MultiStateContainer.NotifyListenerWrapper(ContentStateAction.INSTANCE));
    }
   }

   public void disableRefresh() {
    if (this.refreshLayout != null) {
      refreshLayout.setEnableRefresh(false);
    }
   }

   public void disableLoadMore() {
    if (this.refreshLayout != null) {
      refreshLayout.setEnableLoadMore(false);
    }
  }


  @Nullable
  public final SmartRefreshLayout getRefreshLayout() {
    return this.refreshLayout;
  }
}
