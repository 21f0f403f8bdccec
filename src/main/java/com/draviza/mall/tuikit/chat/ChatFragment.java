/*
 * Runs one chat conversation screen on top of the chat UI kit's ChatLayout. onCreateView reads a
 * ChatInfo and a "chatUserInfoDelete" flag from the fragment arguments, registers with EventBus
 * and, only when a ChatInfo is present, calls initView to wire the layout's callbacks. Those
 * callbacks either open other screens or post EventMessages, and two of them start pickers whose
 * answers come back in onActivityResult: request 1 inserts a chosen group member into the input,
 * and request 101 forwards the messages saved beforehand to each chosen conversation. EventBus
 * events received on the main thread send custom messages or hide the input box. Lifecycle methods
 * save the draft, toggle the manager's "fragment shown" flag, stop audio and finally exit the chat
 * and unregister.
 */
package com.draviza.mall.tuikit.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.draviza.mall.R;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.ui.activity.ReportActivity;
import com.draviza.mall.ui.activity.chat.GroupSettingActivity;
import com.draviza.mall.ui.activity.chat.StartGroupMemberSelectActivity;
import com.draviza.mall.ui.activity.order.OrderDetailActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.ui.activity.store.StoreDetialActivity;
import com.draviza.mall.utils.LogUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.forward.ForwardSelectActivity;
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCustom;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import com.draviza.mall.helper.EventBusHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the views and the pending forward state for one conversation; most members touch
 * mChatLayout only after checking it for null, because it stays unset when the arguments lack a
 * ChatInfo.
 */
public class ChatFragment extends BaseFragment {

    private static final String TAG = ChatFragment.class.getSimpleName();

    private View mBaseView;
    /**
     * Forward mode reported by the layout when the forward picker was started, kept until the
     * picker's result arrives.
     */
    private int mForwardMode;
    /**
     * Messages chosen for forwarding, saved when the picker starts and read back in
     * onActivityResult for request 101; null until the first forward.
     */
    private List<MessageInfo> mForwardSelectMsgInfos = null;
    private ChatLayout mChatLayout;
    private ChatInfo mChatInfo;
    private TitleBarLayout mTitleBar;
    /**
     * Read from the arguments; when true the input box is hidden so nothing can be sent.
     */
    private boolean chatUserInfoDelete;

    /**
     * Maps each MessageInfo to its underlying SDK message, keeping the order; a null or empty list
     * gives null rather than an empty list.
     */
    private List<V2TIMMessage> MessgeInfo2TIMMessage(List<MessageInfo> msgInfos) {
        if (msgInfos == null || msgInfos.isEmpty()) {
            return null;
        }
        List<V2TIMMessage> v2TIMMessages = new ArrayList<>();
        for (int i = 0; i < msgInfos.size(); i++) {
            v2TIMMessages.add(msgInfos.get(i).getTimMessage());
        }
        return v2TIMMessages;
    }


    private int getAtInfoType(List<V2TIMGroupAtInfo> atInfoList) {
        int atAll = 0;
        int atMe = 0;
        if (atInfoList == null || atInfoList.isEmpty()) {
            return 0;
        }
        for (V2TIMGroupAtInfo item : atInfoList) {
            if (item.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ME) {
                atMe = 1;
            } else if (item.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ALL) {
                atAll = 2;
            } else if (item.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ALL_AT_ME) {
                atAll = 2;
                atMe = 1;
                break;
            }
        }
        if (atAll != 0 && atMe != 0) {
            return 3;
        }
        if (atAll != 0) {
            return 2;
        }
        if (atMe != 0) {
            return 1;
        }
        return 0;
    }

