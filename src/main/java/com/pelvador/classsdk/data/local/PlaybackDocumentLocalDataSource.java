/*
 * Reads the playback record file saved at classInfo.record.doc_local_url and parses its "cuepoint"
 * array. Each entry whose event is "flashMsg" becomes a MsgInfo carrying its created_at.
 * Everything runs synchronously on the caller's thread. Every failure, whether an empty file, bad
 * JSON or a bad element, ends in onDataNotAvailable with the same message. The remote source's
 * download is what fills doc_local_url, so that step has to come first.
 */
package com.pelvador.classsdk.data.local;

import android.text.TextUtils;

import com.pelvador.classsdk.ClassInfo;
import com.pelvador.classsdk.data.PlaybackDocumentDataSource;
import com.pelvador.classsdk.service.MessageServer;
import com.pelvador.classsdk.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackDocumentLocalDataSource implements PlaybackDocumentDataSource {

    /**
     * Created lazily by getInstance on its first call and shared from then on; the class keeps no
     * other state.
     */
    private static PlaybackDocumentLocalDataSource INSTANCE;

    private PlaybackDocumentLocalDataSource() {
    }

    public static PlaybackDocumentLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PlaybackDocumentLocalDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getDocumentList(ClassInfo classInfo, LoadDocumentCallback callback) {
        try {
            String recordMsg = FileUtil.readFile2String(classInfo.record.doc_local_url);

            // An unreadable, missing or empty file all arrive here as an empty string and are
            // reported as having no content.
            if (TextUtils.isEmpty(recordMsg)) {
                callback.onDataNotAvailable("无内容！");
                return;
            }

            // A leading UTF-8 byte order mark would make JSONObject reject the text, so it is
            // stripped first.
            if (recordMsg.startsWith("\uFEFF")) {
                recordMsg = recordMsg.substring(1);
            }

            List<MessageServer.MsgInfo> docList = new ArrayList<>();
            // getJSONArray throws when "cuepoint" is missing or is not an array, which sends
            // control to the catch blocks below.
            JSONArray msgInfoArray = new JSONObject(recordMsg).getJSONArray("cuepoint");

            if (msgInfoArray != null) {
                for (int i = 0; i < msgInfoArray.length(); i++) {
                    // Any parse failure, including a non-object element here, is logged and then
                    // reported through onDataNotAvailable.
                    JSONObject msgObject = (JSONObject) msgInfoArray.get(i);
                    // Entries with any other event are skipped; an entry with no "event" key reads
                    // as "" and is skipped too.
                    if (msgObject.optString("event").equals("flashMsg")) {
                        MessageServer.MsgInfo info = MessageServer.getMsgFromStr(classInfo, msgObject.optString("content"));
                        // Falls back to 0 when created_at is absent or not numeric.
                        info.created_at=msgObject.optInt("created_at");
                        docList.add(info);
                    }
                }
                //这里传空的classInfo
                callback.onLoaded(null, docList);
            } else {
                callback.onDataNotAvailable("无内容！");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onDataNotAvailable("无内容！");
        } catch (Exception e) {
            e.printStackTrace();
            callback.onDataNotAvailable("无内容！");
        }
    }
}
