/*
 * Shared integer ids and string keys for server status, events and class actions. ChatServer
 * compares incoming events against the string keys. Many ids are built from bases, so changing
 * CLASS_EVENT_START or EVENT_CLASS_BEGIN moves every id built on it.
 */
package com.pelvador.classsdk.service;

public interface IConnectService {
    /**
     * Status codes for the message and chat servers; the chat ones differ from the message ones by
     * 0x100.
     */
    int MESSAGE_SERVER_CONNECTED = 0x10000;
    int MESSAGE_SERVER_FAILED = 0x10001;
    int MESSAGE_SERVER_CLOSE = 0x10002;
    int CHAT_SERVER_CONNECTED = 0x10100;
    int CHAT_SERVER_FAILED = 0x10101;
    int CHAT_SERVER_CLOSE = 0x10102;
    String eventNoticeKey = "notice";
    /**
     * Compared against the "event" field in ChatServer.getMessageInfo; "msg" and "private" take
     * message text from "data".
     */
    String eventMsgKey = "msg";
    String eventQuestion = "question";
    String eventPrivateKey = "private";
    String eventCustomKey = "custom_broadcast";
    String eventOfflineKey = "offline";
    String eventOnlineKey = "online";

    int CLASS_EVENT_START = 0x21;
    int EVENT_DISABLE_CHAT = 3;
    int EVENT_KICKOUT = 2;
    int EVENT_PERMIT_CHAT = 4;
    int EVENT_DIFINITION_CHANGED = 5;
    int EVENT_CHANGEDOC = 6;
    int EVENT_OVER = 0x100;
    int EVENT_NOTICE = 9;
    int EVENT_STOP_SIGNIN = 19;
    int EVENT_QUESTION = 17;
    int EVENT_SIGNIN = 16;
    int EVENT_SURVEY = 18;

    /**
     * 文档相关
     */
    int EVENT_SHOWBOARD = 19;
    /**
     * EVENT_SHOWBOARD above equals EVENT_STOP_SIGNIN (both 19), so a single switch over these ids
     * cannot list both as cases.
     */
    int EVENT_INITBOARD = 20;
    int EVENT_PAINTBOARD = 21;
    int EVENT_CLEARBOARD = 23;
    int EVENT_DELETEBOARD = 22;
    int EVENT_PAINTDOC = 24;
    int EVENT_DELETEDOC = 25;
    int EVENT_CLEARDOC = 32;
    /**
     * 作答
     */
    int EVENT_ANSWER_CREATE = CLASS_EVENT_START + 1;
    int EVENT_ANSWER_PUSH = CLASS_EVENT_START + 2;
    int EVENT_ANSWER_STOP = CLASS_EVENT_START + 4;
    int EVENT_ANSWER_PUBLISH = CLASS_EVENT_START + 3;
    int EVENT_ANSWER_PUSH_NEW = CLASS_EVENT_START + 5;
    int EVENT_ANSWER_PUBLISH_NEW = CLASS_EVENT_START + 6;
    /**
     * 画笔专属事件
     */
    int EVENT_SET_BRUSH = CLASS_EVENT_START + 7;
    /**
     * 课堂状态相关事件
     */
    int EVENT_CLASS_BEGIN = CLASS_EVENT_START + 224;//开始
    int EVENT_CLASS_PREPARE_MICS = EVENT_CLASS_BEGIN + 1; //开启举手
    int EVENT_CLASS_DOWN_MICS = EVENT_CLASS_BEGIN + 2; //手动关闭举手
    int EVENT_CLASS_AUDIO = EVENT_CLASS_BEGIN + 4;
    int EVENT_CLASS_VIDEO = EVENT_CLASS_BEGIN + 3;
    int EVENT_CLASS_AUDIO_ALL = EVENT_CLASS_BEGIN + 5;
    int EVENT_CLASS_CHAT_BAN = EVENT_CLASS_BEGIN + 6;
    int EVENT_CLASS_DOC_SWITCH = EVENT_CLASS_BEGIN + 7;
    int EVENT_CLASS_OFFLINE = EVENT_CLASS_BEGIN + 8;
    /**
     * Offsets are not in order; for example EVENT_CLASS_VIDEO is 260 and EVENT_CLASS_AUDIO is 261.
     */
    int EVENT_CLASS_OPEN_HAND = EVENT_CLASS_BEGIN +  15; //举手
    int EVENT_CLASS_SWITCH_MIC = EVENT_CLASS_BEGIN + 17; //切换音视频时 发出的事件 参数role
    int EVENT_CLASS_DEVICE_ERROR = EVENT_CLASS_BEGIN + 18; //设备状态上报

    int EVENT_CLASS_OPEN_SCREENSHARE = EVENT_CLASS_BEGIN +  16; //ScreenShare打开屏幕的区域
    int EVENT_CLASS_RESET_PASSWORD = EVENT_CLASS_BEGIN + 24;
    /**
     * 拉黑
     */
    int EVENT_FORCE_QUIT = 0x801;
    /**
     * 257 + 19 = 276.
     */
    int EVENT_CANCLE_KICKOUT = EVENT_CLASS_BEGIN + 19;

    //举手
    int EVENT_INTER_HAND = EVENT_CLASS_BEGIN + 20;
    //拒绝上麦
    int EVENT_INTER_REFUSE = EVENT_CLASS_BEGIN + 21;
    //开始直播中转
    int EVENT_START_RELAY = EVENT_CLASS_BEGIN + 22;
    /**
     * EVENT_START_RELAY is 279 and this id is 280. EVENT_CLASS_RESET_PASSWORD, at offset 24, is
     * 281.
     */
    int EVENT_STOP_RELAY = EVENT_CLASS_BEGIN + 23;

    //批量发奖
    int EVENT_REWARD_STUDENT = 0x401;
    /**
     * Ids from here on are fixed hex values grouped by their high byte, such as 0x2xx, 0x3xx and
     * 0x4xx, and do not depend on either base.
     */
    int EVENT_FAVOR_SPEAKER = 0x501;
    //开始插播广告
    int EVENT_INTERSTITIAL_PROGRESS = 0x201;
    //暂停插播广告
    int EVENT_INTERSTITIAL_PAUSE = 0x202;
    //结束插播广告
    int EVENT_INTERSTITIAL_STOP = 0x203;
    int EVENT_WHITE_LIST_JOIN = 0x701;
    //发送问卷消息
    int EVENT_QUESTIONNAIRE_PUSH = 0x601;
    //倒计时开始
    int EVENT_COUNT_DOWN_START = 0x301;
    //倒计时取消
    int EVENT_COUNT_DOWN_CANCEL = 0x302;
}
