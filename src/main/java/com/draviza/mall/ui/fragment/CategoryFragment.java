/*
 * Shows a category screen with a vertical tab list, a vertical content list and a search field
 * that opens SearchActivity. The base list fragment drives the lifecycle hooks: initView wires
 * each list to its adapter, initListener hooks up tab selection and search clicks, and the data
 * hooks are empty here. Both adapters are created with the fragment and shared by these steps.
 */
package com.draviza.mall.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.base.fragment.BaseListFragment;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.databinding.ActivityCategoryBinding;
import com.draviza.mall.ui.activity.SearchActivity;
import com.draviza.mall.ui.adapter.CategoryContentAdapter;
import com.draviza.mall.ui.adapter.CategoryTabAdapter;
import com.draviza.mall.utils.LogUtils;

public final class CategoryFragment extends BaseListFragment<BaseViewModel<ActivityCategoryBinding>, ActivityCategoryBinding, String> {
   public static final CategoryFragment.Companion Companion = new CategoryFragment.Companion();

   private final CategoryTabAdapter tabAdapter = new CategoryTabAdapter();
   private final CategoryContentAdapter contentAdapter = new CategoryContentAdapter();

   // Marks the clicked tab as selected and refreshes the tab list
   private static final void onTabItemClick(CategoryFragment fragment, BaseQuickAdapter adapter, View view, int position) {
      LogUtils.e("1111", "click");
      // The adapter stores the index, and notifyDataSetChanged rebinds every visible row, so both
      // the old and the new selection redraw.
      fragment.getTabAdapter().setSelectedPosition(position);
      fragment.getTabAdapter().notifyDataSetChanged();
   }

   private static final void onSearchClick(CategoryFragment fragment, View view) {
      Intent intent = new Intent(fragment.getActivity(), SearchActivity.class);
      Activity activity = fragment.getActivity();
      // getActivity() returns null once the fragment is detached, and in that case the launch is
      // skipped.
      if (activity != null) {
         activity.startActivity(intent);
      }

   }

   public final CategoryContentAdapter getContentAdapter() {
      return this.contentAdapter;
   }

   public final CategoryTabAdapter getTabAdapter() {
      return this.tabAdapter;
   }

   @Override
   public void initData() {
   }

   /**
    * Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal order, so both
    * lists scroll top to bottom.
    */
   @Override
   public void initView() {
      ((ActivityCategoryBinding)this.getViewBinding()).listTabView.setLayoutManager(new LinearLayoutManager(this.getHostActivity(), 1, false));
      ((ActivityCategoryBinding)this.getViewBinding()).listTabView.setAdapter(this.tabAdapter);
      ((ActivityCategoryBinding)this.getViewBinding()).listContent.setLayoutManager(new LinearLayoutManager(this.getHostActivity(), 1, false));
      ((ActivityCategoryBinding)this.getViewBinding()).listContent.setAdapter(this.contentAdapter);
   }

   /**
    * Left empty, as is initData, so neither adapter receives items from this class.
    */
   @Override
   public void loadData2() {
   }

   @Override
   public void initListener() {
      // The lambda passes the enclosing fragment explicitly, because the static handlers take it
      // as a parameter.
      this.tabAdapter.setOnItemClickListener((adapter, view, position) -> CategoryFragment.onTabItemClick(CategoryFragment.this, adapter, view, position));
      ((ActivityCategoryBinding)this.getViewBinding()).categorySearchEt.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            CategoryFragment.onSearchClick(CategoryFragment.this, view);
         }
      });
   }

   /**
    * Reached through the static Companion field; newInstance() returns a fresh fragment built with
    * no arguments.
    */
   public static final class Companion {
      private Companion() {
      }

      public final CategoryFragment newInstance() {
         return new CategoryFragment();
      }
   }
}
