package com.pelvador.classsdk;

import java.io.Serializable;

/**
 * Room data for one session. Every sub-object is created up front, so callers can read fields such
 * as pass.room_id without a null check on the sub-object. The non-static nested classes are inner
 * classes and need an enclosing ClassInfo to be created.
 */
public class ClassInfo implements Serializable {
    public static final String BOARD_KEY = "board";
    /**
     * Stays empty until set. WatchLive.start throws IllegalArgumentException for a non-H5 room
     * while this is empty.
     */
    protected String rtmpUrl = "";
    protected String videoUrl = "";//replay URL
    public String token;
    public String videoId = "";
    public Webinar webinar = new Webinar();
    public Join join = new Join();
    /**
     * For H5 rooms, WatchLive.start passes room_id and token from here to the live player.
     */
    public Pass pass = new Pass();
    public Message message = new Message();
    public Chat chat = new Chat();
    public Document doc = new Document();
    public Record record = new Record();
    public PageUrl view_page_urls = new PageUrl();
    /**
     * aid is copied into the log room id when the H5 player reports event -273.
     */
    public Report report = new Report();
    public String mic_token;
    /**
     * Chooses the player in WatchLive: true uses VHLivePlayer, false uses MPlayer. WatchLive reads
     * this again on every call, so it must keep the value it had when the WatchLive was built.
     */
    public boolean isH5Webinar = false;
    public String openhand;
    public String banchatall;
    public String mutingall;
    public String currentSpeakerFavorNum;
    public String allowopenhand;

    public class PageUrl implements Serializable {
        public String chat;
        public String doc;
        public String board;
        public String record;
        public String questionnaire;
        public String questionnaire_answer;
        public String answer;
        public String mixvideo;
        public String mediaplayer;
    }

    public class Report implements Serializable {
        public String app_id;
        public String aid;
        public String vfid;
        public String extra;
        public String vid;
    }

    public class Document implements Serializable {
        public String doc_type;
        public String doc_mode;
        public String total_page;
        public String curr_page;
        public String curr_step;
        public String skin_url;
        public String curr_file;
        public String srv;
        public String whiteboard_url;
        public String swf_url;
        public String converted_age;
    }

    public class Record implements Serializable {
        protected String video;
        public int play_type;// Play type
        public String play_url;
        public String duration;// Video duration
        public String vod_id;
        public String msg_url;
        public String doc_version;
        public String doc_local_url;
        public int resource_type;
        public String record_webinar_id;
        /**
         * Starts at -1, unlike the other int fields here, which start at 0.
         */
        public int resource_course_type = -1;// Source course type
    }

    /**
     * Static, so it can be created without an enclosing ClassInfo, unlike the inner classes above.
     */
    public static class AnswerQuestionInfo implements Serializable {
        public String bu;// Review question status 0: none 1: active
        public String answing_question_id;// When bu is 1, it refers to the id of the question and answer
    }

    public static class ExamInitInfo implements Serializable {
        public String naire_id;//Questionnaire ID
        public String push_user;// Push users Yes: right to exercise No: no right to exercise
        public String naire_status;// questionnaire status 0:No push question 1:In push question 2:Push question ended
        public String user_status;// User answer status 0:Unanswered 1:Answered
        public String push_time;// Question push time, the status is 2, there is a value
        public String examing;// is in review
    }

    public class Chat implements Serializable {
        public String srv;
        public String publish_url;
    }


    public class Message implements Serializable {
        public String srv;
        public String token;
    }

    public class Join implements Serializable {
        public String id;
        public String nick_name;
        public String no_mic;// whether to grant permission to connect to the media speaker
        public String session_id;
        public String banchat;// Whether you are prohibited from speaking 1-Yes 0-No
        public String role_type;// User role, Publisher-publisher Player-viewer assistant-assistant
    }

    public class Pass implements Serializable {
        public String token;
        public String inav_id;
        public String app_id;
        public String room_id;
        public String channel_id;
        public String paas_im_channel_id;
    }

    /**
     * Static, unlike most siblings, so a Webinar can exist apart from a ClassInfo.
     */
    public static class Webinar implements Serializable {
        protected String publish_url;
        protected String dispatch;
        protected String report_url;
        public int status;
        public int type;
        public int course_type;

        /**
         * Creates the three nested info objects so they are never null after construction.
         */
        public Webinar() {
            interstitialRate = new Interstitial();
            examInitInfo = new ExamInitInfo();
            answerQuestionInfo = new AnswerQuestionInfo();
        }

        public Interstitial interstitialRate;// Bullet screen setting object
        public ExamInitInfo examInitInfo;// Status and preliminary information related to review questions
        public AnswerQuestionInfo answerQuestionInfo;// Status and preliminary information related to answering questions
        public String resource_id;// The resource ID of the course
        public boolean is_broadcast;//Whether to start broadcasting
        public String aid;// Room number
        public String broadcast_id;
        public int real_duration;// Recording master duration
        public String introduction; //Webinar profile
        public String id;
        public String subject; //Webinar title
        public int layout; //Whether it is a live room template to support stream layout
        public String user_id;
        public String resource_type;//Resource type
        public int interstitial;// Whether to enable the bullet screen. This parameter is valid only for H5 rooms and review rooms.
        public int sync_mode;//Interaction Switch 0: Off 1: On
        public int viewing_conditions;// Live broadcast room viewing authority
    }

    public static class Interstitial implements Serializable {
        public int is_pause;// Whether to close the text message
        public int progress_rate;// The playing time of the recorded video
        public String record_id;// Recording ID
    }


    /**
     * Writes videoId, the same field a caller can also set directly.
     */
    public void setRecordVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * videoUrl is protected, so code outside this package and its subclasses can only set it
     * through here.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
