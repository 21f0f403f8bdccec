/*
 * Drives a document or whiteboard display for a class, choosing at init between a VHOPS board
 * (when info.isH5Webinar) and a FlashDocumentView. Class messages arrive through a ClassCallback.
 * Flash-style events are queued on a Handler with delayTime delay and applied to the flash view.
 * H5 document events 279 and 280 instead leave and rebuild the VHOPS. Accepted events also post
 * onShow to the EventListener on the main thread, and VHOPS operate events map to onShow or
 * onDestroy. release() removes the callback and nulls the handler, so it has to be the last call.
 */
package com.pelvador.classsdk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.pelvador.classsdk.ClassInfo;
import com.pelvador.classsdk.VHClass;
import com.pelvador.classsdk.interfaces.ClassCallback;
import com.pelvador.classsdk.service.MessageServer;
import com.pelvador.ops.VHOPS;

/**
 * 文档公开课白板公用view
 */

public class DocumentView {

    private static final String TAG = DocumentView.class.getSimpleName();
    private EventListener eventListener;
    public static final int DRAW_MODE_DOCUMENT = 1;
    public static final int DRAW_MODE_WHITEBOARD = 2;

    protected Context mContext;

    public int mDrawMode;
    private ClassInfo info;
    /**
     * Delay in milliseconds applied to every queued handler message; it stays zero until
     * setDelayTime, which also forwards it to VHOPS.
     */
    private long delayTime = 0;
    private VHOPS vhops;
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whichever thread
     * delivers the event.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    public DocumentView(Context context) {
        init(context);
    }
    /**
     * The listener is read when the runnable runs, not when it is posted, so a listener set later
     * still receives the call; if none is set, nothing happens.
     */
    private void callbackShow(){
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener!=null){
                    eventListener.onShow();
                }
            }
        });
    }

    private void callbackDestroy(){
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener!=null){
                    eventListener.onDestroy();
                }
            }
        });
    }
    /**
     * 初始化参数
     */
    private void init(Context context) {
        mContext = context;
        // Field initializers run before the constructor body, so handler, callback and opsCallback
        // already exist here. If info is null, the method returns with no callback registered and
        // neither view created.
        info = VHClass.getInstance().getInfo();
        if (info == null){
            Log.e(TAG, "init failed, because classInfo is null." );
            return;
        }
        VHClass.getInstance().addClassCallback(callback);
        // Type 3 builds VHOPS from the record vod_id, adding broadcast_id only when broadcasting
        // with sync_mode 1. Other types use broadcast_id or pass.channel_id, with room id and
        // token.
        if (info.isH5Webinar) {
            if (info.webinar.type == 3){
                if (info.webinar.is_broadcast && info.webinar.sync_mode == 1) {
                    vhops=new VHOPS(context,info.record.vod_id,info.webinar.broadcast_id);
                }else {
                    vhops=new VHOPS(context,info.record.vod_id,null);
                }
            }else {
                if (info.webinar.is_broadcast && info.webinar.sync_mode == 1) {
                    vhops=new VHOPS(context,info.webinar.broadcast_id,info.pass.room_id,info.pass.token,true);
                }else {
                    vhops=new VHOPS(context,info.pass.channel_id,info.pass.room_id,info.pass.token,true);
                }
            }
            // The listener and read-only mode are set before join, so events raised after joining
            // go to opsCallback.
            vhops.setListener(opsCallback);
            vhops.setEditable(false);
            vhops.join();
        }else {
            // Flash path: when curr_page is non-empty, the current doc mode is replayed as message
            // 1, so the view starts in the mode already in effect.
            flashDocumentView = new FlashDocumentView(context);
            if (!TextUtils.isEmpty(info.doc.curr_page)){
                Message message = new Message();
                message.what = 1;
                // case 1 casts obj to String and compares it with "0", so getDocMode's value must
                // be a String.
                message.obj = VHClass.getInstance().getDocMode();
                handler.sendMessageDelayed(message,delayTime);
            }
        }
    }

    /**
     * Handler(Callback) binds to the looper of the thread constructing this object. Message 0
     * applies a MsgInfo step to the flash view; message 1 switches draw mode.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0://互动更新
                    if (flashDocumentView != null){
                        flashDocumentView.setStep((MessageServer.MsgInfo) msg.obj);
                    }
                    break;
                case 1://老师切换白板协作模式
                    if (flashDocumentView != null){
                        // "0" selects document mode; any other string selects whiteboard. With no
                        // saved bitmap, the default document is replayed so document mode has
                        // content.
                        if (((String)msg.obj).equals("0")){
                            flashDocumentView.updateDrawMode(DRAW_MODE_DOCUMENT);
                            if (flashDocumentView.mSaveDucumentBitmap == null) {
                                // 更新文档信息
                                MessageServer.MsgInfo defaultDocument = VHClass.getInstance().getDefaultDocument();
                                if (defaultDocument != null){
                                    flashDocumentView.setStep(defaultDocument);
                                }
                            }
                            // onShow fires here only for document mode; switching to whiteboard
                            // raises no callback.
                            callbackShow();
                        }else {
                            flashDocumentView.updateDrawMode(DRAW_MODE_WHITEBOARD);
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private ClassCallback callback = new ClassCallback() {
        @Override
        public void onEvent(int what, String msg) {
            Log.d(TAG, "onEvent: ");
        }

        @Override
        public void onMessageReceived(MessageServer.MsgInfo msg) {
            // Events 6 and 32 go as message 0 with the whole MsgInfo. Each case posts onShow at
            // once while the view update waits delayTime; with delay 2000, the listener hears
            // onShow about two seconds before the step is applied.
            switch (msg.event){
                case 6://老师发
                case 32://切换课堂类型
                    Message mHandlerMessage = new Message();
                    mHandlerMessage.what = 0;
                    mHandlerMessage.obj = msg;
                    handler.sendMessageDelayed(mHandlerMessage, delayTime);
                    callbackShow();
                    break;
                case 264://老师切换白板协作模式
                    Message message = new Message();
                    message.what = 1;
                    // For event 264, classStatus carries the mode string that case 1 compares with
                    // "0".
                    message.obj = msg.classStatus;
                    handler.sendMessageDelayed(message,delayTime);
                    callbackShow();
                    break;
                case 280://文档列表重载（h5）
                    // Only sync_doc 1 rebuilds the H5 board. The old VHOPS is left, and a new one
                    // replaces the stored reference and joins the stored channel.
                    if (info.isH5Webinar && msg.sync_doc == 1) {
                        if (vhops != null){
                            vhops.leave();
                        }
                        vhops=new VHOPS(mContext,info.pass.channel_id,info.pass.room_id,info.pass.token,true);
                        vhops.setListener(opsCallback);
                        vhops.setEditable(false);
                        vhops.join();
                        callbackShow();
                    }
                    break;
                // Same rebuild as event 280, except the channel comes from the message's
                // pass_channel_id instead of the stored pass.channel_id.
                case 279://文档切换（h5）
                    if (info.isH5Webinar && msg.sync_doc == 1) {
                        if (vhops != null){
                            vhops.leave();
                        }
                        vhops=new VHOPS(mContext,msg.pass_channel_id,info.pass.room_id,info.pass.token,true);
                        vhops.setListener(opsCallback);
                        vhops.setEditable(false);
                        vhops.join();
                        callbackShow();
                    }
                    break;
                // These are queued whatever isH5Webinar is; on the H5 path flashDocumentView is
                // null, so case 0 drops them.
                case 20://flash 画笔
                case 21://flash 橡皮
                case 22://flash 清屏
                case 23://flash 翻页
                case 24://flash文档列表
                case 25://flash切换文档
                    Message messageDoc = new Message();
                    messageDoc.what = 0;
                    messageDoc.obj = msg;
                    handler.sendMessageDelayed(messageDoc, delayTime);
                    callbackShow();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(int code, String msg) {
            Log.d(TAG, "onError: ");
        }
    };

    private VHOPS.EventListener opsCallback = new VHOPS.EventListener() {
        @Override
        public void onEvent(String key, String type, String object) {
            // Only KEY_OPERATE events are handled. ACTIVE and SWITCHON raise onShow, DESTROY and
            // SWITCHOFF raise onDestroy, and CREATE or any other type raises nothing.
            if (key.equals(VHOPS.KEY_OPERATE)){
                if (type.equals(VHOPS.TYPE_ACTIVE)){
                    callbackShow();
                }else if (type.equals(VHOPS.TYPE_CREATE)){
                    // 创建时不回调
                }else if (type.equals(VHOPS.TYPE_DESTROY)){
                    callbackDestroy();
                }else if (type.equals(VHOPS.TYPE_SWITCHOFF)){
                    callbackDestroy();
                } else if (type.equals(VHOPS.TYPE_SWITCHON)){
                    callbackShow();
                }
            }
        }

        @Override
        public void onError(int code, int streamId, String errmsg) {
            Log.d(TAG, "onError: "+code+" "+streamId+" "+errmsg);
        }
    };

    /**
     * Re-reads info, registers the class callback again and builds a new VHOPS or flash view,
     * overwriting the stored references.
     */
    public void reInit() {
        init(mContext);
    }

    /**
     * 文档互动权限控制
     *
     * @param permission 是否可编辑
     */
    public void setEditable(boolean permission) {
        if (vhops != null){
            vhops.setEditable(permission);
        }
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
        // The flash view gets the listener directly as well, so it can raise callbacks itself.
        if (flashDocumentView!=null){
            flashDocumentView.setEventListener(eventListener);
        }
    }

    public interface EventListener {
        public void onShow();
        public void onDestroy();
    }

    public void updateDrawMode(int drawMode) {
        // mDrawMode is stored for both paths, but only the flash view receives the mode.
        this.mDrawMode = drawMode;
        if (!info.isH5Webinar){
            flashDocumentView.updateDrawMode(drawMode);
        }
    }

    //==========================flash=======================================

    private FlashDocumentView flashDocumentView;

    public void resetView() {
        if (info.isH5Webinar) {
            if (vhops.getActiveView() != null) {
                vhops.getActiveView().clear();
            }
        } else {
            flashDocumentView.resetView();
        }
    }

    public View getActiveView() {
        return info.isH5Webinar ? vhops.getActiveView() : flashDocumentView;
    }

    /**
     * 设置拉流延迟
     */
    public void setDelayTime(long delay) {
        delayTime = delay;
        if (vhops != null){
            // The long is cast to int for VHOPS; values within int range such as 3000 pass
            // unchanged.
            vhops.setDealTime((int) delay);
        }
    }

    /**
     * 设置播放时间
     *
     * @param positon
     */
    public void seekTo(long positon) {
        // Forwarded to whichever views exist; init creates only one of them.
        if (flashDocumentView != null) {
            flashDocumentView.seekTo(positon);
        }
        if (vhops != null) {
            vhops.seekTo(positon);
        }
    }

    public void updateTime(long time){
        if (flashDocumentView != null) {
            flashDocumentView.updateTime(time);
        }
        if (vhops != null) {
            vhops.setTime(time);
        }
    }

    public void setCue_point(String cue_point) {
        if (vhops != null) {
            vhops.setCue_point(cue_point);
        }
    }

    public void release() {
        VHClass.getInstance().removeClassCallback(callback);
        // Dropping pending delayed messages keeps queued steps from reaching the view after
        // release; afterwards handler is null.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (vhops != null){
            vhops.leave();
        }
    }

}
