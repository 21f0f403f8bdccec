/*
 * Displays a paged list of evaluations in a RecyclerView backed by one adapter instance that the
 * fragment owns. An int flag from the fragment arguments is copied into the view model before the
 * first load, so the view model knows which kind of list to fetch. Pull-to-refresh and load-more
 * both change the view model's page number and then ask it to load again. The list is filled
 * through the adapter, which getEvaluteAdapter exposes.
 */
package com.draviza.mall.ui.fragment.persional;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.databinding.FragmentMyEvaluteBinding;
import com.draviza.mall.ui.adapter.persion.MyEvaluteAdapter;
import com.draviza.mall.ui.viewmodel.persional.MyEvaluteListViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public final class MyEvaluteFragment extends BaseFragment<MyEvaluteListViewModel, FragmentMyEvaluteBinding> {
    public static final Companion Companion = new Companion();
    private final MyEvaluteAdapter evaluteAdapter = new MyEvaluteAdapter();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The "IS_IMG" key written here must match the key initData reads back.
         */
        public final MyEvaluteFragment newInstance(int isImg) {
            Bundle bundle = new Bundle();
            bundle.putInt("IS_IMG", isImg);
            MyEvaluteFragment myEvaluteFragment = new MyEvaluteFragment();
            myEvaluteFragment.setArguments(bundle);
            return myEvaluteFragment;
        }
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // A fragment created without arguments, rather than through newInstance, never sets the
        // flag and starts no initial load.
        if (arguments != null) {
            // getInt returns 0 when the key is absent.
            int isImg = arguments.getInt("IS_IMG");
            MyEvaluteListViewModel viewModel = getViewModel();
            viewModel.setIsImg(isImg);
            MyEvaluteListViewModel viewModel2 = getViewModel();
            viewModel2.loadData();
        }
    }

    @Override
    public void initListener() {
        getViewBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                MyEvaluteListViewModel viewModel = MyEvaluteFragment.this.getViewModel();
                // The page is raised before loadData runs so that the request targets the next
                // page, for example 1 becomes 2.
                viewModel.setPage(viewModel.getPage() + 1);
                MyEvaluteFragment.this.getViewModel().loadData();
            }

            // reload from the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes a refresh start over, however many pages were loaded
                // before.
                MyEvaluteFragment.this.getViewModel().setPage(1);
                MyEvaluteFragment.this.getViewModel().loadData();
            }
        });
    }

    @Override
    public void initView() {
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        getViewBinding().recyclerView.setAdapter(this.evaluteAdapter);
    }

    /**
     * Left empty; loading is started from initData and the refresh listener instead.
     */
    @Override
    public void loadData2() {
    }

    public final MyEvaluteAdapter getEvaluteAdapter() {
        return this.evaluteAdapter;
    }
}