    private void initView() {

        // 从布局文件中获取聊天面板组件
        mChatLayout = mBaseView.findViewById(R.id.chat_layout);
        mChatLayout.initDefault();

        // 聊天个人信息是否已删除，
        if (chatUserInfoDelete) {
            // 用户信息已删除，禁止发送消息
            mChatLayout.getInputLayout().setVisibility(View.GONE);
        }
        mChatLayout.setChatInfo(mChatInfo);

        // 修改标题栏
        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in the title bar closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });

        mChatInfo.getType();
        mChatLayout.setCustomServiceInterface(new ChatLayout.CustomServiceInterface() {
            // 店铺
            @Override
            public void joinStore(String id) {
                StoreDetialActivity.start(getContext(), id, 0);
            }

            @Override
            public void selectGoods(String id) {
                // 加载选择商品的列表

                EventBusHelper.INSTANCE.post(new EventMessage(EventCode.CHAT_LOAD_GOODS_LIST, id));

            }

            @Override
            public void selectOrder(String id) {
                // 加载订单列表
                EventBusHelper.INSTANCE.post(new EventMessage(EventCode.CHAT_LOAD_ORDER_LIST, id));

            }

            @Override
            public void report() {

                ReportActivity.start(getContext(), "", "");

            }
        });

        mChatLayout.setForwardSelectActivityListener(new AbsChatLayout.onForwardSelectActivityListener() {
            @Override
            public void onStartForwardSelectActivity(int forwardMode, List<MessageInfo> msgInfos) {
                // Both values are stashed in fields because the picker's answer arrives later, in
                // onActivityResult, without the message list.
                mForwardMode = forwardMode;
                mForwardSelectMsgInfos = msgInfos;
                Intent intent = new Intent(EventBusHelper.context, ForwardSelectActivity.class);
                intent.putExtra("forward_mode", forwardMode);
                // Request code 101 must match the branch in onActivityResult that performs the
                // actual forwarding.
                startActivityForResult(intent, 101);
            }
        });

        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemLongClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {

                // Only messages of type 130 carry a JSON payload in their extra; clicks on every
                // other message type do nothing here.
                if (messageInfo.getMsgType() == 130) {

                    MessageCustom custom = new Gson().fromJson(messageInfo.getExtra().toString(), MessageCustom.class);

                    //  0  商品 1店铺 3订单

                    if (custom != null) {
                        if (custom.type != null) {
                            // "0" opens a product, "1" a store and "3" an order, each by
                            // custom.id; any other type value, including "2", is ignored.
                            if ("0".equals(custom.type)) {

                                ProductDetailsActivity.start(getContext(), custom.id);

                            } else if ("1".equals(custom.type)) {

                                StoreDetialActivity.start(getContext(), custom.id, 0);

                            } else if ("3".equals(custom.type)) {

                                OrderDetailActivity.start(getContext(), custom.id);

                            }
                        }
                    }

                }
            }
        });

         mChatLayout.getInputLayout().setStartActivityListener(new InputLayout.OnStartActivityListener() {
            @Override
            public void onStartGroupMemberSelectActivity() {
                Intent intent = new Intent(getContext(), StartGroupMemberSelectActivity.class);
                // The member picker receives a GroupInfo carrying only this chat's id and name;
                // the answer returns under request code 1 with result code 3.
                ChatInfo info = new GroupInfo();
                info.setId(mChatInfo.getId());
                info.setChatName(mChatInfo.getChatName());
                intent.putExtra("groupInfo", info);
                startActivityForResult(intent, 1);
            }
        });

        mChatLayout.setGroupInterface(new ChatLayout.GroupInterface() {
            @Override
            public void toGroup(String groupId) {
                // Opens the settings screen for the group id supplied by the layout.
                GroupSettingActivity.launcher.start(getActivity(), groupId);
            }
        });


    }


    /**
     * Shows or hides the @ banner according to getAtInfoType; code 0 hides it and codes 1 to 3
     * each pick their own string resource.
     */
    private void updateAtInfoLayout() {
        int type = getAtInfoType(mChatInfo.getAtInfoList());
        switch (type) {
            case 0:
                mChatLayout.getAtInfoLayout().setVisibility(View.GONE);
                break;
            case 1:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(EventBusHelper.context.getString(R.string.ui_at_me));
                break;
            case 2:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(EventBusHelper.context.getString(R.string.ui_at_all));
                break;
            case 3:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(EventBusHelper.context.getString(R.string.ui_at_all_me));
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answer from the group member picker started with request code 1; the chosen name card
        // and user id are inserted into the input text as a mention.
        if (requestCode == 1
                && resultCode == 3) {
            //返回用户选择的用户
            String user_id_select = data.getStringExtra("user_id_select");
            String user_namecard_select = data.getStringExtra("user_namecard_select");

            mChatLayout.getInputLayout().updateInputText(user_namecard_select, user_id_select);
        } else if (requestCode == 101
                && resultCode == 101
                && data != null) {

            // Nothing was saved for forwarding, so the chosen conversations are ignored.
            if (mForwardSelectMsgInfos == null || mForwardSelectMsgInfos.isEmpty()) {
                return;
            }
            ArrayList<ConversationBean> conversationBeans = data.getParcelableArrayListExtra("forward_select_conversation_key");
            if (conversationBeans == null || conversationBeans.isEmpty()) {
                return;
            }
            // One forward call is issued for each chosen conversation, reusing the same saved
            // messages and mode for every target.
            for (int i = 0; i < conversationBeans.size(); i++) {
                //选择会话 不为群聊 则为单聊
                boolean isGroup = conversationBeans.get(i).getIsGroup() == 1;
                String id = conversationBeans.get(i).getConversationID();
                // 转发消息的标题
                String showName;
                // The forward title depends on the current chat, not the target: a group chat uses
                // its id plus a suffix, while a one-to-one chat joins the logged-in user, an "and"
                // string and the peer id.
                if (mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
                    showName = mChatInfo.getId() + getString(R.string.forward_chats);
                } else {
                    showName = V2TIMManager.getInstance().getLoginUser() + getString(R.string.and_text) + mChatInfo.getId() + getString(R.string.forward_chats_c2c);
                }
                // Flags whether the target is this same conversation; a null id counts as a
                // different chat.
                boolean isCurrentChat = id != null && id.equals(mChatInfo.getId());
                // The callback only logs, so a failed forward is not shown to the user.
                mChatLayout.getChatManager().forwardMessage(mForwardSelectMsgInfos, isGroup, id, showName, mForwardMode, isCurrentChat, false, new IUIKitCallBack() {
                    @Override
                    public void onError(String module, final int errCode, final String errMsg) {
                        LogUtils.i(TAG, "sendMessage fail:" + errCode + "=" + errMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        LogUtils.i(TAG, "sendMessage onSuccess:");
                    }
                });
            }
        }

    }

    // 注册eventbus， 得到聊天件发来的消息

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.chat_fragment, container, false);


        // The check avoids registering twice, because onCreateView can run more than once for one
        // fragment instance when its view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Bundle bundle = getArguments();
        // Without arguments, or without a ChatInfo, the inflated view is returned unwired and
        // mChatLayout stays null.
        if (bundle == null) {
            return mBaseView;
        }
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        chatUserInfoDelete = bundle.getBoolean("chatUserInfoDelete");
        if (mChatInfo == null) {
            return mBaseView;
        }

        initView();
        return mBaseView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mChatLayout != null) {
            // Leaves the chat before the fragment goes away; unregistering here pairs with the
            // registration done in onCreateView.
            mChatLayout.exitChat();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Delivered on the main thread because both branches touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMain(EventMessage eventMessage) {
        // For CHAT_SEND_CUSTOM the event payload must be a String; it is used both as the custom
        // data and as the description of the message.
        if (eventMessage.getCode() == EventCode.CHAT_SEND_CUSTOM) {

            // 自定义类型
            if (mChatLayout != null) {

                // 发送自定义消息!!!
                MessageInfo info = MessageInfoUtil.buildCustomMessage(
                        (String) eventMessage.getMsg(), (String) eventMessage.getMsg(), "app".getBytes());
                mChatLayout.sendMessage(info, false);
            }

        } else if (eventMessage.getCode() == EventCode.CHAT_USER_INFO_DELETE) {

            //用户信息已删除，不能发送消息、文件、图片、自定义消息等
            if (mChatLayout != null) {
                // Same effect as the startup flag: once the user's info is reported deleted, the
                // input box is hidden for the rest of the screen's life.
                mChatLayout.getInputLayout().setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mChatLayout != null) {
            if (mChatLayout.getInputLayout() != null) {
                // The unsent input text is stored as a draft each time the screen is paused.
                mChatLayout.getInputLayout().setDraft();
            }
            if (mChatLayout.getChatManager() != null) {
                // Marks the chat as not shown; onResume sets the flag back, so it tracks whether
                // this screen is in the foreground.
                mChatLayout.getChatManager().setChatFragmentShow(false);
            }
        }
        // Any voice message still playing is stopped when the screen is paused.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mChatLayout != null && mChatLayout.getChatManager() != null) {
            // Paired with onPause: the manager is told again that the chat screen is visible.
            mChatLayout.getChatManager().setChatFragmentShow(true);
        }

    }
}
