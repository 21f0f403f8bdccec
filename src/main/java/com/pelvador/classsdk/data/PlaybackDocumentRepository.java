/*
 * Picks a document source for each request: the local source when the downloaded file is present,
 * otherwise the remote source followed by the local one.
 */
package com.pelvador.classsdk.data;

import android.text.TextUtils;

import com.pelvador.classsdk.ClassInfo;
import com.pelvador.classsdk.service.MessageServer;

import java.io.File;
import java.util.List;

/**
 * Playback documents: read from the downloaded record file when classInfo.record.doc_local_url
 * points at one; otherwise downloaded first through the remote source (which sets
 * doc_local_url), then read through the local source.
 */
public class PlaybackDocumentRepository implements PlaybackDocumentDataSource {
    private static PlaybackDocumentRepository INSTANCE;
    private final PlaybackDocumentDataSource local;
    private final PlaybackDocumentDataSource remote;

    private PlaybackDocumentRepository(PlaybackDocumentDataSource local, PlaybackDocumentDataSource remote) {
        this.local = local;
        this.remote = remote;
    }

    /**
     * Keeps the sources from the first call; later calls return that same instance and ignore
     * their arguments.
     */
    public static PlaybackDocumentRepository getInstance(PlaybackDocumentDataSource local, PlaybackDocumentDataSource remote) {
        if (INSTANCE == null) {
            INSTANCE = new PlaybackDocumentRepository(local, remote);
        }
        return INSTANCE;
    }

    @Override
    public void getDocumentList(ClassInfo classInfo, final LoadDocumentCallback callback) {
        String localUrl = classInfo.record.doc_local_url;
        // The path must name an existing regular file; an empty path or a directory falls through
        // to the remote source.
        if (!TextUtils.isEmpty(localUrl) && new File(localUrl).isFile()) {
            local.getDocumentList(classInfo, callback);
            return;
        }
        remote.getDocumentList(classInfo, new LoadDocumentCallback() {
            @Override
            public void onLoaded(ClassInfo info, List<MessageServer.MsgInfo> msgInfos) {
                // The remote result's msgInfos are not passed on: the caller gets what the local
                // source reads for the returned info, and any local error reaches callback
                // directly.
                local.getDocumentList(info, callback);
            }

            @Override
            public void onDataNotAvailable(String error) {
                callback.onDataNotAvailable(error);
            }
        });
    }
}
