/*
 * Contract for loading a class playback's document messages, with results or an error message
 * delivered through LoadDocumentCallback.
 */
package com.pelvador.classsdk.data;

import com.pelvador.classsdk.ClassInfo;
import com.pelvador.classsdk.service.MessageServer;

import java.util.List;

public interface PlaybackDocumentDataSource {

    interface LoadDocumentCallback {

        void onLoaded(ClassInfo classInfo, List<MessageServer.MsgInfo> msgInfos);

        void onDataNotAvailable(String error);
    }

    void getDocumentList(ClassInfo classInfo, LoadDocumentCallback callback);

}
