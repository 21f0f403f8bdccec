/*
 * Lets the user pick an instant-messaging conversation and send it the "shareContent" string from
 * the launching intent. Conversations are loaded page by page from ConversationManagerKit, with
 * mNextSeq recording where the next load-more should start. Tapping an item first checks the view
 * model's user notification value: a real-name dialog comes before an education dialog, and only
 * when both flags equal 1 does the view model share. A successful share closes the screen. The
 * search box opens ShareFriendSearchActivity with the same content, and the
 * FINISH_SHARE_SEARCH_FRIEND event closes this screen too.
 */
package com.draviza.mall.ui.activity.share;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.base.activity.BaseListActivity;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.bean.persional.UserNotificationBean;
import com.draviza.mall.databinding.ActivityShareFriendBinding;
import com.draviza.mall.ui.activity.persion.EditEducationActivity;
import com.draviza.mall.ui.activity.persion.RealNameAuthenticationActivity;
import com.draviza.mall.ui.adapter.share.ShareFriendAdapter;
import com.draviza.mall.ui.viewmodel.friend.ShareFriendViewModel;
import com.draviza.mall.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.ILoadConversationCallback;

import com.draviza.mall.listener.ConfirmClickListener;
import com.draviza.mall.widget.dialog.DialogHelper;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareFriendActivity
        extends BaseListActivity<ShareFriendViewModel, ActivityShareFriendBinding, ConversationInfo> {

    @NotNull
    public static final Launcher Companion = new Launcher(null);
    @NotNull
    private final ShareFriendAdapter listAdapter = new ShareFriendAdapter();
    /**
     * Paging cursor for conversation loads. It starts at 0, so the first load in initData begins
     * from the start.
     */
    private long mNextSeq;

    private static final void onSearchClick(ShareFriendActivity activity, View view) {
        // A missing intent passes null as the content rather than failing.
        ShareFriendSearchActivity.Companion.start(activity.getMContext(), activity.getIntent() == null ? null : activity.getIntent().getStringExtra("shareContent"));
    }

    /**
     * Taps do nothing while the notification value is still null. A flag that is anything other
     * than exactly 1, such as 0 or 2, triggers the matching dialog. Because the real-name check
     * runs first, a user missing both verifications only sees the real-name prompt.
     */
    private static final void onShareItemClick(final ShareFriendActivity activity, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        final ConversationInfo item = activity.getListAdapter().getItem(position);
        UserNotificationBean value = activity.getVm().getUserNotification().getValue();
        if (value == null) {
            return;
        }
        if (value.getReal() != 1) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            FragmentActivity mContext = activity.getMContext();
            // The left button does nothing. Only the right button opens the verification screen.
            dialogHelper.showConfirmDialog(mContext, "实名认证后才能分享到" + item.getTitle() + "，是否现在认证？",
                    "先看看", "去认证", new ConfirmClickListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {
                    // Mask 2: the second argument takes its default value
                    RealNameAuthenticationActivity.Companion.start(activity.getMContext(), "");
                }
            });
        } else if (value.getEducation() != 1) {
            DialogHelper dialogHelper2 = DialogHelper.INSTANCE;
            FragmentActivity mContext2 = activity.getMContext();
            dialogHelper2.showConfirmDialog(mContext2, "教育认证后才能分享到" + item.getTitle() + "，是否现在认证？",
                    "先看看", "去认证", new ConfirmClickListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {
                    EditEducationActivity.Launcher.start(activity.getMContext(), null);
                }
            });
        } else {
            final ConversationInfo conversation = activity.getListAdapter().getItem(position);
            ShareFriendViewModel vm = activity.getVm();
            // This can be null when the activity has no intent. It is passed through as is to
            // shareToConversation.
            String stringExtra = activity.getIntent() == null ? null : activity.getIntent().getStringExtra("shareContent");
            IUIKitCallBack callBack = new IUIKitCallBack() {

                @Override
                public void onError(@Nullable String module, int errCode, @Nullable String errMsg) {
                    ToastUtil.INSTANCE.showToast("分享失败");
                }

                @Override
                public void onSuccess(@Nullable Object data) {
                    activity.finish();
                    ToastUtil.INSTANCE.showToast("分享成功");
                }
            };
            vm.shareToConversation(stringExtra, conversation, callBack);
        }
    }

    /**
     * This is wired as the load-more listener, not pull-to-refresh, and it continues from the
     * stored cursor.
     */
    private static final void onRefresh(ShareFriendActivity activity, RefreshLayout refreshLayout) {
        activity.loadConversations(activity.getNextSeq());
    }

    public final long getNextSeq() {
        return this.mNextSeq;
    }

    public final void setNextSeq(long nextSeq) {
        this.mNextSeq = nextSeq;
    }

    @JvmStatic
    public static final void startShare(@NotNull Context context, int shareType, @NotNull String shareContent) {
        Companion.start(context, shareType, shareContent);
    }

    public final void loadConversations(long nextSeq) {
        ConversationManagerKit.getInstance().loadConversation(nextSeq, new ILoadConversationCallback() {
            private void onConversationLoaded(ShareFriendActivity activity, ConversationProvider provider) {
                activity.getListAdapter().setList(provider.getDataSource());
            }

            @Override
            public void onSuccess(@NotNull ConversationProvider conversationProvider, boolean isFinished, long nextSeq) {
                // The provider's full data source replaces the adapter list after a 200 ms delay
                // on the RecyclerView. Each load therefore shows the provider's whole list, not
                // just the new page.
                ShareFriendActivity.this.getVb().recyclerView.postDelayed(() -> onConversationLoaded(ShareFriendActivity.this, conversationProvider), 200L);
                // The cursor advances only while more pages remain. Once finished, it keeps the
                // last value, so a later load-more asks for the same position again. For example,
                // a load from 0 that returns 100 makes the next load-more start at 100.
                if (!isFinished) {
                    ShareFriendActivity.this.setNextSeq(nextSeq);
                }
            }

            // Load errors are ignored, and the list keeps whatever it last showed.
            @Override
            public void onError(@NotNull String module, int errCode, @NotNull String errMsg) {
            }
        });
    }

    @Override
    public void handleEvent(@NotNull EventMessage msg) {
        // The base handling runs first. This screen then also closes when the search screen
        // signals that its share has finished, so both screens leave together.
        super.handleEvent(msg);
        if (msg.getCode() == EventCode.FINISH_SHARE_SEARCH_FRIEND) {
            finish();
        }
    }

    @Override
    public void initClick() {

        getVb().flSearchParent.setOnClickListener(view -> {
            onSearchClick(this, view);
        });
        listAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onShareItemClick(this, baseQuickAdapter, view, position);
        });
        // Load-more is wired only when the base class returns a refresh layout. When it returns
        // null, only the first page is ever requested.
        SmartRefreshLayout smartRefreshLayout = enableRefresh();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                onRefresh(this, refreshLayout);
            });
        }

    }

    @Override
    public void initData() {
        // The conversation load and the view model load are started one after the other, and
        // neither waits for the other.
        loadConversations(this.mNextSeq);
        getVm().loadData();
    }


    @Override
    public void initView() {
        getVb().recyclerView.setAdapter(this.listAdapter);
        getVb().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        SmartRefreshLayout smartRefreshLayout = getVb().refreshLayout;
        MultiStateContainer multiStateContainer = getVb().multiContainer;
        // Hands the refresh layout, state container and adapter to the base list class together.
        bindViews(smartRefreshLayout, multiStateContainer, this.listAdapter);
    }


    @Override
    public void initViewModel() {
    }

    @NotNull
    public final ShareFriendAdapter getListAdapter() {
        return this.listAdapter;
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Stores the share type and content as intent extras. This screen reads only
         * "shareContent" back.
         */
        @JvmStatic
        public final void start(@NotNull Context context, int shareType, @NotNull String shareContent) {
            Intent intent = new Intent(context, ShareFriendActivity.class);
            intent.putExtra("shareType", shareType);
            intent.putExtra("shareContent", shareContent);
            context.startActivity(intent);
        }
    }
}
