// Stand-in for the log module of the live/class SDK (com.pelvador.logmanager, absent from the tree): holds the report fields; nothing is sent.
package com.pelvador.logmanager;

/**
 * Fields that go with every playback report: room, video ids, extra data and join id.
 */
public class LogInfo {
    private static final LogInfo INSTANCE = new LogInfo();
    public String roomId;
    public String vid;
    public String vfid;

    public static LogInfo getInstance() {
        return INSTANCE;
    }

    public void setExtraData(String extraData) {
    }

    public void setJoinId(String joinId) {
    }
}
