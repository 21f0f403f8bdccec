/*
 * Shows one tab of a topic list, either all topics or followed topics, chosen by the "position"
 * argument that the companion factory stores. initView reads that argument, builds the adapter and
 * hands the views to the base list class. initListener then wires refresh, load-more, search, item
 * and follow-button handlers, which need the adapter created in initView. initData starts the
 * first refresh and observes the view model, both to fill the list and to reload it after a follow
 * change.
 */
package com.draviza.mall.ui.fragment.friend;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.draviza.mall.base.fragment.BaseListFragment;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.bean.friend.ThemeInfo;
import com.draviza.mall.databinding.FragmentTopicBinding;
import com.draviza.mall.ui.activity.friend.TopicDetailsActivity;
import com.draviza.mall.ui.activity.friend.TopicSearchActivity;
import com.draviza.mall.ui.adapter.friend.TopicListAdapter;
import com.draviza.mall.ui.viewmodel.friend.TopicViewModel;
import com.draviza.mall.utils.UmengUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.draviza.mall.widget.dialog.DialogHelper;
import com.draviza.mall.listener.ConfirmClickListener;

import java.lang.reflect.InvocationTargetException;

public final class TopicFragment extends BaseListFragment<TopicViewModel, FragmentTopicBinding, ThemeInfo> {

    public static final Companion Companion = new Companion();

    private TopicListAdapter adapter;

    /**
     * Tab index read from the arguments; it stays 0 when no arguments exist, so such a fragment
     * behaves as the all-topics tab.
     */
    private int position;

    public static final  class Companion {
        private Companion() {
        }

        /**
         * The "position" key written here is the one initView reads back, so the two must stay in
         * step.
         */
        public final TopicFragment newInstance(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            TopicFragment fragment = new TopicFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public final TopicListAdapter getAdapter() {
        return adapter;
    }

    public final int getPosition() {
        return position;
    }

    public final void setAdapter(TopicListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void handleEventMessage(EventMessage msg) throws IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        super.handleEventMessage(msg);
        if (msg.getCode() == EventCode.REFRESH_THEME_LIST) {
            getViewBinding().refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Without arguments no adapter is built, so the RecyclerView gets a null adapter and
        // initListener registers no item listeners.
        if (bundle != null) {
            this.position = bundle.getInt("position");
            // Position 1 is the followed-topics tab; it hides the search bar and its divider, and
            // the adapter is told it is in that mode.
            if (position == 1) {
                getViewBinding().flSearchParent.setVisibility(View.GONE);
                getViewBinding().viewLine.setVisibility(View.GONE);
            }
            this.adapter = new TopicListAdapter(position == 1);
        }
        getViewBinding().recyclerView.setAdapter(this.adapter);
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        getViewBinding().recyclerView.setItemAnimator(null);
        SmartRefreshLayout refreshLayout = getViewBinding().refreshLayout;
        MultiStateContainer multiContainer = getViewBinding().multiContainer;
        bindViews(refreshLayout, multiContainer, this.adapter);
    }

    @Override
    public void initListener() {
        SmartRefreshLayout smartRefreshLayout = enableLoadMore();
        if (smartRefreshLayout != null) {
            // Tab 0 loads all topics, and any other position loads the followed list. A refresh
            // passes false, and a load-more below passes true.
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                // Kotlin default-argument calls: mask 1 leaves the boolean at its default value
                if (getPosition() == 0) {
                    getViewModel().loadTopicList(false);
                    UmengUtils.Companion.getInstance().allTopicLoad();
                } else {
                    getViewModel().loadFollowList(false);
                    UmengUtils.Companion.getInstance().followTopicLoad();
                }
            });
        }
        SmartRefreshLayout refreshLayout = enableRefresh();
        if (refreshLayout != null) {
            refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
                if (getPosition() == 0) {
                    getViewModel().loadTopicList(true);

                } else {
                    getViewModel().loadFollowList(true);
                }
            });
        }
        getViewBinding().flSearchParent.setOnClickListener(v -> {
            TopicSearchActivity.Launcher.start(getHostActivity());
            UmengUtils.Companion.getInstance().allTopicSearch();
        });
        if (adapter != null) {
            adapter.setOnItemClickListener((madapter, view, position) -> {
                // If the adapter or item is missing, id stays null and the details screen is still
                // opened with that null id.
                String id = null;
                TopicListAdapter topicAdapter = getAdapter();
                if (topicAdapter != null) {
                    ThemeInfo item = (ThemeInfo) topicAdapter.getItem(position);
                    if (item != null) {
                        id = item.getId();
                    }
                }
                TopicDetailsActivity.Companion.open(getHostActivity(), id);
                if (getPosition() == 0) {
                    UmengUtils.Companion.getInstance().allTopicCard();
                }else{
                    UmengUtils.Companion.getInstance().followTopicCard();
                }
            });
        }
        if (adapter != null) {
            adapter.setOnItemChildClickListener((madapter, view, position) -> {
                ThemeInfo info = getAdapter() == null ? null : (ThemeInfo) getAdapter().getItem(position);
                if (info != null) {
                    if (view.getId() == R.id.btn_attention) {
                        // An is_follow of 1 means the topic is followed. Unfollowing asks for
                        // confirmation first, and only the left button sends followTopic with 0.
                        // Following happens at once with 1.
                        if (info.is_follow() == 1) {
                            DialogHelper.Companion.showConfirmDialog(getHostActivity(), "是否取消关注该话题",
                                    "取消关注", "再看看", new ConfirmClickListener() {
                                        @Override
                                        public void leftClick() {
                                            getViewModel().followTopic(info.getId(), 0);
                                        }

                                        @Override
                                        public void rightClick() {

                                        }
                                    });
                        } else {
                            getViewModel().followTopic(info.getId(), 1);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        // This refresh runs before the observers below are attached; autoRefresh invokes the
        // refresh listener, which starts the first load.
        getViewBinding().refreshLayout.autoRefresh();
        getViewModel().getDataList().observe(this, it -> {
            // Kotlin default-argument call: mask 6 leaves the last two arguments at their defaults
            BaseListFragment.loadDataDefault(this, it.getData(), 0, false, 6, null);
        });
         // Any follow change reloads the current tab's first page, so the follow state shown stays
         // current. Here position 1 selects the followed list and any other value selects all
         // topics.
         getViewModel().getFollowData().observe(this, it -> {
            if (getPosition() == 1) {
                getViewModel().loadFollowList(false);
            } else {
                getViewModel().loadTopicList(false);
            }
        });
    }

    @Override
    public void loadData2() {

    }
}
