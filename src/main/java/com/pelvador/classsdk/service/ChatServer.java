/*
 * Opens a WebSocket to the chat server named in ClassInfo and turns each incoming text frame into
 * a ChatInfo. All listener events are posted to the main thread through a Handler, since OkHttp
 * calls the listener on its own threads. The constructor and setClassData connect at once. connect
 * always closes any earlier socket first, so passing new class data reconnects. The static
 * getMessageInfo parser also takes already-decoded JSON when isMsg is false.
 */
package com.pelvador.classsdk.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.pelvador.classsdk.ClassInfo;
import com.pelvador.classsdk.interfaces.ErrorCallback;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatServer {
    private static final String TAG = "ChatServer";
    /**
     * Starts as an empty ClassInfo and is only ever replaced by a non-null value from
     * setClassData.
     */
    private ClassInfo classData = new ClassInfo();
    private WebSocket ws;
    private Callback mCallback;
    private Handler mDelivery = null;

    public ChatServer(Callback callback, ClassInfo classInfo) {
        this.mCallback = callback;
        // The callback and main-thread Handler are set before setClassData because setClassData
        // connects immediately, and the listener posts through mDelivery.
        mDelivery = new Handler(Looper.getMainLooper());
        setClassData(classInfo);
    }

    /**
     * Within this class classData is never assigned null, so this returns true.
     */
    protected boolean isAvaliable() {
        return classData != null;
    }

    /**
     * A null argument is ignored, leaving the previous data and connection in place; any other
     * value replaces the data and reconnects.
     */
    public void setClassData(ClassInfo classInfo) {
        if (classInfo == null) {
            return;
        }
        classData = classInfo;
        connect();
    }

    public interface Callback {
        /**
         * 聊天服务器连接成功
         */
        void onChatServerConnected();

        /**
         * 聊天服务器连接失败
         *
         * @param errorMsg 失败原因
         */
        void onConnectFailed(String errorMsg);

        /**
         * 聊天服务器连接中断
         */
        void onChatServerClosed();

        /**
         * 有聊天信息
         *
         * @param chatInfo 聊天信息实体
         */
        void onChatMessageReceived(ChatInfo chatInfo);
    }

    public void connect() {
        disconnect();
        // These early returns leave the socket closed without calling any callback, so the caller
        // gets no connected or failed event.
        if (null == classData || null == mCallback)
            return;
        if (TextUtils.isEmpty(classData.chat.srv))
            return;
        // In OkHttp a timeout of 0 means no timeout, so connecting, reading and writing may wait
        // indefinitely.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(0, TimeUnit.MILLISECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .writeTimeout(0, TimeUnit.MILLISECONDS)
                .build();
        String webId = classData.webinar.id;
        String joinId = classData.join.id;
        String socketUrl = classData.chat.srv;
        // replace changes every "https" in the string, not only the scheme, and an "http" address
        // is left as is.
        socketUrl = socketUrl.replace("https", "wss");
        // With webinar id "12" and join id "34" the path becomes srv + "/ws/12/34.12".
        String url = socketUrl + "/ws/" + webId + "/" + joinId + "." + webId;

        Request request = new Request.Builder().url(url).build();
        ws = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                Log.e(TAG, "chatServer on Open");
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onChatServerConnected();
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                super.onMessage(webSocket, text);
                Log.e(TAG, "" + text);
                // Empty frames are dropped before anything is posted.
                if (TextUtils.isEmpty(text) || null == mCallback) {
                    return;
                }
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // With isMsg true, the frame's "text" field is URL-decoded and parsed
                            // as the real message. A JSONException here is printed and the frame
                            // is dropped.
                            ChatInfo info = getMessageInfo(new JSONObject(text), true);
                            if (null != info) {
                                mCallback.onChatMessageReceived(info);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                Log.e(TAG, "chatServer on Message:bytes");
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                // Only onClosed, not onClosing, tells the callback that the chat closed.
                Log.e(TAG, "chatServer onClosing");
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                Log.e(TAG, "code:" + code + " reason:" + reason);
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onChatServerClosed();
                    }
                });

            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                // Only Exceptions are reported; any other Throwable produces no callback. A
                // "Socket closed" message is reported as a close rather than a connection failure.
                if (t instanceof Exception) {
                    Log.e(TAG, "ChatServer onFailure:" + t.getMessage());
                    if (t.getMessage() != null && t.getMessage().equals("Socket closed"))
                        //回调聊天室关闭
                        mDelivery.post(new Runnable() {
                            @Override
                            public void run() {
                                mCallback.onChatServerClosed();
                            }
                        });
                    else
                        //回调聊天室链接失败
                        mDelivery.post(new Runnable() {
                            @Override
                            public void run() {
                                mCallback.onConnectFailed("ChatServer onFailure");
                            }
                        });
                }
            }

        });
        // Shutting down the executor stops it from accepting new calls while the already-enqueued
        // socket call still runs. Each connect builds a fresh client, so no later call needs this
        // one.
        client.dispatcher().executorService().shutdown();
    }

    /**
     * Sends a normal close (code 1000), ignores an IllegalStateException from close, then cancels
     * at once. Clearing ws makes repeated calls do nothing.
     */
    public void disconnect() {
        if (null != ws) {
            try {
                ws.close(1000, "closed by user");
            } catch (IllegalStateException e) {
            }
            ws.cancel();
            ws = null;
        }
    }

    /**
     * getMessageInfo fills msgData only for "msg" and "private" events and never sets id,
     * onlineData or questionData.
     */
    public static class ChatInfo implements Serializable {
        public String id;
        public String account_id;
        public String avatar;
        public String user_name;
        public String userId;
        public String event;
        public ChatData msgData;
        public OnlineData onlineData;

        public QuestionData questionData;

        public int role;
        public String room;
        public String time;
        public String to;

        public static class QuestionData {
            public String id;
            public String join_id;
            public String nick_name;
            public String role_name;
            public int is_open;
            public String content;
            public String created_at;
            /**
             * The answer is another QuestionData, so a question and its reply share one shape.
             */
            public QuestionData answer;
            public String avatar;
        }

        public static class ChatData implements Serializable {
            public String text;
        }

        public static class OnlineData {
            public int attend_count;
            public int concurrent_user;
            public int is_gag;
            public String role;
        }
    }

    /**
     * 获取聊天记录回调
     */
    public interface ChatRecordCallback extends ErrorCallback {
        /**
         * 获取聊天记录成功
         *
         * @param page_count 总共有几页
         * @param cur_page   当前页码
         * @param chatInfos  聊天记录实体列表
         */
        void onDataLoaded(int page_count, int cur_page, List<ChatInfo> chatInfos);
    }

    /**
     * Always returns a ChatInfo, partly filled if parsing fails. For example, with isMsg true and
     * no "text" key, decoding gives "", new JSONObject("") throws, and the catch returns an info
     * whose fields are all null.
     */
    public static ChatInfo getMessageInfo(JSONObject json, boolean isMsg) {
        ChatInfo info = new ChatInfo();
        try {
            if (isMsg) {
                json = new JSONObject(URLDecoder.decode(json.optString("text")));
            }
            if (null == json)
                return null;
            info.account_id = json.optString("account_id");
            // optString already turns a numeric value into text, so this fallback only runs when
            // the key is absent, and then it stores "0".
            if(TextUtils.isEmpty(info.account_id))
                info.account_id = String.valueOf(json.optInt("account_id"));
            info.userId = json.optString("user_id");
            if(TextUtils.isEmpty(info.userId))
                info.userId = String.valueOf(json.optInt("user_id"));
            info.user_name = json.optString("user_name");
            info.avatar = json.optString("avatar");
            info.event = json.optString("event");
            info.room = json.optString("room");
            info.time = json.optString("time");
            info.role = json.optInt("role");
            info.to = json.optString("to");
            // "data" may be a nested object or a string holding JSON. If neither works, jsonObject
            // stays null and the data is read as plain text.
            JSONObject jsonObject = json.optJSONObject("data");
            if (null == jsonObject) {
                try {
                    jsonObject = new JSONObject(json.optString("data"));
                } catch (JSONException e) {
                    // "data" is plain text or missing; it is read as text below.
                    jsonObject = null;
                }
            }
            // A missing "event" reads as "", which matches no case. For "private", a data value
            // that is not JSON leaves jsonObject null, so the outer catch ends parsing with
            // msgData unset.
            switch (info.event) {
                case IConnectService.eventMsgKey:
                    ChatInfo.ChatData data = new ChatInfo.ChatData();
                    if (null == jsonObject) {
                        data.text = json.optString("data");
                    } else {
                        data.text = jsonObject.optString("text");
                    }
                    info.msgData = data;
                    break;
                case IConnectService.eventPrivateKey:
                    ChatInfo.ChatData privateData = new ChatInfo.ChatData();
                    privateData.text = jsonObject.optString("text");
                    info.msgData = privateData;
                    break;
                case IConnectService.eventOfflineKey:
                    break;
                case IConnectService.eventOnlineKey:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

}
