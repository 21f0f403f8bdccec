package com.draviza.mall.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.databinding.ActivityShopMessageBinding;
import com.draviza.mall.tuikit.chat.ChatActivity;
import com.draviza.mall.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.StoreImData;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import com.draviza.mall.helper.EventBusHelper;

import kotlin.Metadata;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\0 \u00102\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u0010B\u0007\u00a2\u0006\u0004\b\u000f\u0010\nJ\u0017\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\u000b\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u000b\u0010\nJ\u000f\u0010\f\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\f\u0010\nJ\u000f\u0010\r\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\r\u0010\nJ\u000f\u0010\u000e\u001a\u00020\u0006H\u0014\u00a2\u0006\u0004\b\u000e\u0010\n\u00a8\u0006\u0011"}, d2 = {"Lcom/draviza/mall/ui/activity/shop/CustomServiceMessageActivity;", "Lcom/draviza/mall/base/activity/BaseActivity;", "Lcom/draviza/mall/base/viewmodel/BaseViewModel;", "Lcom/draviza/mall/databinding/ActivityShopMessageBinding;", "Lcom/tencent/qcloud/tim/uikit/modules/conversation/base/ConversationInfo;", "conversationInfo", "Li/k2;", "l", "(Lcom/tencent/qcloud/tim/uikit/modules/conversation/base/ConversationInfo;)V", "initView", "()V", "initClick", "initData", "initViewModel", "onDestroy", "<init>", "a", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class CustomServiceMessageActivity extends BaseActivity<BaseViewModel<ActivityShopMessageBinding>, ActivityShopMessageBinding> {
    @NotNull
    public static final Companion Companion = new Companion(null);

    private static final void refreshConversations(CustomServiceMessageActivity customServiceMessageActivity, RefreshLayout refreshLayout) {
        ((ActivityShopMessageBinding) customServiceMessageActivity.getVb()).conversationList.loadConversation(0L, new ConversationListLayout.OnLoadCallBack() {
            @Override
            public void error() {
                refreshLayout.finishRefresh();
            }

            @Override
            public void success() {
                refreshLayout.finishRefresh();
            }
        });
    }

    private static final void onConversationClick(CustomServiceMessageActivity customServiceMessageActivity, View view, int position, ConversationInfo conversationInfo) {
        customServiceMessageActivity.startChat(conversationInfo);
    }

    @JvmStatic
    public static final void start(@NotNull Context context) {
        Companion.start(context);
    }

    private final void startChat(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(conversationInfo.isGroup() ? 2 : 1);
        chatInfo.setGroupType(!conversationInfo.isGroup() ? "" : conversationInfo.getGroupType());
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        chatInfo.setDraft(conversationInfo.getDraft());
        if (!conversationInfo.isGroup()) {
            // attach the store whose seller is the other side of this conversation
            List<StoreImData> storeImDataList = SPUtils.getStoreImDataList();
            if (!storeImDataList.isEmpty()) {
                Iterator<StoreImData> it = storeImDataList.iterator();
                while (it.hasNext()) {
                    StoreImData next = it.next();
                    if (Intrinsics.areEqual(conversationInfo.getId(), next.getSeller_im_id())) {
                        chatInfo.setStoreId(next.getStore_id());
                        ChatActivity.Companion.start(getMContext(), chatInfo, conversationInfo.getIconUrlList());
                        return;
                    }
                }
            }
        }
        ChatActivity.Companion.start(getMContext(), chatInfo, conversationInfo.getIconUrlList());
    }

    @Override
    public void initClick() {
        ((ActivityShopMessageBinding) getVb()).refreshLayout.setOnRefreshListener(refreshLayout -> refreshConversations(this, refreshLayout));
        ((ActivityShopMessageBinding) getVb()).conversationList.setOnItemClickListener((view, position, conversationInfo) -> onConversationClick(this, view, position, conversationInfo));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ConversationListAdapter conversationListAdapter = new ConversationListAdapter(false);
        ((ActivityShopMessageBinding) getVb()).conversationList.setAdapter(conversationListAdapter);
        ((ActivityShopMessageBinding) getVb()).refreshLayout.autoRefresh();
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void onDestroy() {
        EventBusHelper.INSTANCE.post(new EventMessage(EventCode.REFRESH_CONVERSATION_LIST, null, 0, 0, null, 30, null));
        super.onDestroy();
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"}, d2 = {"com/draviza/mall/ui/activity/shop/CustomServiceMessageActivity$a", "", "Landroid/content/Context;", "context", "Li/k2;", "a", "(Landroid/content/Context;)V", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
    public static final class Companion {
        private Companion() {
        }

        @JvmStatic
        public final void start(@NotNull Context context) {
            context.startActivity(new Intent(context, CustomServiceMessageActivity.class));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
