/*
 * Shows a live chat room as a scrolling list. initChat joins the chat through the VHClass
 * singleton, loads up to 20 earlier records and appends each incoming "msg" event, marking it 2
 * when its sender matches the joined user's id and 1 otherwise. Both the live listener and the
 * history loader add to the shared chatList and then call notifyData, which switches between the
 * list and the empty view and scrolls to the newest entry. initData must run before initChat,
 * because it creates chatList and the adapter that both paths use. sendChat reports its outcome
 * only as a LiveEventBus post.
 */
package com.draviza.mall.fragment.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.draviza.mall.R;
import com.draviza.mall.activity.live.LiveChatAdapter;
import com.draviza.mall.activity.live.LiveChatBean;
import com.draviza.mall.entity.eventbus.LiveEventBus;
import com.draviza.mall.fragment.SPBaseFragment;
import com.pelvador.classsdk.VHClass;
import com.pelvador.classsdk.interfaces.RequestCallback;
import com.pelvador.classsdk.service.ChatServer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveChatFragment extends SPBaseFragment {
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_empty1)
    View chatEmpty;
    @BindView(R.id.tv_more)
    View privateView;


    /**
     * The adapter is built over this same chatList in initData, so new rows appear only when
     * something adds to chatList and then calls notifyData.
     */
    protected LiveChatAdapter liveChatAdapter;
    protected List<LiveChatBean> chatList;
    /**
     * Makes initChat join the chat and load history at most once per fragment instance. Nothing
     * resets it, not even onDestroyView.
     */
    protected boolean isInit;
    /**
     * Starts as an empty string so the sender comparisons cannot throw before initChat fills it
     * with the joined user's id.
     */
    protected String userId = "";


    @Override
    public void initSubView(View view) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the root's XML layout attributes are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_live_chat, null, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        super.init(view);
        return view;

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        chatList = new ArrayList<>();
        liveChatAdapter = new LiveChatAdapter(chatList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(liveChatAdapter);

        privateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the more view posts a LiveEventBus carrying -1 on the default bus. The
                // fragment does nothing else with the tap.
                EventBus.getDefault().post(new LiveEventBus(-1));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null. The recyclerView null checks in notifyData and the
        // history callback rely on this to skip work once the view is gone.
        unbinder.unbind();
    }

    /**
     * With entries, shows the list, refreshes every row and scrolls to the last index, so a size
     * of 5 scrolls to position 4. With no entries, shows the empty view instead. After
     * onDestroyView it returns at once.
     */
    protected void notifyData() {
        if (recyclerView == null) {
            return;
        }
        if (chatList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            chatEmpty.setVisibility(View.GONE);
            liveChatAdapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(chatList.size() - 1);
        } else {
            chatEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化聊天室
     */
    public void initChat() {
        if (isInit) {
            return;
        }
        isInit = true;
        // Read once here, and every later own-versus-other check compares against this id.
        userId = VHClass.getInstance().getInfo().join.id;

        VHClass.getInstance().joinChat(new ChatServer.Callback() {
            @Override
            public void onChatMessageReceived(ChatServer.ChatInfo chatInfo) {

                // Only the "msg" event is handled. Any other event value falls through the switch
                // and is dropped.
                switch (chatInfo.event) {
                    case "msg":
                        int type;
                        // 2: own message, 1: message from others
                        if (userId.equals(chatInfo.userId)) {
                            type = 2;
                        } else {
                            type = 1;
                        }
                        chatList.add(new LiveChatBean(type, chatInfo));
                        notifyData();
                        break;
                }
            }

            @Override
            public void onChatServerConnected() {
            }

            @Override
            public void onChatServerClosed() {
            }

            @Override
            public void onConnectFailed(String errorMsg) {
            }
        });

        // Requests up to 20 history records. They are appended after any live messages that have
        // already arrived, so their order in chatList depends on which callback runs first.
        VHClass.getInstance().getChat(20, new ChatServer.ChatRecordCallback() {
            @Override
            public void onDataLoaded(int code, int dataSize, final List<ChatServer.ChatInfo> list) {
                if (recyclerView == null) {
                    return;
                }
                // chatList is changed and the views are touched inside a post to the RecyclerView,
                // so that work runs on the main thread.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // An empty history result leaves chatList and the views unchanged.
                        if (list.size() > 0) {
                            int type;
                            for (int i = 0; i < list.size(); i++) {
                                if (userId.equals(list.get(i).userId)) {
                                    type = 2;
                                } else {
                                    type = 1;
                                }
                                chatList.add(new LiveChatBean(type, list.get(i)));
                            }
                            notifyData();
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    /**
     * @param msg 发送聊天
     */
    public void sendChat(String msg) {

        // The text is not added to chatList here. Success posts LiveEventBus(1) and failure posts
        // 0 with the error text. The message is listed only if it comes back as a "msg" event.
        VHClass.getInstance().sendChat(msg, new RequestCallback() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new LiveEventBus(1));
            }

            @Override
            public void onError(int errorCode, String error) {

                EventBus.getDefault().post(new LiveEventBus(0, error));
            }
        });
    }
}
