/*
 * Serves as the client-side entry point for a classroom service. A lazily built singleton holds
 * the app keys, the joined class state in info, and the registered listeners. Public calls send
 * requests through VHAPI and parse the JSON replies. Results reach callbacks on the main thread
 * through mHandler, and failures go out as numeric codes through sendError. Joining is a chain:
 * joinSeriesClass fills info, then continues to getRecordClassInfo, to getPassInfo (which
 * configures PelvadorSDK and opens the VHIM connection) or to dataReport. Most other calls read
 * info and several also check isJoin, and messageCallback updates info from incoming IM events
 * before passing them to ClassCallback listeners.
 */
package com.pelvador.classsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.pelvador.classsdk.data.UserInfoData;
import com.pelvador.classsdk.data.model.InterstitialInfo;
import com.pelvador.classsdk.data.model.SeriesClassInfo;
import com.pelvador.classsdk.interfaces.ClassCallback;
import com.pelvador.classsdk.interfaces.ClassInfoCallback;
import com.pelvador.classsdk.interfaces.ErrorCallback;
import com.pelvador.classsdk.interfaces.InterstitialInfoCallback;
import com.pelvador.classsdk.interfaces.JSONCallback;
import com.pelvador.classsdk.interfaces.RequestCallback;
import com.pelvador.classsdk.interfaces.SeriesClassJoinCallback;
import com.pelvador.classsdk.interfaces.SeriesClassListCallback;
import com.pelvador.classsdk.service.ChatServer;
import com.pelvador.classsdk.service.MessageBridgeInternalImpl;
import com.pelvador.classsdk.service.MessageServer;
import com.pelvador.framework.PelvadorSDK;
import com.pelvador.ims.VHIM;
import com.pelvador.logmanager.L;
import com.pelvador.logmanager.LogInfo;
import com.pelvador.logmanager.LogReporter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor is private, so getInstance is the only way to obtain an object, and leaveClass
 * can swap it for a fresh one.
 */
public final class VHClass {
    /**
     * leaveClass sets this back to null, so the next getInstance call builds a new object with
     * empty join state and an empty listener list.
     */
    private static VHClass instance;
    /**
     * Read again by getPassInfo for the second PelvadorSDK.init call, so init must have run before
     * any join that reaches getPassInfo.
     */
    private static Context mContext;
    /**
     * Error messages handed to callbacks together with a numeric code.
     */
    private static final String REQUEST_ERROR = "获取信息失败!";
    private static final String RESULT_REQUEST_ERROR = "请求失败，请稍后重试！";
    private static final String ROOM_SDK_PARAMS_ERROR = "获取课堂信息失败!";
    private static final String ROOM_SDK_STATUS_ERROR = "课堂状态异常";
    private static final String ROOM_LIVE_UNHAND_ERROR = "讲师已关闭举手功能";
    private static final String ROOM_LIVE_INVITE_ERROR = "暂时没有收到邀请信息!";
    private static final String ROOM_KICKOUT = "您已被踢出课堂!";
    private static final String ROOM_LEAVE = "您已离开课堂,请重新加入!";
    private static final String ROOM_SDK_INITIALIZED_ERROR = "SDK初始化失败";
    /**
     * Last payload built by dataReport; it stays null until a join finishes along a path that
     * calls dataReport.
     */
    protected JSONObject mDataReport;
    /**
     * Static keys checked by isInitialized; cancelBrush also sends APPKEY as app_key. Because they
     * are static, a new instance built after leaveClass still sees them.
     */
    protected static String APPKEY = "123";
    protected static String APPSECRET = "123";
    /**
     * Bound to the main looper when the first instance is built, so every callback delivered
     * through mHandler.post runs on the main thread.
     */
    private static Handler mHandler;
    /**
     * Filled by initExtra and read only by init.
     */
    private String appId;
    /**
     * Replaced by getChatConfig, which disconnects the previous server first; leaveClass
     * disconnects it and clears the field.
     */
    private ChatServer chatServer;
    private MessageServer messageServer;
    /**
     * Join state for the current class: null until a join reply parses and again after leaveClass.
     * Several public methods answer error 12 when it is null, while others read it directly and
     * need a prior join.
     */
    private ClassInfo info;
    /**
     * Listeners for IM events. addClassCallback keeps the list free of duplicates and leaveClass
     * empties it.
     */
    private List<ClassCallback> callbackList = new ArrayList<ClassCallback>();
    /**
     * Request parameters shared by several methods. Each one clears the map and refills it before
     * its VHAPI.post call. hand, cancelBrush, submitQuestionAnswer and a few others build their
     * own local map instead.
     */
    private HashMap<String, String> hashMap = new HashMap<String, String>();
    /**
     * Set true as soon as the join reply parses with code 200, before any follow-up record or PaaS
     * request has finished. The chat and history methods refuse with error 54 while it is false.
     */
    private boolean isJoin = false;
    /**
     * Changed only by messageCallback on events 258 and 278. sendRefuseCmd refuses with error 55
     * unless it is true.
     */
    private boolean isAllowMic = false;
    private boolean isKickout = false;
    /**
     * Created once by registerImListener and kept until leaveClass calls leave on it.
     */
    private VHIM mVHImService;

    private VHClass() {
    }

    /**
     * Filled in order with the dispatch host, the webinar aid, a random number and the join id.
     * For dispatch D, aid A, random 4711 and join id J the result is
     * D/api/dispatch_play?webinar_id=A&rand=4711&uid=J&bu=2.
     */
    private String dishpatchUrlFormat = "%s/api/dispatch_play?webinar_id=%s&rand=%s&uid=%s&bu=2";
    /**
     * Playback variant of the pattern above: the webinar id goes into webinar_id and the record's
     * play_url is placed in uri as the last argument.
     */
    private String dishpatchUrlFormatBack = "%s/api/dispatch_replay?webinar_id=%s&rand=%s&uid=%s&uri=%s&bu=2";
    /**
     * Builds a document page image path from doc server, current file and current page, so S, F
     * and 3 give S/F/3.jpg.
     */
    private String imgUrlFormat = "%s/%s/%s.jpg";

    /**
     * Webinar id used by later requests. It is set from call arguments first and then overwritten
     * with the id the server returns.
     */
    private String classId = "";
    /**
     * Stored by the join methods and sent again by getChatConfig; getClassInfo sends its deviceId
     * argument without storing it.
     */
    private String deviceId = "";
    /**
     * Stores the context and keys statically, so they outlive leaveClass. The app_id passed to
     * PelvadorSDK comes from initExtra only if initExtra ran before this call; otherwise the fixed
     * fallback string is used.
     */
    public void init(Context context, String appKey, String appSecret) {

        // this.mContext writes the static field, so the value is shared by every instance.
        this.mContext = context;

        APPKEY = appKey;
        APPSECRET = appSecret;
        // LogReporter is initialised with the app key before the first onCollection call just
        // below.
        LogReporter.getInstance().init(context, null, "3.6.2",2, appKey,"");
        LogReporter.getInstance().onCollection("2001", null);
        // This is the first of two PelvadorSDK.init calls; getPassInfo repeats it with the app_id
        // returned for the room.
        PelvadorSDK.getInstance().init(mContext, !TextUtils.isEmpty(appId) ? appId : "YOUR_APP_ID", "");
    }

