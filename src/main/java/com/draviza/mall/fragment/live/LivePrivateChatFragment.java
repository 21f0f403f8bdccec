/*
 * A private chat version of LiveChatFragment. It reuses the parent's list, adapter and notifyData,
 * but shows the more view, listens for "private" events instead of "msg", and reloads history as a
 * full replacement. History is fetched for the id returned by spLiveWebBean.getVhteacherid() on
 * the hosting WatchLiveActivity. It is fetched again after each successful private send, so a sent
 * message appears once the reloaded history contains it. The lifecycle overrides other than
 * initData only call super.
 */
package com.draviza.mall.fragment.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draviza.mall.activity.live.LiveChatBean;
import com.draviza.mall.activity.live.WatchLiveActivity;
import com.draviza.mall.entity.eventbus.LiveEventBus;
import com.pelvador.classsdk.VHClass;
import com.pelvador.classsdk.interfaces.RequestCallback;
import com.pelvador.classsdk.service.ChatServer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LivePrivateChatFragment extends LiveChatFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        super.lazyInit(view, savedInstanceState);
    }

    @Override
    public void initSubView(View view) {
        super.initSubView(view);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void initData() {
        // Only this subclass makes the view visible. super.initData then creates the list and
        // adapter and sets the view's click listener.
        privateView.setVisibility(View.VISIBLE);
        super.initData();
    }

    /**
     * 初始化聊天室
     */
    @Override
    public void initChat() {
        // Uses the same once-only guard as the parent. The parent's initChat is never called, so
        // no public "msg" history is loaded here.
        if (isInit) {
            return;
        }
        isInit = true;
        userId = VHClass.getInstance().getInfo().join.id;

        VHClass.getInstance().joinChat(new ChatServer.Callback() {
            @Override
            public void onChatMessageReceived(ChatServer.ChatInfo chatInfo) {

                switch (chatInfo.event) {
                    // Only "private" events are handled here, and a "msg" event reaching this
                    // listener is dropped.
                    case "private":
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

        // Loads the private history right after joining, with the same loader that runs after each
        // successful send.
        getPrivateList();
    }

    /**
     * @param msg 发送私聊
     */
    public void sendPrivateChat(String msg, String toUserId) {

        // Success posts LiveEventBus(2) and reloads the history. Failure posts 0 with the error
        // text, as the public send does.
        VHClass.getInstance().sendPrivateChat(msg, toUserId, new RequestCallback() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new LiveEventBus(2));
                getPrivateList();
            }

            @Override
            public void onError(int errorCode, String error) {

                EventBus.getDefault().post(new LiveEventBus(0, error));
            }
        });
    }

    private void getPrivateList() {
        // Asks for 20 records from offset 0 for the partner id. The fragment must be attached to a
        // WatchLiveActivity, because any other host makes the cast throw ClassCastException.
        VHClass.getInstance().getPrivateChat(20, 0,
                ((WatchLiveActivity) getActivity()).spLiveWebBean.getVhteacherid(),
                new ChatServer.ChatRecordCallback() {
                    @Override
                    public void onDataLoaded(int code, int dataSize, final List<ChatServer.ChatInfo> list) {
                        // Skips the update once onDestroyView has set the bound views to null.
                        if (recyclerView == null) {
                            return;
                        }
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (list.size() > 0) {
                                    // Unlike the public history, chatList is cleared and rebuilt
                                    // from the result, so repeated reloads do not duplicate rows.
                                    // Live "private" messages added in the meantime are replaced
                                    // by what the server returns. An empty result keeps the
                                    // current rows.
                                    chatList.clear();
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
}
