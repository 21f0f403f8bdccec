/*
 * Collects integer codes for participant roles, class states and class types, plus relative
 * request paths and a log tag, all as static fields with no behavior of their own.
 */
package com.pelvador.classsdk.utils;

public class Constant {

    //参会角色，1:老师或者主持人，2:学生，3助教并行互动，4:嘉宾,5：巡课/回访（只有IDLE和BACK阶段有效，否则提示无权限）
    public static final int USER_ROLE_TEACHER = 1;
    public static final int USER_ROLE_STUDENT = 2;
    public static final int USER_ROLE_ASSISTANT = 3;
    public static final int USER_ROLE_GUEST = 4;
    public static final int USER_ROLE_SUPERVISE = 5;

    // 课堂状态 0闲置，1直播(上课)，2预习，3课后回放，4课后转码，5结束，6课后互动
    public static final int CLASS_STATUS_IDLE = 0;
    public static final int CLASS_STATUS_LIVE = 1;
    public static final int CLASS_STATUS_PREPARE = 2;
    public static final int CLASS_STATUS_BACK = 3;
    public static final int CLASS_STATUS_CONVERT = 4;
    public static final int CLASS_STATUS_STOP = 5;
    public static final int CLASS_STATUS_HUDONG = 6;

    // 0分组直播课，1私教，2录播，3系列课
    public static final int CLASS_TYPE_GROUP = 0;
    public static final int CLASS_TYPE_PRIVATE = 1;
    public static final int CLASS_TYPE_RECORDED = 2;
    public static final int CLASS_TYPE_SERIES = 3;

    /**
     * DocumentView keeps its own TAG taken from its class name rather than this shared value.
     */
    public static final String TAG = "VHCLASS";

    /**
     * These request paths carry no host and no leading slash, so they only form a full address
     * when appended to a base URL.
     */
    public static final String GET_CLASS_INFO = "webinar/info";//获取直播（发布看）详情

    public static final String GET_CHAT_CONFIG = "room/getchatconfig";//获取聊天配置

    public static final String POST_CLASS_SUBMIT_ANSWER = "question/submit-answer";//提交答题

    public static final String POST_CLASS_JOIN = "webinar/join";//加入分组直播、私教直播

    public static final String POST_SERIES_CLASS_JOIN = "seriescourse/join";//加入系列直播

    public static final String POST_SERIES_CLASS_LIST = "seriescourse/resource-list";//系列课文档列表

    /**
     * PACKAGE and SIGNATURE are protected and not final, so code in this package or in a subclass
     * can reassign them at runtime; client is final and fixed.
     */
    protected static String PACKAGE = "123";

    protected static String SIGNATURE = "123";

    protected static final String client = "android";


}