    /**
     * Reads optional settings from the bundle, which must not be null. It must run before init for
     * its app_id to reach PelvadorSDK.
     */
    public void initExtra(Bundle bundle){
        String baseUrl = bundle.getString("baseUrl");
        String baseYunUrl = bundle.getString("base_yun_url");
        // Both URLs must be non-empty for either to change. With only one of them present, VHAPI
        // keeps its current pair unchanged.
        if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(baseYunUrl)){
            VHAPI.BASE_URL = baseUrl;
            VHAPI.BASE_YUN_URL = baseYunUrl;
        }
        // app_id is read whether or not the URLs were applied and may be null, in which case init
        // falls back to its fixed string.
        appId = bundle.getString("app_id");
        L.e("VHCLASS",String.format("the app appid is %s",appId));
    }

    /**
     * Builds the instance and its main-looper Handler together, on the first call or after
     * leaveClass has cleared instance.
     */
    public static VHClass getInstance() {
        if (instance == null) {
            instance = new VHClass();
            mHandler = new Handler(Looper.getMainLooper());
        }
        return instance;
    }

    /**
     * Adding a listener that is already present, by equals, has no effect.
     */
    public void addClassCallback(ClassCallback callback) {
        if (callbackList.contains(callback)) {
            return;
        }
        callbackList.add(callback);
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeClassCallback(ClassCallback callback) {
        if (callbackList.contains(callback)) {
            callbackList.remove(callback);
        }
    }

    /**
     * True only when both static keys are non-empty. After init with an empty or null key,
     * getClassInfo, getSeriesClassInfo and joinSeriesClass fail with error 10.
     */
    public boolean isInitialized() {
        return !TextUtils.isEmpty(APPKEY) && !TextUtils.isEmpty(APPSECRET);
    }

    protected boolean isAllowMic() {
        return isAllowMic;
    }

    /**
     * Never returns null. With no joined class it returns a new empty ClassInfo that is not
     * stored, so writes to it are lost.
     */
    public ClassInfo getInfo() {
        if (info != null) {
            return info;
        } else {
            return new ClassInfo();
        }
    }

    /**
     * Requires info to be set. course_type 1 allows hand raising whatever openhand holds.
     * Otherwise openhand must be exactly "1", which event 272 can change during class: course_type
     * 0 with openhand "0" gives false.
     */
    public boolean getIsHand() {
        if (info.webinar.course_type == 1) {
            return true;
        }
        if (info.openhand.equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * Null before a join and after leaveClass.
     */
    public String getJoinId() {
        return info != null ? info.join.id : null;
    }

    /**
     * Returns -1 with no class. Otherwise it returns the webinar type: a series recorded resource
     * forces it to 3, and messageCallback rewrites it on events 33, 256, 258 and 274.
     */
    public int getClassStatus() {
        return info != null ? info.webinar.type : -1;
    }

    /**
     * Fetches class details without joining. It never touches info or isJoin, only classId, and
     * hands a freshly built ClassInfo.Webinar to the callback.
     */
    public void getClassInfo(String classId, String deviceId, final ClassInfoCallback callback) {
        // A null callback is rejected by throwing, because every result path needs it.
        if (callback == null) {
            throw new IllegalArgumentException("RequestCallback == null ");
        }
        if (!isInitialized()) {
            sendError(10, ROOM_SDK_INITIALIZED_ERROR, callback);
            return;
        }
        // The shared map is cleared so that parameters left by an earlier request are not sent
        // along.
        hashMap.clear();
        this.classId = classId;
        hashMap.put("webinar_id", classId);
        hashMap.put("device_no", deviceId);
        VHAPI.post("webinar/info", "webinar/info", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures map to -1, and sendError posts the callback to the main
                // thread.
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here, before the post, and captured as a final string for the
                // Runnable.
                final String resultStr = response.body().string();
                Log.e("VHCLASS", "infoClass onResponse " + resultStr);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // HTTP status and the JSON code are checked separately. A non-200 status
                        // gives -1, a JSON code other than 200 passes the server's code and msg
                        // through, and a parse failure gives -2.
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(resultStr);
                                final int code = jsonObject.optInt("code");
                                final String msg = jsonObject.optString("msg");
                                // data is taken as a string and parsed again below. A missing data
                                // field becomes an empty string, which throws JSONException and is
                                // reported as -2.
                                final String data = jsonObject.optString("data");
                                if (code == 200) {
                                    ClassInfo.Webinar webinar = new ClassInfo.Webinar();
                                    JSONObject dataObject = new JSONObject(data);
                                    webinar.subject = dataObject.optString("subject");
                                    webinar.status = dataObject.optInt("status");
                                    webinar.layout = dataObject.optInt("layout");
                                    webinar.type = dataObject.optInt("type");
                                    webinar.id = dataObject.optString("id");
                                    // classId is replaced only when the server returns a non-empty
                                    // id; otherwise the argument stays in place.
                                    if (!TextUtils.isEmpty(dataObject.optString("id"))) {
                                        VHClass.this.classId = dataObject.optString("id");
                                    }
                                    webinar.introduction = dataObject.optString("introduction");
                                    webinar.course_type = dataObject.optInt("course_type");
                                    webinar.viewing_conditions = dataObject.optInt("viewing_conditions");
                                    callback.onSuccess(webinar);
                                } else {
                                    callback.onError(code, msg);
                                }
                            } catch (JSONException e) {
                                callback.onError(-2, "Request Json Parse Exception");
                                e.printStackTrace();
                            }
                        } else {
                            callback.onError(-1, RESULT_REQUEST_ERROR);
                        }
                    }
                });
            }
        });
    }


    /**
     * Lists the resources of a series. Unlike getClassInfo, parsing happens on the response thread
     * and only the success callback is posted; errors still go through sendError, which posts them
     * too.
     */
    public void getSeriesClassInfo(String classId, final SeriesClassListCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("RequestCallback == null");
        }
        if (!isInitialized()) {
            sendError(10, ROOM_SDK_INITIALIZED_ERROR, callback);
            return;
        }
        hashMap.clear();
        this.classId = classId;
        hashMap.put("webinar_id", classId);
        VHAPI.post("seriescourse/resource-list", "seriescourse/resource-list", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultStr = response.body().string();
                // A non-200 HTTP status passes that status code and message to the callback
                // instead of -1.
                if (response.code() == 200) {
                    try {
                        JSONObject json = new JSONObject(resultStr);
                        int code = json.optInt("code");
                        String msg = json.optString("msg");
                        if (code == 200) {
                            // The data array must be present. Each element is copied field by
                            // field into a SeriesClassInfo, keeping server order.
                            JSONArray array = json.optJSONArray("data");
                            final List<SeriesClassInfo> seriesClassInfos = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.optJSONObject(i);
                                SeriesClassInfo seriesInfo = new SeriesClassInfo();
                                seriesInfo.setResource_name(object.optString("resource_name"));
                                seriesInfo.setResource_duration(object.optString("resource_duration"));
                                seriesInfo.setRecord_id(object.optString("record_id"));
                                seriesInfo.setResource_introduction(object.optString("resource_introduction"));
                                seriesInfo.setResource_start_time(object.optString("resource_start_time"));
                                seriesInfo.setResource_course_type(object.optInt("resource_course_type"));
                                seriesInfo.setType(object.optInt("type"));
                                seriesInfo.setResource_type(object.optInt("resource_type"));
                                seriesInfo.setResource_id(object.optString("resource_id"));
                                seriesInfo.setResource_description(object.optString("resource_description"));
                                seriesInfo.setResource_sort(object.optInt("resource_sort"));
                                seriesInfo.setId(object.optInt("id"));
                                seriesClassInfos.add(seriesInfo);
                            }
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onSuccess(seriesClassInfos);
                                    }
                                }
                            });

                        } else {
                            sendError(code, msg, callback);
                        }
                    } catch (JSONException e) {
                        sendError(-2, "Request Json Parse Exception", callback);
                        e.printStackTrace();
                    }

                } else {
                    sendError(response.code(), response.message(), callback);
                }
            }
        });
    }

    /**
     * Logs into a series. No null-callback or initialization check is made here. The
     * series_validator_token it returns is the value joinSeriesClass accepts to join a resource of
     * that series.
     */
    public void loginSeriesClass(String classId, String deviceId, String nick_name, String password, String phone, final SeriesClassJoinCallback callback) {
        // deviceId and classId are stored before the request is sent, so they change even when the
        // login fails.
        this.deviceId = deviceId;
        this.classId = classId;
        hashMap.clear();
        hashMap.put("webinar_id", classId);
        hashMap.put("nick_name", nick_name);
        hashMap.put("password", password);
        hashMap.put("device_no", deviceId);
        // phone is sent only when non-empty.
        if (!TextUtils.isEmpty(phone)) {
            hashMap.put("phone", phone);
        }
        VHAPI.post("seriescourse/join", "seriescourse/join", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultStr = response.body().string();
                if (response.code() == 200) {
                    try {
                        JSONObject json = new JSONObject(resultStr);
                        String msg = json.optString("msg");
                        int code = json.optInt("code");
                        if (code == 200) {
                            // data must hold series_validator_token and resource_list, and the
                            // list is mapped the same way as in getSeriesClassInfo.
                            JSONObject object = json.optJSONObject("data");
                            final String series_validator_token = object.optString("series_validator_token");
                            JSONArray array = object.optJSONArray("resource_list");
                            final List<SeriesClassInfo> seriesClassInfos = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject series = array.optJSONObject(i);
                                SeriesClassInfo seriesInfo = new SeriesClassInfo();
                                seriesInfo.setResource_name(series.optString("resource_name"));
                                seriesInfo.setResource_duration(series.optString("resource_duration"));
                                seriesInfo.setRecord_id(series.optString("record_id"));
                                seriesInfo.setResource_introduction(series.optString("resource_introduction"));
                                seriesInfo.setResource_start_time(series.optString("resource_start_time"));
                                seriesInfo.setResource_course_type(series.optInt("resource_course_type"));
                                seriesInfo.setType(series.optInt("type"));
                                seriesInfo.setResource_type(series.optInt("resource_type"));
                                seriesInfo.setResource_id(series.optString("resource_id"));
                                seriesInfo.setResource_description(series.optString("resource_description"));
                                seriesInfo.setResource_sort(series.optInt("resource_sort"));
                                seriesInfo.setId(series.optInt("id"));
                                seriesClassInfos.add(seriesInfo);
                            }
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onSuccess(series_validator_token, seriesClassInfos);
                                    }
                                }
                            });

                        } else {
                            sendError(code, msg, callback);
                        }
                    } catch (JSONException e) {
                        sendError(-2, "Request Json Parse Exception", callback);
                        e.printStackTrace();
                    }
                } else {
                    sendError(response.code(), response.message(), callback);
                }
            }
        });
    }


    /**
     * 加入直播||录播||点播||回放
     *
     * @param classId
     * @param deviceId
     * @param nickName
     * @param password
     */
    public void joinClass(String classId, String deviceId, String nickName, String password, RequestCallback callback) {
        // Passes null for phone, tag and userId, so none of those fields are sent.
        joinClass(classId, deviceId, nickName, password, null, null, null, callback);
    }


    public void joinClass(String classId, String deviceId, String nickName, String password, String phone, String tag, String userId, RequestCallback callback) {
        // Empty resource and token strings mean joinSeriesClass sends no resource_id,
        // resource_type or series_validator_token.
        joinSeriesClass("", "", "", classId, deviceId, nickName, password, phone, tag, userId, callback);
    }

    public void joinClass(String resource_type, String resource_id, String class_id, String deviceId, String nick_name, String password, String phone, String tag, String user_id, RequestCallback callback) {
        // Joins a single resource without a series token.
        joinSeriesClass(resource_type, resource_id, "", class_id, deviceId, nick_name, password, phone, tag, user_id, callback);
    }

    /**
     * The single join path behind every joinClass overload. It posts the join, fills info from the
     * reply, then picks how to finish. The callback gets exactly one result, from here or from the
     * follow-up getRecordClassInfo or getPassInfo.
     */
    public void joinSeriesClass(final String resource_type, final String resource_id, String series_validator_token, final String class_id, String deviceId, String nick_name, String password, String phone, String tag, String user_id, final RequestCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("RequestCallback == null ");
        }
        if (!isInitialized()) {
            sendError(10, ROOM_SDK_INITIALIZED_ERROR, callback);
            return;
        }
        this.deviceId = deviceId;
        this.classId = class_id;
        hashMap.clear();
        hashMap.put("webinar_id", class_id);
        hashMap.put("device_no", deviceId);
        hashMap.put("nick_name", nick_name);
        // resource_type is sent only together with a non-empty resource_id.
        if (!TextUtils.isEmpty(resource_id)) {
            hashMap.put("resource_id", resource_id);
            hashMap.put("resource_type", resource_type);
        }
        if (!TextUtils.isEmpty(series_validator_token)) {
            hashMap.put("series_validator_token", series_validator_token);
        }
        hashMap.put("password", password);
        // user_id is sent only when tag is non-empty, so a user_id without a tag is dropped.
        if (!TextUtils.isEmpty(tag)) {
            hashMap.put("tag", tag);
            hashMap.put("user_id", user_id);
        }
        if (!TextUtils.isEmpty(phone)) {
            hashMap.put("phone", phone);
        }
        // live_version_h5 is always sent as "1".
        hashMap.put("live_version_h5","1");
        VHAPI.post("webinar/join", "webinar/join", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultStr = response.body().string();
                Log.e("VHCLASS", "joinSeriesClass onResponse " + response.code());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject json = new JSONObject(resultStr);
                                String msg = json.optString("msg");
                                int code = json.optInt("code");
                                String data = json.optString("data");
                                if (code == 200) {

                                    // An info left by an earlier join on the same instance is
                                    // reused, so fields this reply does not set keep their earlier
                                    // values.
                                    if (info == null) {
                                        info = new ClassInfo();
                                    }

                                    // The parsing below expects these objects to be present:
                                    // webinar, interstitial_progress_rate, exam_init_info,
                                    // answing_question_info, join, message, chat and doc.
                                    // broadcast_source, report and record are checked first.
                                    JSONObject obj = new JSONObject(data);
                                    JSONObject webinarObj = obj.optJSONObject("webinar");

                                    info.webinar.id = webinarObj.optString("id");
                                    // classId here is the outer field, not the class_id parameter,
                                    // so later requests use the server's webinar id.
                                    classId = info.webinar.id;
                                    info.webinar.subject = webinarObj.optString("subject");
                                    info.webinar.user_id = webinarObj.optString("user_id");
                                    info.webinar.course_type = webinarObj.optInt("course_type");
                                    // Type comes from the server except for a resource of type
                                    // "1", which is handled as recorded playback. resource_type
                                    // "1" with resource_id "r7" forces type 3, while resource_type
                                    // "2" or an empty resource_id keeps the server value.
                                    if (TextUtils.isEmpty(resource_id) || !resource_type.equals("1")) {
                                        info.webinar.type = webinarObj.optInt("type");
                                    } else {//系列课的录播
                                        info.webinar.type = 3;
                                    }

                                    info.webinar.real_duration = webinarObj.optInt("real_duration");
                                    info.webinar.publish_url = webinarObj.optString("publish_url");
                                    info.webinar.aid = webinarObj.optString("aid");
                                    info.webinar.dispatch = webinarObj.optString("dispatch");
                                    info.webinar.layout = webinarObj.optInt("layout");
                                    info.webinar.introduction = webinarObj.optString("introduction");
                                    info.webinar.report_url = webinarObj.optString("report_url");
                                    info.webinar.interstitial = webinarObj.optInt("big_screen");
                                    // is_broadcast_now becomes a boolean, and only 1 counts as
                                    // true.
                                    info.webinar.is_broadcast = webinarObj.optInt("is_broadcast_now") == 1;
                                    info.webinar.sync_mode = webinarObj.optInt("sync_mode");
                                    JSONObject passChannelObj = webinarObj.optJSONObject("broadcast_source");

                                    if (passChannelObj != null)
                                        info.webinar.broadcast_id = passChannelObj.optString("pass_channel_id");

                                    // The requested resource id and type are kept on info.webinar,
                                    // because getRecordClassInfo and getPassInfo read them from
                                    // there.
                                    info.webinar.resource_id = resource_id;
                                    info.webinar.resource_type = resource_type;

                                    JSONObject interstitialProgressObj = webinarObj.optJSONObject("interstitial_progress_rate");
                                    info.webinar.interstitialRate.record_id = interstitialProgressObj.optString("record_id");
                                    info.webinar.interstitialRate.progress_rate = interstitialProgressObj.optInt("progress_rate");
                                    info.webinar.interstitialRate.is_pause = interstitialProgressObj.optInt("is_pause");

                                    JSONObject examObj = webinarObj.optJSONObject("exam_init_info");
                                    info.webinar.examInitInfo.examing = examObj.optString("examing");
                                    info.webinar.examInitInfo.naire_id = examObj.optString("naire_id");
                                    info.webinar.examInitInfo.push_time = examObj.optString("push_time");
                                    info.webinar.examInitInfo.push_user = examObj.optString("push_user");
                                    info.webinar.examInitInfo.naire_status = examObj.optString("naire_status");
                                    info.webinar.examInitInfo.user_status = examObj.optString("user_status");

                                    JSONObject questionObj = webinarObj.optJSONObject("answing_question_info");

                                    info.webinar.answerQuestionInfo.answing_question_id = questionObj.optString("answing_question_id");
                                    info.webinar.answerQuestionInfo.bu = questionObj.optString("bu");

                                    JSONObject joinObj = obj.optJSONObject("join");

                                    info.join.id = joinObj.optString("id");
                                    info.join.nick_name = joinObj.optString("nick_name");
                                    info.join.role_type = joinObj.optString("role_type");
                                    info.join.session_id = joinObj.optString("session_id");
                                    info.join.banchat = joinObj.optString("banchat");
                                    info.join.no_mic = joinObj.optString("no_mic");

                                    JSONObject msgObj = obj.optJSONObject("message");

                                    info.message.srv = msgObj.optString("srv");
                                    info.message.token = msgObj.optString("token");

                                    JSONObject chatObj = obj.optJSONObject("chat");
                                    info.chat.srv = chatObj.optString("srv");
                                    info.chat.publish_url = chatObj.optString("publish_url");

                                    JSONObject docObj = obj.optJSONObject("doc");

                                    info.doc.srv = docObj.optString("srv");
                                    info.doc.curr_step = docObj.optString("curr_step");
                                    info.doc.curr_page = docObj.optString("curr_page");
                                    info.doc.curr_file = docObj.optString("curr_file");
                                    info.doc.doc_type = docObj.optString("doc_type");
                                    info.doc.total_page = docObj.optString("total_page");
                                    info.doc.converted_age = docObj.optString("converted_age");
                                    info.doc.swf_url = docObj.optString("swf_url");
                                    info.doc.skin_url = docObj.optString("skin_url");
                                    info.doc.doc_mode = docObj.optString("doc_mode");
                                    info.doc.whiteboard_url = docObj.optString("whiteboard_url");

                                    // Unlike the optJSONObject calls around it, getJSONObject
                                    // throws JSONException when view_page_urls is missing, which
                                    // ends in the -2 branch.
                                    JSONObject viewUrl = obj.getJSONObject("view_page_urls");

                                    if (viewUrl != null) {
                                        info.view_page_urls.doc = viewUrl.optString("doc");
                                        info.view_page_urls.board = viewUrl.optString("board");
                                        info.view_page_urls.answer = viewUrl.optString("answer");
                                        info.view_page_urls.chat = viewUrl.optString("chat");
                                        info.view_page_urls.record = viewUrl.optString("record");
                                        info.view_page_urls.mediaplayer = viewUrl.optString("mediaplayer");
                                        info.view_page_urls.mixvideo = viewUrl.optString("mixvideo");
                                        info.view_page_urls.questionnaire = viewUrl.optString("questionnaire");
                                        info.view_page_urls.questionnaire_answer = viewUrl.optString("questionnaire_answer");
                                    }

                                    JSONObject reportObj = obj.optJSONObject("report");

                                    // report is optional. When present, its ids are also copied
                                    // into LogInfo so that later log reports carry them.
                                    if (reportObj != null) {
                                        info.report.vid = reportObj.optString("vid");
                                        info.report.vfid = reportObj.optString("vfid");
                                        info.report.extra = reportObj.optString("report_extra");
                                        info.report.app_id = reportObj.optString("app_id");
                                        info.report.aid = reportObj.optString("aid");
                                        LogInfo.getInstance().vid = info.report.vid;
                                        LogInfo.getInstance().vfid = info.report.vfid;
                                        LogInfo.getInstance().setExtraData(info.report.extra);
                                    }
                                    // user_type 1 marks an H5 webinar; the record block below may
                                    // override this flag.
                                    info.isH5Webinar = obj.optInt("user_type") == 1;
                                    info.mic_token = obj.optString("mic_token");
                                    info.token = obj.optString("token");
                                    info.banchatall = obj.optString("banchatall");
                                    info.mutingall = obj.optString("mutingall");
                                    info.allowopenhand = obj.optString("allowopenhand");
                                    info.openhand = obj.optString("openhand");
                                    info.currentSpeakerFavorNum = obj.optString("currentSpeakerFavorNum");

                                    // rand comes from Random().nextInt(99999), so it lies between
                                    // 0 and 99998, and a new number is drawn on each join.
                                    info.rtmpUrl = String.format(dishpatchUrlFormat, info.webinar.dispatch, info.webinar.aid, new Random().nextInt(99999), info.join.id);

                                    // Record data is read only when type is 3, whether from the
                                    // server or forced above, and the reply carries a record
                                    // object.
                                    if (info.webinar.type == 3 && obj.has("record")) {
                                        JSONObject recordObj = obj.optJSONObject("record");

                                        info.record.play_url = recordObj.optString("play_url");
                                        info.record.msg_url = recordObj.optString("msg_url");
                                        info.record.duration = recordObj.optString("duration");
                                        info.record.doc_version = recordObj.optString("doc_version");
                                        info.record.play_type = recordObj.optInt("play_type");
                                        info.record.vod_id = recordObj.optString("vod_id");
                                        info.videoUrl = String.format(dishpatchUrlFormatBack, info.webinar.dispatch, info.webinar.id, new Random().nextInt(99999), info.join.id, info.record.play_url);
                                        // play_type 1 sets the H5 flag. record.resource_type is
                                        // not read from this reply; it holds whatever
                                        // getRecordClassInfo last stored on this info, or the
                                        // ClassInfo default.
                                        info.isH5Webinar = info.record.play_type == 1;
                                        if (info.record.resource_type == 2) { //单课时云盘回放
                                            info.isH5Webinar = true;
                                        }
                                    }
                                    // isJoin turns true before the follow-up requests below
                                    // finish, so other calls already pass their isJoin checks
                                    // while this callback is still pending.
                                    isJoin = true;
                                    // There are three ways to finish. course_type 2 or type 3 go
                                    // to getRecordClassInfo, which may then call getPassInfo. An
                                    // H5 webinar goes straight to getPassInfo. Anything else
                                    // reports and succeeds at once. For example, course_type 0,
                                    // type 1 and user_type 1 take the getPassInfo path.
                                    if (info.webinar.course_type == 2 || info.webinar.type == 3) {
                                        getRecordClassInfo(class_id, callback);
                                    } else if (info.isH5Webinar) {
                                        getPassInfo(callback);
                                    } else {
                                        dataReport();
                                        callback.onSuccess();
                                    }
                                    // The join id and the collection event are recorded as soon as
                                    // the chain starts, not after it succeeds.
                                    LogInfo.getInstance().setJoinId(info.join.id);
                                    LogReporter.getInstance().onCollection("2002", null);
                                } else {
                                    sendError(code, msg, callback);
                                }
                            } catch (JSONException e) {
                                sendError(-2, "Request Json Parse Exception", callback);
                                e.printStackTrace();
                            }
                        } else {
                            // A non-200 HTTP status maps to -1 here.
                            sendError(-1, RESULT_REQUEST_ERROR, callback);
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the IM connection once per instance. It needs info.pass to hold the IM channel id and
     * token, so it runs only after getPassInfo has filled them. A later call on the same instance
     * keeps the first connection.
     */
    private void registerImListener() {
        if (mVHImService == null) {
            mVHImService = new VHIM(info.pass.paas_im_channel_id, info.pass.token);
            // The bridge receives messageCallback, chatCallbackInternal and the current info
            // object. This links IM traffic to the state updates in messageCallback and to the
            // listeners added with joinChat.
            MessageBridgeInternalImpl messageBridgeInternal = new MessageBridgeInternalImpl(messageCallback, chatCallbackInternal, info);
            // The same bridge object serves as both message listener and connection listener.
            mVHImService.setOnMessageListener(messageBridgeInternal);
            mVHImService.setOnConnectChangedListener(messageBridgeInternal);
            mVHImService.join();
        }
    }

    /**
     * Fetches the PaaS room credentials, configures PelvadorSDK for this room and user, and opens the
     * IM connection. info must already hold the webinar id, join id and token from the join step.
     * A network failure is logged and reported to the callback.
     */
    public void getPassInfo(final RequestCallback callback) {
        // Query values come straight from info. resource_type and resource_id are taken from
        // info.webinar and are null or empty for joins without a resource.
        VHAPI.get(VHAPI.BASE_YUN_URL + "common/room/pass-room-init-info?webinar_id=" + info.webinar.id + "&join_id=" + info.join.id + "&token=" + info.token + "&resource_type=" + info.webinar.resource_type + "&resource_id=" + info.webinar.resource_id, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("VHCLASS", "onFailure: ");
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The HTTP status is not checked here; the body is parsed as JSON whatever the
                // status.
                final String result = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(result);
                            String msg = object.optString("msg");
                            int code = object.optInt("code");
                            // Any server code other than 200 is reported as -1 with the generic
                            // message, and msg only goes to the log.
                            if (code == 200) {
                                JSONObject jsonObject = object.optJSONObject("data");
                                info.pass.app_id = jsonObject.optString("app_id");
                                info.pass.token = jsonObject.optString("access_token");
                                info.pass.channel_id = jsonObject.optString("pass_channel_id");
                                info.pass.paas_im_channel_id = jsonObject.optString("paas_im_channel_id");
                                info.pass.inav_id = jsonObject.optString("pass_inav_id");
                                info.pass.room_id = jsonObject.optString("pass_room_id");
                                String vss_room_id;
                                // The room id sent to PelvadorSDK is the record's own webinar id when
                                // one exists. Otherwise the joined webinar id is used.
                                if (TextUtils.isEmpty(info.record.record_webinar_id)) {
                                    vss_room_id = info.webinar.id;
                                } else {
                                    vss_room_id = info.record.record_webinar_id;
                                }
                                // biz_des01 maps a course type 0 to 2, 1 to 1 and anything else to
                                // 0. The record's resource_course_type decides unless it is -1, in
                                // which case the webinar's course_type decides. getRecordClassInfo
                                // stores -2 for a missing value, which maps to 0. For example,
                                // webinar course_type 1 with a record value of -1 gives 1.
                                int biz_des01 = 0;
                                if (info.record.resource_course_type == -1) {
                                    biz_des01 = info.webinar.course_type == 0 ? 2 : 0;
                                    biz_des01 = (info.webinar.course_type == 1) ? 1 : biz_des01;
                                } else {
                                    biz_des01 = info.record.resource_course_type == 0 ? 2 : 0;
                                    biz_des01 = (info.record.resource_course_type == 1) ? 1 : biz_des01;
                                }
                                // PelvadorSDK 适配
                                PelvadorSDK.getInstance().setBiz(info.join.role_type, vss_room_id, String.valueOf(biz_des01), "0");
                                // The user data for PelvadorSDK uses the join id both as user_id
                                // and as third-party user id, and the same room id that setBiz
                                // received.
                                UserInfoData userInfoData = new UserInfoData();
                                userInfoData.setNick_name(info.join.nick_name);
                                userInfoData.setNo_mic(info.join.no_mic);
                                userInfoData.setRole_type(info.join.role_type);
                                userInfoData.setUser_id(info.join.id);
                                userInfoData.setIs_gag("0");
                                userInfoData.setWatch_type("3");
                                userInfoData.setRoom(vss_room_id);
                                userInfoData.setSort_interaction("0");
                                userInfoData.setThird_party_user_id(info.join.id);

                                // PelvadorSDK is initialised a second time, now with the app_id
                                // returned by the room, replacing the one passed in init.
                                PelvadorSDK.getInstance().init(mContext, info.pass.app_id, "");
                                // setUserInfo comes after the second init, so the user info is set
                                // on the SDK configured with the room's app_id.
                                PelvadorSDK.getInstance().setUserInfo(userInfoData.toString());

                                // 监听im聊天消息
                                registerImListener();
                                // Success is reported right after registerImListener returns,
                                // independent of any later connection events from the bridge.
                                callback.onSuccess();
                            } else {
                                Log.e("VHCLASS", "error: " + msg);
                                sendError(-1, RESULT_REQUEST_ERROR, callback);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            sendError(-1, RESULT_REQUEST_ERROR, callback);
                        }
                    }
                });
            }
        });
    }

    /**
     * Fans chat events out to every listener added with joinChat, walking from the most recently
     * added to the first.
     */
    private ChatServer.Callback chatCallbackInternal = new ChatServer.Callback() {
        @Override
        public void onChatServerConnected() {
            for (int i = mChatCallbacks.size() - 1; i >= 0; i--) {
                mChatCallbacks.get(i).onChatServerConnected();
            }
        }

        @Override
        public void onConnectFailed(String error) {
            for (int i = mChatCallbacks.size() - 1; i >= 0; i--) {
                mChatCallbacks.get(i).onConnectFailed(error);
            }
        }

        @Override
        public void onChatMessageReceived(ChatServer.ChatInfo msgInfo) {
            for (int i = mChatCallbacks.size() - 1; i >= 0; i--) {
                mChatCallbacks.get(i).onChatMessageReceived(msgInfo);
            }
        }

        @Override
        public void onChatServerClosed() {
            for (int i = mChatCallbacks.size() - 1; i >= 0; i--) {
                mChatCallbacks.get(i).onChatServerClosed();
            }
        }
    };

    /**
     * Refreshes the message and chat server details for the current join and starts a new
     * ChatServer. Its callback is called directly on the response thread, not through mHandler.
     */
    private void getChatConfig(final ChatServer.Callback callback) {
        hashMap.clear();
        hashMap.put("join_id", info.join.id);
        hashMap.put("webinar_id", classId);
        hashMap.put("device_no", deviceId);
        VHAPI.post("room/getchatconfig", "room/getchatconfig", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("VHCLASS:getChatConfig", e.getMessage());
                callback.onConnectFailed("getChatConfig failed");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultStr = response.body().string();
                Log.e("VHCLASS", "joinSeriesClass onResponse " + response.code());
                // Here the message and chat objects are read from the top level of the reply, not
                // from data.
                if (response.code() == 200) {
                    try {
                        JSONObject json = new JSONObject(resultStr);
                        json.optString("msg");
                        int code = json.optInt("code");
                        json.optString("data");
                        if (code == 200) {
                            JSONObject obj = json.optJSONObject("message");
                            info.message.srv = obj.optString("srv");
                            info.message.token = obj.optString("token");

                            JSONObject chatObj = json.optJSONObject("chat");
                            info.chat.srv = chatObj.optString("srv");
                            info.chat.publish_url = chatObj.optString("publish_url");
                            // Only one ChatServer is kept: an existing one is disconnected before
                            // its replacement is created.
                            if (chatServer != null) {
                                chatServer.disconnect();
                            }
                            chatServer = new ChatServer(callback, info);
                        } else {
                            callback.onConnectFailed("getChatConfig failed");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onConnectFailed("getChatConfig Json Parse error");
                    }
                } else {
                    callback.onConnectFailed("getChatConfig state error");
                }
            }
        });
    }

    /**
     * Chat listeners. joinChat only appends, so a listener added twice receives each event twice.
     */
    private List<ChatServer.Callback> mChatCallbacks = new ArrayList<>();

    public void joinChat(ChatServer.Callback mCallback) {
        mChatCallbacks.add(mCallback);
    }


    /**
     * 离开课堂资源清理
     */
    public void leaveClass() {
        // isJoin is cleared first, so from here on the chat and history methods return error 54,
        // or error 12 once info is gone.
        isJoin = false;
        if (info != null) {
            info = null;
        }
        // Listeners are dropped before the connections close, so any closing event that passes
        // through messageCallback finds an empty list.
        callbackList.clear();
        if (messageServer != null) {
            messageServer.disconnect();
            messageServer = null;
        }
        if (chatServer != null) {
            chatServer.disconnect();
            chatServer = null;
        }
        if (mVHImService != null) {
            mVHImService.leave();
            mVHImService = null;
        }
        // Clearing instance makes the next getInstance build a new object. A caller still holding
        // this one sees info as null.
        instance = null;
    }

    /**
     * 发送聊天消息
     *
     * @param content
     * @param callback
     */
    public void sendChat(String content, final RequestCallback callback) {
        // Checks run in this order: no class gives 12, not joined gives 54, a room-wide ban gives
        // 50 and a personal ban gives 51. Events 263, 3 and 4 in messageCallback keep the ban
        // flags current.
        if (info == null) {
            sendError(12, ROOM_SDK_PARAMS_ERROR, callback);
            return;
        }
        if (!isJoin) {
            sendError(54, ROOM_LEAVE, callback);
            return;
        }
        if (info.banchatall.equals("1")) {
            sendError(50, "讲师开启了全体禁言", callback);
            return;
        }
        if (info.join.banchat.equals("1")) {
            sendError(51, "您已被讲师禁言", callback);
            return;
        }
        JSONObject msg = new JSONObject();
        try {
            // content must not be null. It is trimmed before sending, unlike in sendPrivateChat.
            msg.put("text", content.trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The message token and the chat publish_url come from the join reply or from a later
        // getChatConfig refresh.
        FormBody formBody = new FormBody.Builder()
                .add("token", info.message.token)
                .add("event", "msg")
                .add("data", msg.toString())
                .build();
        // Sent as a form body to info.chat.publish_url through a different VHAPI.post overload
        // from the path-based calls.
        VHAPI.post(info.chat.publish_url, formBody, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("VHCLASS", "onFailure");
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultStr = response.body().string();
                Log.e("VHCLASS", "onResponse" + resultStr);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A JSON code other than 200 is passed through, and a non-200 HTTP status
                        // passes its own code and message.
                        if (response.code() == 200) {
                            try {
                                JSONObject json = new JSONObject(resultStr);
                                String msg = json.optString("msg");
                                int code = json.optInt("code");
                                if (code == 200) {
                                    callback.onSuccess();
                                } else {
                                    sendError(code, msg, callback);
                                }
                            } catch (JSONException e) {
                                sendError(-2, "Request Json Parse Exception", callback);
                                e.printStackTrace();
                            }
                        } else {
                            sendError(response.code(), response.message(), callback);
                        }
                    }
                });
            }
        });
    }

    /**
     * 发送私聊消息
     *
     * @param content
     * @param to
     * @param callback
     */
    public void sendPrivateChat(String content, String to, final RequestCallback callback) {
        // Needs a joined class. Identity fields come from info, and the webinar id comes from
        // classId.
        if (info == null) {
            sendError(12, ROOM_SDK_PARAMS_ERROR, callback);
            return;
        }
        if (!isJoin) {
            sendError(54, ROOM_LEAVE, callback);
            return;
        }
        hashMap.clear();
        hashMap.put("webinar_id", classId);
        hashMap.put("join_id", info.join.id);
        hashMap.put("token", info.token);
        // event is fixed to "private". The text is wrapped as a JSON object under "text" and sent
        // as content, with to naming the receiver.
        hashMap.put("event", "private");
        JSONObject msg = new JSONObject();
        try {
            msg.put("text", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hashMap.put("content", msg.toString());
        hashMap.put("to", to);

        VHAPI.post("privatechat/pub", "", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // dealRequestCallback reads the body and posts either success or the error.
                dealRequestCallback(response, callback);
            }
        });
    }

    /**
     * 重置未读群聊
     *
     * @param groupId
     * @param callback
     */
    public void resetNotReadMsg(String groupId, final RequestCallback callback) {
        // Also called by getPrivateChat with a null callback, which sendError and
        // dealRequestCallback both accept.
        if (info == null) {
            sendError(12, ROOM_SDK_PARAMS_ERROR, callback);
            return;
        }
        if (!isJoin) {
            sendError(54, ROOM_LEAVE, callback);
            return;
        }
        hashMap.clear();
        hashMap.put("webinar_id", classId);
        hashMap.put("join_id", info.join.id);
        hashMap.put("token", info.token);
        hashMap.put("to", groupId);
        VHAPI.post("privatechat/reset-not-readmsg", "", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                dealRequestCallback(response, callback);
            }
        });
    }

    /**
     * Shared error path: it logs the message and, when a callback exists, posts onError to the
     * main thread. Codes used in this class are -1 for request or HTTP failure, -2 for JSON parse
     * errors, 10 not initialised, 12 no class info, 50 to 52 chat limits, 54 not joined, plus
     * server codes passed through.
     */
    private void sendError(final int errorCode, final String errorMsg, final ErrorCallback callback) {
        Log.e("VHCLASS", errorMsg);
        if (callback != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * Builds the play report from info, hands it to LogReporter under event "1" and keeps it in
     * mDataReport. It runs only on join paths that do not go through getPassInfo.
     */
    protected void dataReport() {
        JSONObject data = new JSONObject();
        try {
            data.put("host", info.webinar.report_url);
            data.put("vfid", info.report.vfid);
            data.put("s", info.join.session_id);
            data.put("bu", "2");
            data.put("uid", info.join.id);
            data.put("app_id", "");
            data.put("vid", info.report.vid);
            data.put("ndi", "2");
            data.put("aid", info.report.aid);
            data.put("p", info.webinar.id);
            data.put("pf", "5");
            // biz_id prefers the record's own webinar id; when record_webinar_id is empty, the
            // joined webinar id is used.
            data.put("biz_id", TextUtils.isEmpty(info.record.record_webinar_id) ? info.webinar.id : info.record.record_webinar_id);
            data.put("biz_role", info.join.role_type);// 用户角色
            // Uses the same course-type mapping as getPassInfo: 0 becomes 2, 1 stays 1 and
            // anything else becomes 0.
            int biz_des01 = 0;
            if (info.record.resource_course_type == -1) {
                biz_des01 = info.webinar.course_type == 0 ? 2 : 0;
                biz_des01 = (info.webinar.course_type == 1) ? 1 : biz_des01;
            } else {
                biz_des01 = info.record.resource_course_type == 0 ? 2 : 0;
                biz_des01 = (info.record.resource_course_type == 1) ? 1 : biz_des01;
            }
            data.put("biz_des01", biz_des01);
            data.put("biz_des02", "0");
            // report_extra is added only when it is non-empty.
            if (!TextUtils.isEmpty(info.report.extra)) {
                data.put("report_extra", info.report.extra);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogReporter.getInstance().onCollection("1",data);
        mDataReport = data;
    }

    /**
     * Null until dataReport has run.
     */
    protected JSONObject getDataReport() {
        return mDataReport != null ? mDataReport : null;
    }

    /**
     * 获取课堂聊天历史
     *
     * @param range
     * @param mCallback
     */
    public void getChat(int range, final ChatServer.ChatRecordCallback mCallback) {
        // A null callback throws; every other failure goes to the callback.
        if (mCallback == null) {
            throw new IllegalArgumentException("ChatRecordCallback == null");
        }
        if (info == null) {
            sendError(12, ROOM_SDK_PARAMS_ERROR, mCallback);
            return;
        }
        // At most 200 records. A range of 201 gives error 52 before the join check, and zero or
        // negative values are sent as they are.
        if (range > 200) {
            sendError(52, "获取聊天历史不能超过200条", mCallback);
            return;
        }
        if (!isJoin) {
            sendError(54, ROOM_LEAVE, mCallback);
            return;
        }
        hashMap.clear();
        hashMap.put("webinar_id", info.webinar.id);
        hashMap.put("join_id", info.join.id);
        hashMap.put("token", info.token);
        hashMap.put("number", String.valueOf(range));
        VHAPI.post("webinar/chat", "", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, mCallback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultStr = response.body().string();
                Log.e("VHCLASS", "webinar/chat onResponse" + resultStr);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject object = new JSONObject(resultStr);
                                String msg = object.optString("msg");
                                int code = object.optInt("code");
                                if (code == 200) {
                                    JSONArray json = object.optJSONArray("data");
                                    List<ChatServer.ChatInfo> chatRecords = new ArrayList<ChatServer.ChatInfo>();
                                    // Records that getMessageInfo cannot turn into a ChatInfo come
                                    // back null and are skipped, so the list can be shorter than
                                    // the data array.
                                    for (int i = 0; i < json.length(); i++) {
                                        ChatServer.ChatInfo messageInfo = ChatServer.getMessageInfo(json.optJSONObject(i), false);
                                        if (messageInfo != null)
                                            chatRecords.add(messageInfo);
                                    }
                                    // Both page numbers are 0 because this request is not paged.
                                    mCallback.onDataLoaded(0, 0, chatRecords);
                                } else {
                                    mCallback.onError(code, msg);
                                }
                            } catch (Exception e) {
                                // Catching Exception also turns a missing data array into -2.
                                e.printStackTrace();
                                mCallback.onError(-2, "Request Json Parse Exception");
                            }
                        } else {
                            mCallback.onError(response.code(), response.message());
                        }
                    }
                });
            }
        });
    }


    /**
     * 获取私聊历史
     *
     * @param range
     * @param chatId
     * @param groupId
     * @param mCallback
     */
    public void getPrivateChat(int range, int chatId, final String groupId, final ChatServer.ChatRecordCallback mCallback) {
        // Loads one page of a group's private history. Unlike getChat, no 200 limit applies to
        // range here.
        if (mCallback == null) {
            throw new IllegalArgumentException("ChatRecordCallback == null");
        }
        if (info == null) {
            sendError(12, ROOM_SDK_PARAMS_ERROR, mCallback);
            return;
        }
        if (!isJoin) {
            sendError(54, ROOM_LEAVE, mCallback);
            return;
        }
        hashMap.clear();
        hashMap.put("webinar_id", info.webinar.id);
        hashMap.put("join_id", info.join.id);
        hashMap.put("token", info.token);
        hashMap.put("to", groupId);
        hashMap.put("page_size", String.valueOf(range));
        // A chatId of 0 or less leaves last_chat_record_id out of the request.
        if (chatId > 0)
            hashMap.put("last_chat_record_id", String.valueOf(chatId));
        VHAPI.post("privatechat/group-history-chat", "privatechat/group-history-chat", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, mCallback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultStr = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject object = new JSONObject(resultStr);
                                String msg = object.optString("msg");
                                int code = object.optInt("code");
                                if (code == 200) {
                                    JSONArray json = object.optJSONArray("data");
                                    List<ChatServer.ChatInfo> chatRecords = new ArrayList<ChatServer.ChatInfo>();
                                    // The array is walked backwards, so server order [a, b, c]
                                    // reaches the callback as [c, b, a].
                                    for (int i = json.length() - 1; i >= 0; i--) {
                                        ChatServer.ChatInfo messageInfo = ChatServer.getMessageInfo(json.optJSONObject(i), false);
                                        if (messageInfo != null)
                                            chatRecords.add(messageInfo);
                                    }
                                    mCallback.onDataLoaded(0, 0, chatRecords);
                                    // After delivery, the group's unread count is reset with no
                                    // callback, so a failure there only appears in the log.
                                    resetNotReadMsg(groupId, null);
                                } else {
                                    mCallback.onError(code, msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mCallback.onError(-2, "Request Json Parse Exception");
                            }
                        } else {
                            mCallback.onError(response.code(), response.message());
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取聊天记录||录播
     *
     * @param page
     * @param range
     * @param mCallback
     */
    public void getChatByPage(int page, int range, final ChatServer.ChatRecordCallback mCallback) {
        // Paged room history. It makes the same checks as getChat, and here range limits the size
        // of one page.
        if (mCallback == null) {
            throw new IllegalArgumentException("ChatRecordCallback == null");
        }
        if (info == null) {
            sendError(12, ROOM_SDK_PARAMS_ERROR, mCallback);
            return;
        }
        if (range > 200) {
            sendError(52, "获取聊天历史单页不能超过200条", mCallback);
            return;
        }
        if (!isJoin) {
            sendError(54, ROOM_LEAVE, mCallback);
            return;
        }
        hashMap.clear();
        hashMap.put("webinar_id", info.webinar.id);
        hashMap.put("join_id", info.join.id);
        hashMap.put("token", info.token);
        // page and range go out as curr_page and page_size.
        hashMap.put("curr_page", String.valueOf(page));
        hashMap.put("page_size", String.valueOf(range));
        VHAPI.post("webinar/page-history-chat-data", "", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, mCallback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultStr = response.body().string();
                Log.e("VHCLASS", "webinar/chat onResponse" + resultStr);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject object = new JSONObject(resultStr);
                                String msg = object.optString("msg");
                                int code = object.optInt("code");
                                if (code == 200) {
                                    JSONObject josnData = object.optJSONObject("data");
                                    JSONArray json = josnData.optJSONArray("list");
                                    // The total and current page numbers from the reply are passed
                                    // to onDataLoaded along with the list.
                                    int currPage = josnData.optInt("curr_page");
                                    int totalPage = josnData.optInt("total_page");
                                    List<ChatServer.ChatInfo> chatRecords = new ArrayList<ChatServer.ChatInfo>();
                                    for (int i = 0; i < json.length(); i++) {
                                        ChatServer.ChatInfo messageInfo = ChatServer.getMessageInfo(json.optJSONObject(i), false);
                                        if (messageInfo != null)
                                            chatRecords.add(messageInfo);
                                    }
                                    mCallback.onDataLoaded(totalPage, currPage, chatRecords);
                                } else {
                                    mCallback.onError(code, msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mCallback.onError(-2, "Request Json Parse Exception");
                            }
                        } else {
                            mCallback.onError(response.code(), response.message());
                        }
                    }
                });
            }
        });
    }

    /**
     * 观众举手
     *
     * @param callback
     */

    public void hand(final RequestCallback callback) {
        // Relies on getIsHand, so info must be set. When hand raising is off, error 56 goes to the
        // callback at once on the caller's thread rather than through mHandler.
        if (!getInstance().getIsHand()) {
            callback.onError(56, ROOM_LIVE_UNHAND_ERROR);
            return;
        }
        // The command payload has type *hand and carries the user's join id and nick name under
        // userID.
        JSONObject msg = new JSONObject();
        try {
            msg.put("type", "*hand");
            JSONObject user = new JSONObject();
            user.put("join_id", info.join.id);
            user.put("nick_name", info.join.nick_name);
            msg.put("userID", user);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Uses a local map, not the shared hashMap, and sends the command with event cmd and the
        // message token.
        HashMap<String, String> param = new HashMap<>();
        param.put("event", "cmd");
        param.put("token", info.message.token);
        param.put("msg", msg.toString());
        VHAPI.post("webinar/sendmsg", "", param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A null callback is skipped on failure, and dealRequestCallback also accepts
                // null.
                if (callback == null)
                    return;
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                dealRequestCallback(response, callback);
            }
        });
    }

    /**
     * 观众取消刷屏
     */
    public void cancelBrush(String deviceNo, final RequestCallback callback) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("type", "*hand");
            JSONObject user = new JSONObject();
            user.put("join_id", info.join.id);
            user.put("nick_name", info.join.nick_name);
            msg.put("userID", user);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sends the user's identity, the given device number and APPKEY; info must be set.
        HashMap<String, String> param = new HashMap<>();
        param.put("webinar_id", info.webinar.id);
        param.put("nick_name", info.join.nick_name);
        param.put("join_id", info.join.id);
        param.put("token", info.token);
        param.put("device_no", deviceNo);
        param.put("app_key", APPKEY);
        VHAPI.post("webinar/set-cancel-brush", "", param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback == null)
                    return;
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                dealRequestCallback(response, callback);
            }
        });
    }

    /**
     * 观众拒绝受邀
     *
     * @param callback
     */
    public void sendRefuseCmd(final RequestCallback callback) {
        // Allowed only after event 258 with classStatus "1" has set isAllowMic. Otherwise error 55
        // goes straight to the callback. Event 278, or event 258 with another status, clears the
        // flag again.
        if (!getInstance().isAllowMic()) {
            callback.onError(55, ROOM_LIVE_INVITE_ERROR);
            return;
        }
        // The command has type *operate_callback with refusetype "1" and the user's role,
        // addressed by the user's join id.
        JSONObject msg = new JSONObject();
        try {
            msg.put("type", "*operate_callback");
            msg.put("id", info.join.id);
            JSONObject user = new JSONObject();
            user.put("join_id", info.join.id);
            user.put("nick_name", info.join.nick_name);
            msg.put("userID", user);
            msg.put("refusetype", "1");
            msg.put("role", info.join.role_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, String> param = new HashMap<>();
        param.put("event", "cmd");
        param.put("token", info.message.token);
        param.put("msg", msg.toString());
        VHAPI.post("webinar/sendmsg", "", param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                dealRequestCallback(response, callback);
            }
        });
    }

    /**
     * 提交问题答案
     */
    public void submitQuestionAnswer(String ques_id, String answer, final RequestCallback callback) {
        // No join check is made, so info must be set or this throws before any request is sent.
        HashMap<String, String> param = new HashMap<>();
        param.put("webinar_id", info.webinar.id);
        param.put("join_id", info.join.id);
        param.put("ques_id", ques_id);
        param.put("token", info.token);
        param.put("answer", answer);

        VHAPI.post("question/submit-answer", "", param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                dealRequestCallback(response, callback);
            }
        });
    }

    public void initVideoParams(final InterstitialInfoCallback callback) {
        HashMap<String, String> param = new HashMap<>();
        // Without info this throws IllegalArgumentException synchronously instead of calling the
        // callback.
        if (info != null) {
            param.put("uniq_account_id", info.join.id);
        } else {
            throw new IllegalArgumentException("init classInfo first!");
        }
        VHAPI.post("interstitial/init-video-preview-params", "", param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resStr = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject object = new JSONObject(resStr);
                                int code = object.optInt("code");
                                String msg = object.optString("msg");
                                JSONObject data = object.optJSONObject("data");
                                // data is read before the code check but used only on success.
                                if (code == 200) {
                                    InterstitialInfo interstitialInfo = new InterstitialInfo();
                                    interstitialInfo.token = data.optString("token");
                                    interstitialInfo.account_id = data.optString("account_id");
                                    interstitialInfo.app_id = data.optString("app_id");
                                    callback.onSuccess(interstitialInfo);
                                } else {
                                    callback.onError(code, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure here reports -1 with the exception message, not
                                // -2.
                                callback.onError(-1, e.getMessage());
                            }

                        } else {
                            callback.onError(-1, RESULT_REQUEST_ERROR);
                        }
                    }
                });
            }
        });
    }

    /**
     * Looks up another participant: stream_name is sent as join_id and classId as webinar_id, and
     * the data object goes back to the caller as a string.
     */
    public void getUserInfo(String stream_name, final JSONCallback callback) {
        HashMap<String, String> param = new HashMap<>();
        param.put("webinar_id", classId);
        param.put("join_id", stream_name);
        VHAPI.post("room/getuserinfo", "", param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resStr = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject object = new JSONObject(resStr);
                                int code = object.optInt("code");
                                String msg = object.optString("msg");
                                if (code == 200) {
                                    JSONObject data = object.optJSONObject("data");
                                    callback.onSuccess(data.toString());
                                } else {
                                    callback.onError(code, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callback.onError(-2, e.getMessage());
                            }

                        } else {
                            callback.onError(-1, RESULT_REQUEST_ERROR);
                        }
                    }
                });
            }
        });
    }

    /**
     * Second join step for recorded or series content. It loads record and report details into
     * info, then finishes through getPassInfo or through dataReport, as joinSeriesClass does.
     */
    private void getRecordClassInfo(String mCllassId, final RequestCallback callback) {
        HashMap<String, String> param = new HashMap<>();
        param.put("join_id", info.join.id);
        param.put("token", info.token);
        // With a resource, the id passed in as mCllassId is sent along with resource_id and
        // resource_type. Without one, classId is sent, which the join reply has already set to the
        // server's webinar id.
        if (!TextUtils.isEmpty(info.webinar.resource_id)) {
            param.put("webinar_id", mCllassId);
            param.put("resource_id", info.webinar.resource_id);
            param.put("resource_type", info.webinar.resource_type);
        } else {
            param.put("webinar_id", classId);
        }
        VHAPI.post("webinar/class-info-record", "", param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultStr = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject json = new JSONObject(resultStr);
                                int code = json.optInt("code");
                                if (code == 200) {
                                    JSONObject obj = json.optJSONObject("data");
                                    JSONObject reportObj = obj.optJSONObject("report");
                                    // report is optional here; when it is absent, the report ids
                                    // from the join reply stay.
                                    if (reportObj != null) {
                                        info.report.vid = reportObj.optString("vid");
                                        info.report.vfid = reportObj.optString("vfid");
                                        info.report.extra = reportObj.optString("report_extra");
                                        info.report.aid = reportObj.optString("aid");
                                    }

                                    info.record.vod_id = obj.optString("record_id");
                                    info.record.record_webinar_id = obj.optString("record_webinar_id");
                                    info.record.resource_type = obj.optInt("resource_type");
                                    String resource_course_type = obj.optString("resource_course_type");
                                    // resource_course_type arrives as a string. An empty value or
                                    // "null" becomes -2; otherwise it is parsed, so "0" gives 0
                                    // and later a biz_des01 of 2. A non-numeric value throws
                                    // NumberFormatException, which the catch below reports as -1.
                                    if (TextUtils.isEmpty(resource_course_type) || resource_course_type.equals("null")) {
                                        info.record.resource_course_type = -2;
                                    } else {
                                        info.record.resource_course_type = Integer.parseInt(resource_course_type);
                                    }
                                    info.record.play_url = obj.optString("play_url");
                                    info.record.play_type = obj.optInt("play_type");
                                    // videoUrl is rebuilt with the play_url from this reply and a
                                    // new random number.
                                    info.videoUrl = String.format(dishpatchUrlFormatBack, info.webinar.dispatch, info.webinar.id, new Random().nextInt(99999), info.join.id, info.record.play_url);

                                    LogInfo.getInstance().vid = info.report.vid;
                                    LogInfo.getInstance().vfid = info.report.vfid;
                                    // extra is copied to LogInfo only when non-empty, while the
                                    // join step copies it whenever report exists.
                                    if (!TextUtils.isEmpty(info.report.extra))
                                        LogInfo.getInstance().setExtraData(info.report.extra);

                                    // Applies the same H5 rule as the join step, now with the
                                    // resource_type from this reply.
                                    info.isH5Webinar = info.record.play_type == 1;
                                    if (info.record.resource_type == 2) { //单课时云盘回放
                                        info.isH5Webinar = true;
                                    }
                                    if (info.isH5Webinar) {
                                        getPassInfo(callback);
                                    } else {
                                        dataReport();
                                        callback.onSuccess();
                                    }

                                } else {
                                    // Any server code other than 200 is reported as -1, and the
                                    // server message is dropped.
                                    sendError(-1, RESULT_REQUEST_ERROR, callback);
                                }

                            } catch (Exception e) {
                                // Catching Exception covers JSON errors as well as the number
                                // parsing above.
                                e.printStackTrace();
                                sendError(-1, RESULT_REQUEST_ERROR, callback);
                            }

                        } else {
                            sendError(-1, RESULT_REQUEST_ERROR, callback);
                        }
                    }
                });
            }
        });
    }


    /**
     * 文档模式
     */
    public String getDocMode() {
        // Returns an empty string when there is no class.
        return info != null ? info.doc.doc_mode : "";
    }

    /***
     * 发送点赞
     * @param callback
     */
    public void favorSpeaker(final RequestCallback callback) {
        // Uses the shared hashMap and needs info to be set; no join check is made.
        hashMap.clear();
        hashMap.put("join_id", info.join.id);
        hashMap.put("token", info.token);
        VHAPI.post("thumbsup/favor-speaker", "", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                dealRequestCallback(response, callback);
            }
        });
    }

    /**
     * Needs info to be set even though the webinar id, join id and token it sends are the ones
     * given as arguments.
     */
    public void getChatGroup(String webinarId, String joinId, String token, final JSONCallback callback) {
        if (info == null) {
            sendError(12, ROOM_SDK_PARAMS_ERROR, callback);
            return;
        }
        hashMap.clear();
        hashMap.put("webinar_id", webinarId);
        hashMap.put("join_id", joinId);
        hashMap.put("token", token);

        VHAPI.post("privatechat/get-group", "", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultStr = response.body().string();
                // A non-200 HTTP status gives -1 without parsing the body.
                if (response.code() == 200) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject json = new JSONObject(resultStr);
                                int code = json.optInt("code");
                                String msg = json.optString("msg");
                                // data is expected to be an array, and its string form goes to
                                // onSuccess.
                                JSONArray array = json.optJSONArray("data");
                                if (code == 200) {

                                    callback.onSuccess(array.toString());
                                } else {
                                    callback.onError(code, msg);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                callback.onError(-2, "Request Json Parse Exception");
                            }

                        }
                    });

                } else {
                    sendError(-1, RESULT_REQUEST_ERROR, callback);
                }
            }
        });
    }


    /**
     * 主动签到
     *
     * @param signId
     * @param callback
     */
    public void signIn(String signId, final RequestCallback callback) {
        // Needs info; the webinar id, join id and token come from it, and sign_id is the given
        // signId.
        if (info == null) {
            sendError(12, ROOM_SDK_PARAMS_ERROR, callback);
            return;
        }
        hashMap.clear();
        hashMap.put("webinar_id", info.webinar.id);
        hashMap.put("join_id", info.join.id);
        hashMap.put("token", info.token);
        hashMap.put("sign_id", signId);

        VHAPI.post("sign/sign-in", "", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(-1, RESULT_REQUEST_ERROR, callback);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                dealRequestCallback(response, callback);
            }
        });
    }

    /**
     * Common handling for requests whose success carries no data. It runs inside onResponse and
     * reads the body there. Success is posted through mHandler only when callback is non-null, and
     * errors go through sendError.
     */
    private void dealRequestCallback(final Response response, final RequestCallback callback) throws IOException {
        final String resultStr = response.body().string();
        // A non-200 HTTP status passes its status code, a JSON code other than 200 passes the
        // server code and msg, and a parse failure gives -2.
        if (response.code() == 200) {
            try {
                JSONObject json = new JSONObject(resultStr);
                final int code = json.optInt("code");
                final String msg = json.optString("msg");
                if (code == 200) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                    });

                } else {
                    sendError(code, msg, callback);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                sendError(-2, "Request Json Parse Exception", callback);
            }

        } else {
            sendError(response.code(), response.message(), callback);
        }
    }

    /**
     * Builds a page message from the document state stored at join. It returns null with no class,
     * with an empty or literal "null" curr_file, or with an empty doc server.
     */
    public MessageServer.MsgInfo getDefaultDocument() {
        if (info != null && !TextUtils.isEmpty(info.doc.curr_file) && !info.doc.curr_file.equals("null")) {
            if (TextUtils.isEmpty(info.doc.srv)) {
                return null;
            } else {
                String url = String.format(imgUrlFormat, info.doc.srv, info.doc.curr_file, info.doc.curr_page);
                MessageServer.MsgInfo msgInfo = new MessageServer.MsgInfo();
                msgInfo.doc = info.doc.curr_file;
                // curr_page must be a decimal integer string, or parseInt throws
                // NumberFormatException to the caller.
                msgInfo.page = Integer.parseInt(info.doc.curr_page);
                msgInfo.pptUrl = url;
                msgInfo.event = 6;
                return msgInfo;
            }
        } else {
            return null;
        }
    }

    /**
     * 消息回调，二次封装相关事件处理
     */
    protected MessageServer.Callback messageCallback = new MessageServer.Callback() {
        // Handles each IM message. The switch updates local state and drops messages aimed at
        // another user, and anything not dropped goes to every ClassCallback. Targeted events
        // compare with info.join.id, so info must be set.
        @Override
        public void onEvent(MessageServer.MsgInfo msg) {
            // 先同步本地课堂状态，与本人无关的定向消息不再分发
            switch (msg.event) {
                // Events 2, 276 and 277 only filter: they reach listeners only when target_id is
                // this user's join id.
                case 2:
                    if (!msg.target_id.equals(info.join.id)) {
                        return;
                    }
                    break;
                // Events 3 and 4 set and clear the personal chat ban that sendChat checks, only
                // for this user.
                case 3:
                    if (!msg.target_id.equals(info.join.id)) {
                        return;
                    }

                    info.join.banchat = "1";
                    break;
                case 4:
                    if (!msg.target_id.equals(info.join.id)) {
                        return;
                    }

                    info.join.banchat = "0";
                    break;
                // Events 33 and 256 set webinar.type to 1 and 5 for every receiver, and
                // getClassStatus then reports the new value.
                case 33:
                    info.webinar.type = 1;
                    break;
                case 256:
                    info.webinar.type = 5;
                    break;
                // Event 258 is filtered by target in both branches. Status "1" allows the
                // microphone; any other status sets type 1 and withdraws it.
                case 258:
                    if (msg.classStatus.equals("1")) {
                        if (!msg.target_id.equals(info.join.id)) {
                            return;
                        }
                        isAllowMic = true;
                    } else {
                        if (!msg.target_id.equals(info.join.id)) {
                            return;
                        }
                        info.webinar.type = 1;
                        isAllowMic = false;
                    }
                    break;
                // Event 263 copies the room-wide ban status into banchatall, which sendChat reads.
                case 263:
                    info.banchatall = msg.classStatus;
                    break;
                // Event 272 changes openhand only for course_type 0. For other courses the event
                // is dropped entirely and never reaches listeners.
                case 272:
                    if (info.webinar.course_type != 0) {
                        return;
                    }

                    info.openhand = msg.classStatus;
                    break;
                // Event 274 changes the type only for this user: status "1" sets 6 and anything
                // else sets 1. Other users' 274 events still reach listeners with no state change.
                case 274:
                    if (msg.classStatus.equals("1")) {
                        if (msg.target_id.equals(info.join.id)) {
                            info.webinar.type = 6;
                        }
                    } else if (info != null && msg.target_id.equals(info.join.id)) {
                        info.webinar.type = 1;
                    }
                    break;
                case 276:
                    if (!msg.target_id.equals(info.join.id)) {
                        return;
                    }
                    break;
                case 277:
                    if (!info.join.id.equals(msg.target_id)) {
                        return;
                    }
                    break;
                // Event 278 withdraws the microphone for this user only.
                case 278:
                    if (!info.join.id.equals(msg.target_id)) {
                        return;
                    }

                    isAllowMic = false;
                    break;
                default:
                    break;
            }
            // callbackList is emptied by leaveClass, and every dispatch loop also checks it first.
            // A late event after leaving is dropped.
            if (callbackList != null && callbackList.size() > 0) {
                for (ClassCallback classCallback : callbackList) {
                    classCallback.onMessageReceived(msg);
                }
            }
        }

        // Connection changes reach ClassCallback.onEvent with an empty message, as code 65536 on
        // connect, 65537 on failure and 65538 on close.
        @Override
        public void onMsgServerConnected() {
            if (callbackList != null && callbackList.size() > 0) {
                for (ClassCallback classCallback : callbackList) {
                    classCallback.onEvent(65536, "");
                }
            }
        }

        @Override
        public void onConnectFailed() {
            if (callbackList != null && callbackList.size() > 0) {
                for (ClassCallback classCallback : callbackList) {
                    classCallback.onEvent(65537, "");
                }
            }
        }

        @Override
        public void onMsgServerClosed() {
            if (callbackList != null && callbackList.size() > 0) {
                for (ClassCallback classCallback : callbackList) {
                    classCallback.onEvent(65538, "");
                }
            }
        }

    };

}
