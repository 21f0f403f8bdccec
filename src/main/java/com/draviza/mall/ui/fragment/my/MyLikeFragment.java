/*
 * Displays a paged list of FriendCircleDataBean posts loaded by MyLikeViewModel, with the same
 * open and like behaviour as the comment list. initView attaches the adapter and passes the
 * refresh layout, state container and adapter to bindViews. initData triggers the first load and
 * observes the view model's list data and like results. Refresh resets the view model's page to 1
 * and load-more increments it, each followed by requestList. A like click asks the view model to
 * toggle, and once the result arrives the item is flipped in place and a DYNAMIC_LIKE event is
 * posted; event-bus messages can remove a post by id or reload from page 1.
 */
package com.draviza.mall.ui.fragment.my;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.draviza.mall.base.fragment.BaseListFragment;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.bean.friend.FriendCircleDataBean;
import com.draviza.mall.databinding.FragmentMyInteractionBinding;
import com.draviza.mall.ui.activity.friend.TopicContentDetailsActivity;
import com.draviza.mall.ui.adapter.friend.FriendSquareContentAdapter;
import com.draviza.mall.ui.viewmodel.my.MyLikeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.draviza.mall.helper.EventBusHelper;

public final class MyLikeFragment extends BaseListFragment<MyLikeViewModel, FragmentMyInteractionBinding, FriendCircleDataBean> {
    /**
     * Only instance of Companion, since its constructor is private; callers use it to reach
     * create().
     */
    public static final com.draviza.mall.ui.fragment.my.MyLikeFragment.Companion factory = new Companion();
    // mask 3 keeps both constructor arguments at their defaults
    private final com.draviza.mall.ui.adapter.friend.FriendSquareContentAdapter contentAdapter = new FriendSquareContentAdapter();
    
    public MyLikeFragment() {
        super();
    }
    
    @java.lang.Override()
    public void initView() {
        getViewBinding().recyclerView.setAdapter(contentAdapter);
        // Turning off the item animator keeps single-row updates from animating.
        getViewBinding().recyclerView.setItemAnimator(null);
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        SmartRefreshLayout refreshLayout = getViewBinding().refreshLayout;
        MultiStateContainer multiContainer = getViewBinding().multiContainer;
        bindViews(refreshLayout, multiContainer, contentAdapter);
    }
    
    @java.lang.Override()
    public void initData() {
        // The first page is requested through the refresh layout rather than by a direct
        // requestList call.
        getViewBinding().refreshLayout.autoRefresh();
        getViewModel().getListData().observe(this, bean -> onBeanLoaded(this, bean));
        // The like result drives the local update in onLikeToggled; the list data goes to the base
        // class through onBeanLoaded.
        getViewModel().getLikeResult().observe(this, result -> onLikeToggled(this, result));
    }
    
