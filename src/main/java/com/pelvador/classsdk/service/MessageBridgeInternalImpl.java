/*
 * Routes messages from the connection service to either a chat callback or a class-event callback,
 * and passes connection state changes on to both callbacks. onMessage parses the raw text and
 * chooses a path from its service_type and inner event: public chat, private chat, or a custom
 * message. A custom message goes through getMsgFromStr, which unwraps a nested "data" JSON string
 * and maps its "type" to a numeric event code on a MsgInfo. Whiteboard and document drawing types
 * also get a Step built by getSteps. The static mCurrentPPT is written only by getMsgFromStr's
 * flipOver branch, so all instances share it.
 */
package com.pelvador.classsdk.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.pelvador.classsdk.ClassInfo;
import com.pelvador.classsdk.VHClass;
import com.pelvador.framework.connect.PelvadorConnectService;
import com.pelvador.ims.VHIM;
import com.pelvador.message.ConnectServer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the message listener and the connection-state listener at once. Every callback runs on
 * whatever thread delivers the message or state change, because nothing here switches threads
 * before calling mCallback or mChatCallBack.
 */
public class MessageBridgeInternalImpl implements IConnectService, VHIM.OnMessageListener, PelvadorConnectService.OnConnectStateChangedListener {

    private static final String TAG = "MessageServer";
    private static final int TYPE_CMD = 1;
    private static final int TYPE_FLASH = 2;
    /**
     * Holds the last slide image URL built from a flipOver message. It keeps its previous value
     * when a flipOver arrives without a usable doc server.
     */
    private static String mCurrentPPT;
    private MessageServer.Callback mCallback;
    private ChatServer.Callback mChatCallBack;

    protected ClassInfo classData;
    /**
     * Filled in order with the document server, the doc id and the page number; for example server
     * S, doc D and page 3 give "S/D/3.jpg".
     */
    public static final String imgUrlFormat = "%s/%s/%s.jpg";
    private Handler mDelivery = null;

    /**
     * The assignment on the next line stores classinfo even when it is null, and setClassData then
     * ignores a null. So classData can start out null, and getMsgFromStr checks for that before
     * building slide URLs.
     */
    public MessageBridgeInternalImpl(MessageServer.Callback mCallback, ChatServer.Callback mChatCallBack, ClassInfo classinfo) {
        this.classData = classinfo;
        this.mCallback = mCallback;
        this.mChatCallBack = mChatCallBack;
        mDelivery = new Handler(Looper.getMainLooper());
        setClassData(classinfo);

    }

    /**
     * A null argument is ignored, so a ClassInfo that is already set is never cleared through this
     * method.
     */
    public void setClassData(ClassInfo classData) {
        if (classData == null) {
            return;
        }
        this.classData = classData;
    }

