/*
 * Downloads the record file at classInfo.record.msg_url into the cache directory. On success it
 * writes the local path into classInfo.record.doc_local_url and calls onLoaded with the same
 * classInfo and a null list. The local data source then reads and parses that path. The download
 * result comes back as Handler messages: what 0 means failure, 1 means success, and any other
 * value is ignored.
 */
package com.pelvador.classsdk.data.remote;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.pelvador.classsdk.ClassInfo;
import com.pelvador.classsdk.data.PlaybackDocumentDataSource;
import com.pelvador.classsdk.utils.FileUtil;

import java.io.File;

public class PlaybackDocumentRemoteDataSource implements PlaybackDocumentDataSource {
    private static PlaybackDocumentRemoteDataSource INSTANCE;

    private PlaybackDocumentRemoteDataSource() {
    }

    public static PlaybackDocumentRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PlaybackDocumentRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getDocumentList(final ClassInfo classInfo, final LoadDocumentCallback callback) {
        // The cache file is named after the URL's file name; an empty name ends the call with a
        // no-document error.
        String msgUrl = FileUtil.getFileName(classInfo.record.msg_url);
        if (TextUtils.isEmpty(msgUrl)) {
            callback.onDataNotAvailable("无文档！");
            return;
        }
        final File localFile = new File(FileUtil.getCacheDir(), msgUrl);
        // Any existing file with the same name is removed first, so an earlier copy is not
        // mistaken for this download.
        if (localFile.exists()) {
            localFile.delete();
        }
        // new Handler() binds to the calling thread's Looper, so this method must be called on a
        // thread that has one, and the callbacks run on that thread.
        FileUtil.downloadFile(localFile.getAbsolutePath(), classInfo.record.msg_url, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        callback.onDataNotAvailable("下载失败！");
                        break;
                    case 1:
                        // classInfo is changed in place, so whoever holds it sees the local path.
                        classInfo.record.doc_local_url = localFile.getAbsolutePath();
                        // A null list tells the caller only that the file is ready, not that it
                        // has been parsed.
                        callback.onLoaded(classInfo, null);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