    @java.lang.Override()
    public void initListener() {
        // Both listeners depend on the base class returning a refresh layout; with null, neither
        // gesture loads anything.
        SmartRefreshLayout layout = getRefreshLayout();
        if (layout != null) {
            layout.setOnRefreshListener(refresh -> onRefresh(this, refresh));
        }
        SmartRefreshLayout loadMoreLayout = getRefreshLayout();
        if (loadMoreLayout != null) {
            loadMoreLayout.setOnLoadMoreListener(refresh -> onLoadMore(this, refresh));
        }
        contentAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(this, adapter, view, position));
        contentAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(this, adapter, view, position));
    }
    
    private static final void onRefresh(com.draviza.mall.ui.fragment.my.MyLikeFragment this$0, com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        // Page 1 makes requestList start the list over.
        this$0.getViewModel().setPage(1);
        this$0.getViewModel().requestList();
    }
    
    private static final void onLoadMore(com.draviza.mall.ui.fragment.my.MyLikeFragment this$0, com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        // For example, page 2 becomes 3 before the request.
        this$0.getViewModel().setPage(this$0.getViewModel().getPage() + 1);
        this$0.getViewModel().requestList();
    }
    
    private static final void onItemClick(com.draviza.mall.ui.fragment.my.MyLikeFragment this$0, com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int position) {
        FriendCircleDataBean item = this$0.getContentAdapter().getItem(position);
        // items with audit status -2 are not opened
        if (item.getAudit_status() == -2) {
            return;
        }
        TopicContentDetailsActivity.Companion.start(this$0.getHostActivity(), item.getId());
    }
    
    private static final void onItemChildClick(com.draviza.mall.ui.fragment.my.MyLikeFragment this$0, com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int position) {
        int id = view.getId();
        // Taps on either the like icon or its label toggle the like.
        if (id == R.id.iv_like || id == R.id.tv_like) {
            FriendCircleDataBean item = this$0.getContentAdapter().getItem(position);
            if (item.getAudit_status() == -2) {
                return;
            }
            // Status 0 asks for 1; any other value asks for 0.
            int status = item.getPraises_status() == 0 ? 1 : 0;
            // The view model keeps this position and id for the result handler to read back.
            this$0.getViewModel().toggleLike(position, item.getId(), status);
        }
    }
    
    private static final void onBeanLoaded(com.draviza.mall.ui.fragment.my.MyLikeFragment this$0, com.draviza.mall.bean.friend.FriendCircleBean bean) {
        // mask 6 keeps the second and third arguments at their defaults
        BaseListFragment.loadDataDefault(this$0, bean.getData(), 0, false, 6, null);
    }
    
    private static final void onLikeToggled(com.draviza.mall.ui.fragment.my.MyLikeFragment this$0, java.lang.Object result) {
        // The position saved by toggleLike locates the row; the result value is ignored.
        FriendCircleDataBean item = this$0.getContentAdapter().getItem(this$0.getViewModel().getLikePosition());
        // For example, status 0 with 3 praises becomes status 1 with 4; status 1 with 4 goes back
        // to 0 with 3; any other status is left as it is.
        if (item.getPraises_status() == 0) {
            item.setPraises_status(1);
            item.setPraises(item.getPraises() + 1);
        } else if (item.getPraises_status() == 1) {
            item.setPraises_status(0);
            item.setPraises(item.getPraises() - 1);
        }
        // Replacing only this position refreshes just the one row.
        this$0.getContentAdapter().setData(this$0.getViewModel().getLikePosition(), item);
        // mask 26 keeps the second, fourth and fifth arguments at their defaults
        EventBusHelper.INSTANCE.post(new EventMessage(EventCode.DYNAMIC_LIKE, null, this$0.getViewModel().getLikeId(), 0, null, 26, null));
    }
    
    /**
     * Empty; all loading goes through the refresh and load-more listeners.
     */
    @java.lang.Override()
    public void loadData2() {
    }
    
    public final com.draviza.mall.ui.adapter.friend.FriendSquareContentAdapter getContentAdapter() {
        return contentAdapter;
    }
    
    @java.lang.Override()
    public void handleEventMessage(com.draviza.mall.bean.event.EventMessage msg) throws java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        super.handleEventMessage(msg);
        if (msg.getCode() == EventCode.SHIELD_DYNAMIC) {
            try {
                String dynamicId = msg.getMsg();
                // Walks from the end, so removing an entry does not shift the indices still to be
                // visited.
                for (int i = contentAdapter.getData().size() - 1; i >= 0; i--) {
                    FriendCircleDataBean bean = contentAdapter.getData().get(i);
                    // The numeric id is turned into text to match the message; a null message
                    // removes nothing.
                    if (TextUtils.equals(String.valueOf(bean.getId()), dynamicId)) {
                        contentAdapter.remove(bean);
                    }
                }
            } catch (Exception e) {
                // Exceptions are only printed, so an error here leaves the list as it was at that
                // point.
                e.printStackTrace();
            }
        } else if (msg.getCode() == EventCode.FLITER_USER_DYNAMIC) {
            // Restarts from page 1 without triggering the refresh animation.
            getViewModel().setPage(1);
            getViewModel().requestList();
        }
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public final com.draviza.mall.ui.fragment.my.MyLikeFragment create() {
            // An empty Bundle is set as the arguments; this class never reads them.
            Bundle bundle = new Bundle();
            MyLikeFragment fragment = new MyLikeFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