    /**
     * Expects an outer JSON object whose "data" member is a JSON string, and switches on the inner
     * "type". It returns null when either level fails to parse. A type that matches no case
     * returns a MsgInfo on which no event was assigned. A parse error inside a case, such as an
     * invalid nested "user" or "userID" string, returns the MsgInfo filled up to that point,
     * because the object is created before the switch.
     */
    public static MessageServer.MsgInfo getMsgFromStr(ClassInfo classData, final String str) {
        MessageServer.MsgInfo messageInfo = null;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(str);
            String data = jsonObject.optString("data");
            // A missing "data" gives an empty string here; parsing that throws, and the method
            // returns null.
            jsonObject = new JSONObject(data);

            messageInfo = new MessageServer.MsgInfo();
            messageInfo.type = jsonObject.optString("type");
            // A missing "type" comes back as an empty string, which matches no case. Note that
            // *stopSign and change_showtype both set event 19.
            switch (messageInfo.type) {
                case "*hadResetWebinarRolePwd": // 设置权限变更通知
                    messageInfo.event = 281;
                    messageInfo.classRole = jsonObject.optInt("role_type");
                    break;
                case "*startBroadcast"://直播开始
                    messageInfo.event = 279;
                    messageInfo.pass_channel_id = jsonObject.optString("pass_channel_id");
                    messageInfo.sync_doc = jsonObject.optInt("sync_doc");
                    break;
                case "*stopBroadcast"://直播停止
                    messageInfo.event = 280;
                    messageInfo.sync_doc = jsonObject.optInt("sync_doc");
                    break;
                case "*publish_start":
                    messageInfo.event = 5;
                    break;
                case "*publishStart"://媒体服务开始推流公有消息
                    messageInfo.event = 33;
                    messageInfo.join_id = jsonObject.optString("join_id");
                    messageInfo.nickName = jsonObject.optString("nick_name");
                    messageInfo.play_type = jsonObject.optInt("play_type");
                    JSONArray array = jsonObject.optJSONArray("online");
                    // A missing "online" array becomes an empty one, so online is a zero-length
                    // array rather than null on this path.
                    if (array == null) {
                        array = new JSONArray();
                    }
                    messageInfo.online = new String[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        messageInfo.online[i] = array.optString(i);
                        Log.e(TAG, "messageInfo.online " + messageInfo.online[i]);
                    }
                    break;
                case "*over"://结束直播
                    messageInfo.event = 256;
                    messageInfo.webinar_id = jsonObject.optString("webinar_id");
                    break;
                case "*setBigscreen"://设置大屏
                    messageInfo.event = 257;
                    messageInfo.join_id = jsonObject.optString("join_id");
                    messageInfo.target_id = jsonObject.optString("target_id");
                    break;
                case "*kickout"://踢出课堂
                    messageInfo.event = 2;
                    messageInfo.target_id = jsonObject.optString("target_id");
                    break;
                case "*disablechat"://禁言（公聊）
                    messageInfo.event = 3;
                    messageInfo.target_id = jsonObject.optString("target_id");
                    break;
                case "*permitchat"://解禁
                    messageInfo.event = 4;
                    messageInfo.user_id = jsonObject.optString("user_id");
                    messageInfo.target_id = jsonObject.optString("target_id");
                    break;
                case "*question":
                    messageInfo.event = 17;
                    messageInfo.status = jsonObject.optInt("status");
                    break;
                case "*announcement":
                    messageInfo.event = 9;
                    messageInfo.content = jsonObject.optString("content");
                    break;
                case "*survey":
                    messageInfo.event = 18;
                    messageInfo.id = jsonObject.optString("survey_id");
                    break;
                case "*startSign":
                    messageInfo.event = 16;
                    messageInfo.webinar_id = jsonObject.optString("webinar_id");
                    messageInfo.id = jsonObject.optString("sign_id");
                    messageInfo.user_id = jsonObject.optString("user_id");
                    messageInfo.sign_show_time = jsonObject.optString("sign_show_time");
                    break;
                case "*stopSign":
                    messageInfo.event = 19;
                    break;
                case "board_init":// 初始化白板
                    messageInfo.event = 20;
                    break;
                case "change_showtype"://文档展示类型
                    messageInfo.event = 19;
                    messageInfo.showType = jsonObject.optInt("showType");
                    break;
                case "board_add":
                    messageInfo.event = 21;
                    // getSteps returns null when the message has no nested "data" object, so step
                    // can be null for every board and doc type.
                    messageInfo.step = getSteps(jsonObject);
                    break;
                case "board_del":
                    messageInfo.event = 22;
                    messageInfo.step = getSteps(jsonObject);
                    break;
                case "board_delAll":
                    messageInfo.event = 23;
                    break;
                case "flipOver"://切换ppt
                    messageInfo.event = 6;
                    messageInfo.doc = jsonObject.optString("doc");
                    messageInfo.page = jsonObject.optInt("page");
                    // The URL is built only when classData exists and its doc server is non-empty.
                    // Otherwise pptUrl stays unset and mCurrentPPT keeps the previous slide.
                    if (classData != null && !TextUtils.isEmpty(classData.doc.srv)) {
                        mCurrentPPT = messageInfo.pptUrl = String.format(imgUrlFormat, classData.doc.srv, messageInfo.doc, messageInfo.page);
                    }
                    break;
                case "doc_add":
                    messageInfo.event = 24;
                    messageInfo.step = getSteps(jsonObject);
                    break;
                case "doc_del":
                    messageInfo.event = 25;
                    messageInfo.step = getSteps(jsonObject);
                    break;
                case "doc_delAll":
                    messageInfo.event = 32;
                    messageInfo.step = getSteps(jsonObject);
                    break;
                case "*create_question":
                    messageInfo.event = 34;
                    break;
                case "*push_question":
                    messageInfo.event = 35;
                    // The whole inner object is passed on as text, so the receiver parses the
                    // question itself.
                    messageInfo.content = jsonObject.toString();
                    break;
                case "*new_push_question":
                    messageInfo.event = 38;
                    messageInfo.content = jsonObject.toString();
                    messageInfo.msg = jsonObject.optString("bu");
                    break;
                case "*publish_answer":
                    messageInfo.event = 36;
                    messageInfo.content = jsonObject.toString();
                    break;
                case "*new_publish_answer":
                    messageInfo.event = 39;
                    messageInfo.content = jsonObject.toString();
                    break;
                // Both types fall through to the same event 37 and carry no other fields.
                case "*stop_answer":
                case "*clear_question":
                    messageInfo.event = 37;
                    break;
                case "*prepareJoinMics"://上/下麦
                    messageInfo.event = 258;
                    messageInfo.join_id = jsonObject.optString("join_id");
                    messageInfo.target_id = jsonObject.optString("target_id");
                    messageInfo.classStatus = jsonObject.optString("status");
                    break;
                case "*frame"://禁止互动
                    messageInfo.event = 260;
                    messageInfo.join_id = jsonObject.optString("join_id");
                    messageInfo.target_id = jsonObject.optString("target_id");
                    messageInfo.classStatus = jsonObject.optString("status");
                    break;
                case "*quiet"://禁言（连麦）
                    messageInfo.event = 261;
                    messageInfo.join_id = jsonObject.optString("join_id");
                    messageInfo.target_id = jsonObject.optString("target_id");
                    messageInfo.classStatus = jsonObject.optString("status");
                    break;
                case "*mutingAll"://全体禁言
                    messageInfo.event = 262;
                    messageInfo.classStatus = jsonObject.optString("status");
                    break;
                case "*banchatall"://全体禁言（公聊）
                    messageInfo.event = 263;
                    messageInfo.classStatus = jsonObject.optString("status");
                    break;
                case "*docMode"://仅显示文档模式
                    messageInfo.event = 264;
                    messageInfo.classStatus = jsonObject.optString("status");
                    break;
                case "offline"://主持人音视频推流断流
                    messageInfo.event = 265;
                    break;
                case "*openHand"://全员举手
                    messageInfo.event = 272;
                    messageInfo.classStatus = jsonObject.optString("status");
                    break;
                case "*openScreenSharing"://开启/关闭共享桌面
                    messageInfo.event = 273;
                    messageInfo.classStatus = jsonObject.optString("status");
                    break;
                case "*switchMic"://切换上下麦
                    messageInfo.event = 274;
                    messageInfo.join_id = jsonObject.optString("join_id");
                    messageInfo.target_id = jsonObject.optString("target_id");
                    messageInfo.classStatus = jsonObject.optString("status");
                    messageInfo.classRole = jsonObject.optInt("role_type");
                    messageInfo.user = jsonObject.optString("user");
                    // "user" is itself JSON text. If it does not parse, the catch below returns
                    // this MsgInfo with event 274 set but nickName unset.
                    JSONObject object = new JSONObject(messageInfo.user);
                    messageInfo.nickName = object.optString("nick_name");
                    break;
                case "*device_error":
                    messageInfo.event = 275;
                    messageInfo.msg = jsonObject.optString("msg");
                    break;
                case "*kickoutrestore":
                    messageInfo.event = 276;
                    messageInfo.target_id = jsonObject.optString("target_id");
                    break;
                case "*hand":
                    messageInfo.event = 277;
                    // "userID" holds JSON text rather than a plain id. Its join_id becomes
                    // target_id.
                    String user = jsonObject.optString("userID");
                    JSONObject jsonParam = new JSONObject(user);
                    messageInfo.target_id = jsonParam.optString("join_id");
                    messageInfo.nickName = jsonParam.optString("nick_name");
                    break;
                case "*operate_callback":
                    messageInfo.event = 278;
                    String userParam = jsonObject.optString("userID");
                    JSONObject jsonUserParam = new JSONObject(userParam);
                    messageInfo.target_id = jsonUserParam.optString("join_id");
                    messageInfo.nickName = jsonUserParam.optString("nick_name");
                    break;
                case "*syncInterstitialProgressRate":
                    messageInfo.event = 513;
                    messageInfo.join_id = jsonObject.optString("join_id");
                    messageInfo.record_id = jsonObject.optString("record_id");
                    messageInfo.progress_rate = jsonObject.optString("progress_rate");
                    break;
                case "*pauseInterstitial":
                    messageInfo.event = 514;
                    messageInfo.join_id = jsonObject.optString("join_id");
                    messageInfo.record_id = jsonObject.optString("record_id");
                    messageInfo.progress_rate = jsonObject.optString("progress_rate");
                    break;
                case "*stopInterstitial":
                    messageInfo.event = 515;
                    messageInfo.join_id = jsonObject.optString("join_id");
                    break;
                case "*startCountdown": // 开始倒计时
                    messageInfo.event = 769;
                    messageInfo.time = jsonObject.optInt("time");
                    break;
                case "*cancelCountdown": // 取消倒计时
                    messageInfo.event = 770;
                    break;
                case "*rewardStudent":
                    messageInfo.event = 1025;
                    // target_join_id is read as an int and turned into text, so a missing value
                    // becomes "0".
                    messageInfo.target_id = jsonObject.optInt("target_join_id")+"";
                    messageInfo.nickName = jsonObject.optString("nick_name");
                    messageInfo.rewardNum = jsonObject.optInt("reward_num");
                    messageInfo.rewardTotalNum = jsonObject.optInt("reward_total_num");
                    break;
                case "*favorSpeaker":
                    messageInfo.event = 1281;
                    messageInfo.time = jsonObject.optInt("favor_num");
                    break;
                case "*push_questionnaire"://问卷发布通知
                    messageInfo.event = 1537;
                    messageInfo.time = jsonObject.optInt("favor_num");
                    break;
                case "*force_quit"://强制退出
                    messageInfo.event = 2049;
                    break;
                case "*whiteListUserJoinRoom": // 白名单登录通知
                    messageInfo.event = 1793;
                    messageInfo.phone = jsonObject.optString("phone");
                    break;
                case "*setBrush":
                    messageInfo.event = 40;
                    messageInfo.status = jsonObject.optInt("status");
                    messageInfo.join_id = jsonObject.optString("join_id");
                    messageInfo.target_id = jsonObject.optString("target_id");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return messageInfo;
    }

    /**
     * Reads the drawing step from the nested "data" object of the inner message and returns null
     * when that object is missing. Numeric fields default to 0 and coordinates to NaN when absent,
     * following JSONObject's and JSONArray's opt rules.
     */
    private static MessageServer.Step getSteps(JSONObject jsonObject) throws JSONException {
        MessageServer.Step step = new MessageServer.Step();
        JSONObject object = jsonObject.optJSONObject("data");
        if (object == null) {
            return null;
        }
        step.type = object.optInt("type");
        step.color = object.optInt("color");
        step.id = object.optInt("id");
        step.lineSize = object.optInt("lineSize");
        step.pageID = object.optString("pageID");
        JSONArray pointsArray = object.optJSONArray("points");
        // Each entry of "points" is expected to be an [x, y] array. Entries that are not arrays
        // are skipped; for example [[1,2],"a",[3,4]] yields two positions. When "points" is
        // missing or empty, points is left unset rather than an empty list.
        if (pointsArray != null && pointsArray.length() > 0) {
            step.points = new ArrayList<>();
            for (int j = 0; j < pointsArray.length(); j++) {
                JSONArray point = pointsArray.optJSONArray(j);
                if (point == null) {
                    continue;
                }
                MessageServer.Position position = new MessageServer.Position();
                position.x = point.optDouble(0);
                position.y = point.optDouble(1);
                step.points.add(position);
            }
        }
        step.fb = object.optInt("fb");
        JSONArray sPointArray = object.optJSONArray("sPoint");
        // sPoint and tPoint are set only when their arrays exist. A one-element array gives a NaN
        // y.
        if (sPointArray != null) {
            MessageServer.Position position = new MessageServer.Position();
            position.x = sPointArray.optDouble(0);
            position.y = sPointArray.optDouble(1);
            step.sPoint = position;
        }
        JSONArray tPointArray = object.optJSONArray("tPoint");
        if (tPointArray != null) {
            MessageServer.Position position = new MessageServer.Position();
            position.x = tPointArray.optDouble(0);
            position.y = tPointArray.optDouble(1);
            step.tPoint = position;
        }
        step.fi = object.optInt("fi");
        step.fs = object.optInt("fs");
        step.ft = object.optString("ft");
        return step;
    }

    /**
     * Drops any message that cannot be parsed or has an empty service_type. Otherwise the checks
     * run in order: "service_im" is public chat, an inner event of "private" is private chat, and
     * anything else becomes a custom class event.
     */
    @Override
    public void onMessage(String msg) {
        JSONObject dataObj = null;
        String service_type = null;
        try {
            dataObj = new JSONObject(msg);
            service_type = dataObj.optString("service_type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dataObj == null || TextUtils.isEmpty(service_type)) {
            //filter old msg
            Log.e("MessageServer", "filter old msg");
            return;
        }
        Log.e("MessageServer", "onMsg:" + dataObj);
        // This check runs before the private check, so a service_im message is always handled as
        // public chat, whatever its inner event says.
        if (TextUtils.equals(service_type, "service_im")) {
            //聊天消息
            scheduleChatMessage(dataObj, false);
        } else if (checkPrivateChatMessage(dataObj)) {
            //私有聊天消息
            scheduleChatMessage(dataObj, true);
        } else {
            //自定义消息
            scheduleCustomMessage(msg);
        }
    }

    /**
     * Parses "data" only to read its "event". A missing or unparsable "data" returns false, so
     * such a message takes the custom-message path instead of being dropped.
     */
    private boolean checkPrivateChatMessage(JSONObject dataObj) {
        String data = dataObj.optString("data");
        boolean isPrivate = false;
        try {
            if (!TextUtils.isEmpty(data)) {
                String event = new JSONObject(data).optString("event");
                if (TextUtils.equals("private", event)) {
                    isPrivate = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isPrivate;
    }

    /**
     * Passes the raw string rather than the parsed object because getMsgFromStr parses it again
     * itself. Messages that getMsgFromStr rejects with null never reach the callback.
     */
    private void scheduleCustomMessage(final String msg) {
        final MessageServer.MsgInfo info = getMsgFromStr(classData, msg);
        if (info != null) {
            mCallback.onEvent(info);
        }
    }

    /**
     * For private chat, the "data" object itself is turned into a ChatInfo. For public chat,
     * "data" holds a "text_content" member that is a further JSON string, so there are three
     * parsing levels. Any parsing failure is logged and swallowed, and no chat callback fires.
     */
    private void scheduleChatMessage(JSONObject dataObj, boolean isPrivateChat) {
        try {
            ChatServer.ChatInfo chatInfo = null;
            if (isPrivateChat) {
                chatInfo = ChatServer.getMessageInfo(new JSONObject(dataObj.optString("data")), false);
                // A private message is kept only when its recipient equals the current join id
                // from VHClass; messages for other users are discarded by setting chatInfo to
                // null.
                if (chatInfo != null && TextUtils.equals(chatInfo.to, VHClass.getInstance().getJoinId())) {
                    //处理私聊消息
                } else {
                    chatInfo = null;
                }
            } else {
                JSONObject object = new JSONObject(dataObj.optString("data"));
                chatInfo = ChatServer.getMessageInfo(new JSONObject(object.optString("text_content")), false);
            }
            if (chatInfo != null) {
                mChatCallBack.onChatMessageReceived(chatInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each state to a pair of callbacks, so both listeners hear the same event.
     * STATE_CONNECTIONG is reported as a connect failure, and only the chat callback receives the
     * error code, as text; for example 404 becomes "404". Any other state triggers no callback.
     */
    @Override
    public void onStateChanged(ConnectServer.State state, final int errorCode) {
        if (state == ConnectServer.State.STATE_CONNECTED) {
            mCallback.onMsgServerConnected();
            mChatCallBack.onChatServerConnected();
        } else if (state == ConnectServer.State.STATE_DISCONNECT) {
            mCallback.onMsgServerClosed();
            mChatCallBack.onChatServerClosed();
        } else if (state == ConnectServer.State.STATE_CONNECTIONG) {
            mCallback.onConnectFailed();
            mChatCallBack.onConnectFailed(String.valueOf(errorCode));
        }
    }

    /**
     * Channel status updates are ignored; the method has no body.
     */
    @Override
    public void onChannelStatus(String status) {
    }

}
