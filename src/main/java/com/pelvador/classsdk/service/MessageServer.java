/*
 * Connects to a socket.io message server using the address and token held in a ClassInfo, and
 * turns incoming JSON messages into MsgInfo objects that carry a numeric event code. These are
 * handed to a Callback. The constructor calls setClassData, which calls connect; connect always
 * tears down any earlier socket first, so an instance holds at most one socket. Connection-state
 * events and parsed "cmd" messages are posted to the main thread at once, while "flashMsg"
 * messages are posted after the configured document delay. The latest slide image URL sits in a
 * static field shared by all instances: sendDefaultPPT and flipOver messages write it, and
 * sendCurrentPPT replays it.
 */
package com.pelvador.classsdk.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.pelvador.classsdk.ClassInfo;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageServer implements IConnectService {
    /**
     * Slide image URL pattern of document server, file and page; for example srv "S", file "F" and
     * page 3 give "S/F/3.jpg".
     */
    public static final String imgUrlFormat = "%s/%s/%s.jpg";
    private static final String TAG = "MessageServer";
    /**
     * TYPE_CMD and TYPE_FLASH only choose the delivery timing in parserMsg: posted at once, or
     * posted after mDocumentDelay.
     */
    private static final int TYPE_CMD = 1;
    private static final int TYPE_FLASH = 2;
    /**
     * Static, so every MessageServer instance reads and writes the same value; sendCurrentPPT does
     * nothing while it is still null.
     */
    private static String mCurrentPPT;
    private Socket mSocket;
    /**
     * Main-thread handler created in the constructor; the socket listeners and parserMsg post
     * their callback calls through it.
     */
    private Handler mDelivery = null;
    private Callback mCallback;
    /**
     * Delay in milliseconds applied only to flash messages; 0 means they are posted without delay.
     */
    private int mDocumentDelay = 0;
    private ClassInfo classData;
    /**
     * Only the first socket argument is parsed; parsing runs on the thread that fires the socket
     * event, and parserMsg moves only the delivery onto the main thread.
     */
    private Emitter.Listener flashMsg = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.e(TAG, "flashMsg args = " + args);
            parserMsg(args[0], TYPE_FLASH);
        }
    };
    private Emitter.Listener cmd = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            Log.e(TAG, "cmd args = " + args[0]);
            parserMsg(args[0], TYPE_CMD);

        }
    };
    /**
     * Posts onMsgServerConnected to the main thread, and checks mCallback again when the post runs
     * rather than when the event arrives.
     */
    private Emitter.Listener connect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            mDelivery.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null)
                        mCallback.onMsgServerConnected();
                }
            });

        }
    };
    /**
     * connect registers this listener for both "connect_error" and "connect_timeout", so both
     * report through onConnectFailed.
     */
    private Emitter.Listener connect_error = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            mDelivery.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null)
                        mCallback.onConnectFailed();
                }
            });


        }
    };
    /**
     * Reports a closed connection on the main thread; disconnect removes this listener before
     * closing the socket.
     */
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            mDelivery.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null)
                        mCallback.onMsgServerClosed();
                }
            });
        }
    };

    /**
     * mCallback and mDelivery must be set before setClassData, because connect returns early while
     * the callback is null and the registered listeners post through mDelivery.
     */
    public MessageServer(Callback callback, ClassInfo info) {
        super();
        mCallback = callback;
        mDelivery = new Handler(Looper.getMainLooper());
        setClassData(info);

    }


    /**
     * Read only when a flash message is posted, so a new value affects later messages and not ones
     * already queued.
     */
    public void setDelay(int delay) {
        mDocumentDelay = delay;
    }

    /**
     * A null info is ignored and keeps the existing data and connection; any non-null info
     * replaces classData and reconnects from scratch.
     */
    public void setClassData(ClassInfo info) {
        if (info == null)
            return;
        classData = info;
        connect();
    }

    protected void sendDefaultNotice() {

    }

    protected void sendDefaultBoard() {

    }

    /**
     * Sends nothing unless curr_file is non-empty and not the literal string "null" and the
     * document server is set. Otherwise it builds the slide URL, stores it in mCurrentPPT and
     * calls onEvent with event 6, the same code a flipOver message gets. The call happens on the
     * caller's thread, not through mDelivery.
     */
    public void sendDefaultPPT() {
        if (classData != null
                && !TextUtils.isEmpty(classData.doc.curr_file)
                && !classData.doc.curr_file.equals("null")
                && !TextUtils.isEmpty(classData.doc.srv)
                ) {
            String url = String.format(imgUrlFormat,
                    classData.doc.srv,
                    classData.doc.curr_file,
                    classData.doc.curr_page);
            MsgInfo msg = new MsgInfo();
            msg.doc = classData.doc.curr_file;
            // curr_page must be a decimal integer string; otherwise Integer.parseInt throws
            // NumberFormatException to the caller.
            msg.page = Integer.parseInt(classData.doc.curr_page);
            msg.pptUrl = url;
            msg.event = 6;
            mCurrentPPT = url;
            if (mCallback != null)
                mCallback.onEvent(msg);
        }

    }

    /**
     * pptUrl comes from the shared mCurrentPPT, while doc and page are read again from classData.
     * The callback runs synchronously on the caller's thread.
     */
    public void sendCurrentPPT() {
        if (mCurrentPPT != null) {
            MsgInfo msg = new MsgInfo();
            msg.doc = classData.doc.curr_file;
            msg.page = Integer.parseInt(classData.doc.curr_page);
            msg.pptUrl = mCurrentPPT;
            msg.event = 6;
            if (mCallback != null)
                mCallback.onEvent(msg);
        }
    }

    /**
     * Always disconnects first, even when it then returns early, so a call with missing data,
     * callback, server address or token leaves no socket at all.
     */
    public void connect() {
        disconnect();
        if (classData == null || mCallback == null)
            return;
        if (TextUtils.isEmpty(classData.message.srv)
                || TextUtils.isEmpty(classData.message.token))
            return;

        // When socket creation fails, the stack trace is printed and mSocket stays null from the
        // earlier disconnect, so no listeners are registered.
        try {
            IO.Options options = new IO.Options();
            // The token travels as a URL query parameter on the connection request.
            options.query = "token=" + classData.message.token;
            // Limits reconnection to 5 attempts and to the websocket transport; forceNew makes
            // socket.io build a fresh manager rather than reuse a cached one for the same address.
            options.reconnectionAttempts = 5;
            options.transports = new String[]{"websocket"};
            options.forceNew = true;
            mSocket = IO.socket(classData.message.srv, options);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // All listeners are attached before connect() so that no early connect or error event is
        // missed.
        mSocket.on("connect", connect);
        mSocket.on("connect_error", connect_error);
        mSocket.on("connect_timeout", connect_error);
        mSocket.on("disconnect", onDisconnect);
        mSocket.on("flashMsg", flashMsg);
        mSocket.on("cmd", cmd);
        mSocket.connect();
    }

    /**
     * Detaches each listener by the same object connect registered, so events that arrive late
     * cannot reach the callback; with no socket the call does nothing.
     */
    public void disconnect() {
        if (mSocket != null) {
            mSocket.off("flashMsg", flashMsg);
            mSocket.off("cmd", cmd);
            mSocket.off("connect", connect);
            mSocket.off("connect_error", connect_error);
            mSocket.off("connect_timeout", connect_error);
            mSocket.off("disconnect", onDisconnect);
            mSocket.disconnect();
            // After closing, the reference is cleared so a later connect or disconnect starts from
            // the empty state.
            mSocket.close();
            mSocket = null;
        }
    }

    /**
     * Accepts a String payload, or a JSONObject that it turns back into a string; any other
     * payload, or an empty one, is dropped. A message of unknown type is still delivered, with
     * event -1.
     */
    private void parserMsg(Object obj, int type) {
        if (mCallback == null)
            return;
        String str = "";
        try {
            // For a non-String payload the cast throws ClassCastException, which is swallowed and
            // leaves str empty so the JSONObject branch is tried.
            str = (String) obj;
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(str))
            try {
                str = ((JSONObject) obj).toString();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        if (TextUtils.isEmpty(str))
            return;
        // classData is passed so that flipOver messages can build their slide URL from the
        // document server.
        final MsgInfo msgInfo = getMsgFromStr(classData, str);
        if (msgInfo == null)
            return;
        switch (type) {
            case TYPE_CMD:
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCallback != null)
                            mCallback.onEvent(msgInfo);
                    }
                });
                break;
            case TYPE_FLASH:

                // mDocumentDelay is read here, when the post is made; with delay 500 a flash
                // message reaches onEvent about half a second later.
                mDelivery.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mCallback != null)
                            mCallback.onEvent(msgInfo);
                    }
                }, mDocumentDelay);

                break;
        }
    }

    /**
     * Parses one JSON message and maps its "type" string to a numeric event code, copying only
     * that type's fields with opt getters, so missing fields become "" or 0 instead of errors. It
     * returns null only when the string is not a JSON object. When a nested parse fails later, the
     * exception is caught and the partly filled msgInfo, with its event already set, is returned.
     */
    public static MsgInfo getMsgFromStr(ClassInfo classData, String str) {

        MsgInfo msgInfo = null;

        try {
            JSONObject obj = new JSONObject(str);
            msgInfo = new MsgInfo();
            // optString gives "" for a missing type; "" matches no case, so event stays at its
            // default -1.
            msgInfo.type = obj.optString("type");
            Log.e(TAG, "onMsg:" + msgInfo.type);
            switch (msgInfo.type) {
                case "*startBroadcast":
                    msgInfo.event = 279;
                    msgInfo.pass_channel_id = obj.optString("pass_channel_id");
                    msgInfo.sync_doc = obj.optInt("sync_doc");
                    break;
                case "*stopBroadcast":
                    msgInfo.event = 280;
                    msgInfo.sync_doc = obj.optInt("sync_doc");
                    break;
                case "*publishStart":
                    msgInfo.event = 33;
                    msgInfo.join_id = obj.optString("join_id");
                    msgInfo.nickName = obj.optString("nick_name");
                    msgInfo.play_type = obj.optInt("play_type");
                    // A missing "online" array is replaced by an empty one, so online is never
                    // null for this event; ["a","b"] gives an array of length 2.
                    JSONArray onlineStudents = obj.optJSONArray("online");
                    if (onlineStudents == null)
                        onlineStudents = new JSONArray();
                    msgInfo.online = new String[onlineStudents.length()];
                    for (int i = 0; i < onlineStudents.length(); i++) {
                        msgInfo.online[i] = onlineStudents.optString(i);
                        Log.e(TAG, "messageInfo.online "+ msgInfo.online[i]);
                    }
                    break;
                case "*publish_start":
                    msgInfo.event = 5;
                    break;
                case "*over":
                    msgInfo.event = 256;
                    msgInfo.webinar_id = obj.optString("webinar_id");
                    break;
                case "*setBigscreen":
                    msgInfo.event = 257;
                    msgInfo.join_id = obj.optString("join_id");
                    msgInfo.target_id = obj.optString("target_id");
                    break;
                case "*kickout":
                    msgInfo.event = 2;
                    msgInfo.target_id = obj.optString("target_id");
                    break;
                case "*disablechat":
                    msgInfo.event = 3;
                    msgInfo.target_id = obj.optString("target_id");
                    break;
                case "*permitchat":
                    msgInfo.event = 4;
                    msgInfo.user_id = obj.optString("user_id");
                    msgInfo.target_id = obj.optString("target_id");
                    break;
                case "*question":
                    msgInfo.event = 17;
                    msgInfo.status = obj.optInt("status");
                    break;
                case "*announcement":
                    msgInfo.event = 9;
                    msgInfo.content = obj.optString("content");
                    break;
                case "*survey":
                    msgInfo.event = 18;
                    msgInfo.id = obj.optString("survey_id");
                    break;
                case "*startSign":
                    msgInfo.event = 16;
                    msgInfo.webinar_id = obj.optString("webinar_id");
                    msgInfo.id = obj.optString("sign_id");
                    msgInfo.user_id = obj.optString("user_id");
                    msgInfo.sign_show_time = obj.optString("sign_show_time");
                    break;
                case "*stopSign":
                    msgInfo.event = 19;
                    break;
                case "board_init":
                    //刷新白板
                    msgInfo.event = 20;
                    break;
                case "change_showtype":
                    //变更显示模式(是否推流)
                    msgInfo.event = 19;
                    msgInfo.showType = obj.optInt("showType");
                    break;
                case "board_add":
                    //添加笔迹
                    msgInfo.event = 21;
                    // getSteps returns null when "data" is absent, so step may be null for the
                    // board and document events.
                    msgInfo.step = getSteps(obj);
                    break;
                case "board_del":
                    //删除笔迹
                    msgInfo.event = 22;
                    msgInfo.step = getSteps(obj);
                    break;
                case "board_delAll":
                    msgInfo.event = 23;
                    break;
                case "flipOver":
                    //翻页
                    msgInfo.event = 6;
                    msgInfo.doc = obj.optString("doc");
                    msgInfo.page = obj.optInt("page");
                    // The URL is built only when the document server is known; otherwise pptUrl
                    // stays null and the shared mCurrentPPT keeps its old value. For example doc
                    // "F" and page 4 give "S/F/4.jpg".
                    if (classData != null && !TextUtils.isEmpty(classData.doc.srv)) {
                        String url = String.format(imgUrlFormat,
                                classData.doc.srv,
                                msgInfo.doc,
                                msgInfo.page);
                        msgInfo.pptUrl = url;
                        mCurrentPPT = url;
                    }
                    break;
                case "doc_add":
                    //添加文档
                    msgInfo.event = 24;
                    msgInfo.step = getSteps(obj);
                    break;
                case "doc_del":
                    //删除文档
                    msgInfo.event = 25;
                    msgInfo.step = getSteps(obj);
                    break;
                case "doc_delAll":
                    //删除所有文档
                    msgInfo.event = 32;
                    msgInfo.step = getSteps(obj);
                    break;
                case "*create_question":
                    //创建问答
                    msgInfo.event = 34;
                    break;
                case "*push_question":
                    //推送问答
                    msgInfo.event = 35;
                    // content holds the whole message serialized again, not just one field.
                    msgInfo.content = obj.toString();
                    break;
                case "*new_push_question":
                    //推送问答 - 新版
                    msgInfo.event = 38;
                    msgInfo.content = obj.toString();
                    msgInfo.msg = obj.optString("bu");
                    break;
                case "*publish_answer":
                    //推送答案
                    msgInfo.event = 36;
                    msgInfo.content = obj.toString();
                    break;
                case "*new_publish_answer":
                    //推送答案 - 新版
                    msgInfo.event = 39;
                    msgInfo.content = obj.toString();
                    break;
                // Both types share event 37 and carry no fields.
                case "*stop_answer":
                case "*clear_question":
                    //结束答题
                    msgInfo.event = 37;
                    break;
                case "*prepareJoinMics":
                    //语音YY连麦
                    msgInfo.event = 258;
                    msgInfo.join_id = obj.optString("join_id");
                    msgInfo.target_id = obj.optString("target_id");
                    msgInfo.classStatus = obj.optString("status");
                    break;
                case "*frame":
                    //开启摄像头
                    msgInfo.event = 260;
                    msgInfo.join_id = obj.optString("join_id");
                    msgInfo.target_id = obj.optString("target_id");
                    msgInfo.classStatus = obj.optString("status");
                    break;
                case "*quiet":
                    //禁止麦克风
                    msgInfo.event = 261;
                    msgInfo.join_id = obj.optString("join_id");
                    msgInfo.target_id = obj.optString("target_id");
                    msgInfo.classStatus = obj.optString("status");
                    break;
                case "*mutingAll":
                    //禁止全体发言
                    msgInfo.event = 262;
                    msgInfo.classStatus = obj.optString("status");
                    break;
                case "*banchatall":
                    //禁言
                    msgInfo.event = 263;
                    msgInfo.classStatus = obj.optString("status");
                    break;
                case "*docMode":
                    //文档模式
                    msgInfo.event = 264;
                    msgInfo.classStatus = obj.optString("status");
                    break;
                case "offline":
                    msgInfo.event = 265;
                    break;
                case "*openHand":
                    //举手
                    msgInfo.event = 272;
                    msgInfo.classStatus = obj.optString("status");
                    break;
                case "*openScreenSharing":
                    //申请屏幕共享
                    msgInfo.event = 273;
                    msgInfo.classStatus = obj.optString("status");
                    break;
                case "*switchMic":
                    //语音授权
                    msgInfo.event = 274;
                    msgInfo.join_id = obj.optString("join_id");
                    msgInfo.target_id = obj.optString("target_id");
                    msgInfo.classStatus = obj.optString("status");
                    msgInfo.classRole = obj.optInt("role_type");
                    msgInfo.user = obj.optString("user");
                    // The "user" field holds a JSON object encoded as a string. If it does not
                    // parse, the JSONException skips nickName and the earlier fields are returned
                    // as already set.
                    JSONObject userJson = new JSONObject(msgInfo.user);
                    msgInfo.nickName = userJson.optString("nick_name");
                    break;
                case "*device_error":
                    //设备异常
                    msgInfo.event = 275;
                    msgInfo.msg = obj.optString("msg");
                    break;
                case "*hadResetWebinarRolePwd":
                    //重置房间口令
                    msgInfo.event = 281;
                    msgInfo.classRole = obj.optInt("role_type");
                    break;

                case "*kickoutrestore":
                    //禁言后刷新的踢出指令
                    msgInfo.event = 276;
                    msgInfo.target_id = obj.optString("target_id");
                    break;
                case "*hand":
                    //rtc连麦申请后收到的消息
                    msgInfo.event = 277;
                    // "userID" is a JSON object encoded as a string; if it does not parse, event
                    // 277 is returned without target_id or nickName.
                    String jsonStr = obj.optString("userID");
                    JSONObject targetJson = new JSONObject(jsonStr);
                    msgInfo.target_id = targetJson.optString("join_id");
                    msgInfo.nickName = targetJson.optString("nick_name");
                    break;
                case "*operate_callback":
                    //rtc连麦主持人操作同意后收到的消息
                    msgInfo.event = 278;
                    // Same nested-string format as the "*hand" case, with the same partial result
                    // when parsing fails.
                    String OPERATE_HANDjsonStr = obj.optString("userID");
                    JSONObject user_OPERATE_HANDJson = new JSONObject(OPERATE_HANDjsonStr);
                    msgInfo.target_id = user_OPERATE_HANDJson.optString("join_id");
                    msgInfo.nickName = user_OPERATE_HANDJson.optString("nick_name");
                    break;
                case "*syncInterstitialProgressRate":
                    //获取插播进度回调
                    msgInfo.event = 513;
                    msgInfo.join_id = obj.optString("join_id");
                    msgInfo.record_id = obj.optString("record_id");
                    msgInfo.progress_rate = obj.optString("progress_rate");
                    break;
                case "*pauseInterstitial":
                    //暂停插播回调
                    msgInfo.event = 514;
                    msgInfo.join_id = obj.optString("join_id");
                    msgInfo.record_id = obj.optString("record_id");
                    msgInfo.progress_rate = obj.optString("progress_rate");
                    break;
                case "*stopInterstitial":
                    //结束插播回调
                    msgInfo.event = 515;
                    msgInfo.join_id = obj.optString("join_id");
                    break;
                case "*startCountdown":
                    //启动倒计时
                    msgInfo.event = 769;
                    msgInfo.time = obj.optInt("time");
                    break;
                case "*cancelCountdown":
                    //取消倒计时
                    msgInfo.event = 770;
                    break;

                case "*rewardStudent":
                    //奖杯广播消息
                    msgInfo.event = 1025;
                    // target_join_id is read as an int and converted to text, so a missing value
                    // becomes "0".
                    msgInfo.target_id = String.valueOf(obj.optInt("target_join_id"));
                    msgInfo.nickName = obj.optString("nick_name");
                    msgInfo.rewardNum = obj.optInt("reward_num");
                    msgInfo.rewardTotalNum = obj.optInt("reward_total_num");
                    break;
                case "*favorSpeaker":
                    //点赞广播消息
                    msgInfo.event = 1281;
                    // The favor count is carried in the time field.
                    msgInfo.time = obj.optInt("favor_num");
                    break;
                case "*push_questionnaire":
                    //问卷推送
                    msgInfo.event = 1537;
                    msgInfo.time = obj.optInt("favor_num");
                    break;
                case "*whiteListUserJoinRoom":
                    //获取到白名单提示
                    msgInfo.event = 1793;
                    msgInfo.phone = obj.optString("phone");
                    break;

                case "*force_quit":
                    //检测强制退出房间消息
                    msgInfo.event = 2049;
                    break;


                // Recognized but left unmapped, so event stays -1, the same as an unknown type.
                case "*UpdateMic":
                    break;
            }
            return msgInfo;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msgInfo;
    }

    /**
     * Reads the "data" sub-object into a Step and returns null when it is absent. optInt gives 0
     * and optString gives "" for missing keys. Nested arrays are read with get and a cast, not
     * opt, so a malformed point array makes the method fail instead of being skipped.
     */
    private static Step getSteps(JSONObject obj) throws JSONException {
        Step rst = new Step();
        JSONObject dataObj = obj.optJSONObject("data");
        if (dataObj == null)
            return null;
        rst.type = dataObj.optInt("type");
        rst.color = dataObj.optInt("color");
        rst.id = dataObj.optInt("id");
        rst.lineSize = dataObj.optInt("lineSize");
        rst.pageID = dataObj.optString("pageID");
        JSONArray jaPoints = dataObj.optJSONArray("points");
        // points stays null when the array is missing or empty; [[1.5,2],[3,4]] gives two
        // Positions, (1.5,2) and (3,4).
        if (jaPoints != null && jaPoints.length() > 0) {
            rst.points = new ArrayList<Position>();
            for (int i = 0; i < jaPoints.length(); i++) {
                // Each entry must itself be an [x, y] array; a missing coordinate is read by
                // optDouble as NaN.
                JSONArray point = (JSONArray) jaPoints.get(i);
                Position tmp = new Position();
                tmp.x = point.optDouble(0);
                tmp.y = point.optDouble(1);
                rst.points.add(tmp);
            }
        }
        rst.fb = dataObj.optInt("fb");
        // sPoint and tPoint use the same [x, y] form and stay null when absent.
        JSONArray sPoint = dataObj.optJSONArray("sPoint");
        if (sPoint != null) {
            Position tmp = new Position();
            tmp.x = sPoint.optDouble(0);
            tmp.y = sPoint.optDouble(1);
            rst.sPoint = tmp;
        }
        JSONArray tPoint = dataObj.optJSONArray("tPoint");
        if (tPoint != null) {
            Position tmp = new Position();
            tmp.x = tPoint.optDouble(0);
            tmp.y = tPoint.optDouble(1);
            rst.tPoint = tmp;
        }
        rst.fi = dataObj.optInt("fi");
        rst.fs = dataObj.optInt("fs");
        rst.ft = dataObj.optString("ft");
        return rst;
    }

    /**
     * One coordinate pair taken from a two-element JSON array.
     */
    public static class Position {
        public double x;
        public double y;
    }

    /**
     * Board or document step data parsed by getSteps; id starts at 1 here, but getSteps always
     * overwrites it, with 0 when "data" has no id.
     */
    public static class Step {
        public int type;
        public int color;
        public int id = 1;
        public int lineSize;
        public String pageID;
        public ArrayList<Position> points;
        public int fb;
        public Position sPoint;
        public Position tPoint;
        public int fi;
        public int fs;
        public String ft;
    }

    /**
     * One flat holder shared by every message type: only the fields that belong to the parsed type
     * are filled. event -1 means the type was not mapped.
     */
    public static class MsgInfo {
        public int event = -1;
        public String type;
        public String id;
        public String user_id;
        public String target_id;
        public String join_id;
        public String webinar_id;
        public String sign_show_time;
        public int status;
        public String content;
        public int created_at;
        public String doc;
        public int page;
        public String pptUrl;
        public Step step;
        public int play_type;
        public String[] online;
        public int sync_doc;
        public String pass_channel_id;
        public String classStatus;
        public int showType;
        public String user;
        public String msg;
        public String nickName;
        public int classRole;
        public int time;
        public String phone;
        public String record_id;//插播稿ID
        public String progress_rate;//插播进度
        public int rewardNum;
        public int rewardTotalNum;
    }

    /**
     * The three connection methods are always invoked on the main thread. onEvent is invoked on
     * the main thread for socket messages, but on the caller's thread from sendDefaultPPT and
     * sendCurrentPPT.
     */
    public interface Callback {
        void onMsgServerConnected();

        void onConnectFailed();

        void onMsgServerClosed();

        void onEvent(MsgInfo msg);
    }
}
