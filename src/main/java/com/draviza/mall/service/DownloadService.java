/*
 * Listens on the default EventBus from onCreate until onDestroy and runs each download event on a
 * background thread. onEvent hands the address to download, which streams the response body into a
 * file in the app's external download folder and returns that file, or null on any failure. For a
 * photo, the saved file is also decoded and inserted into the media store. A toast with the result
 * is then posted back to the main thread.
 */
package com.draviza.mall.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;

import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Bound by MainActivity while it lives: downloads what DOWNLOAD_APK, DOWNLOAD_FILE and
 * DOWNLOAD_PHOTO events name (msg = address) into the app's download folder; a photo is also
 * added to the gallery.
 */
public class DownloadService extends Service {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns a plain Binder with no methods. Binding only keeps the service running, and all
        // work arrives as events.
        return new Binder();
    }

    /**
     * ASYNC mode delivers each event on a background thread, so the blocking network call in
     * download does not stall the poster. Two events can therefore run at the same time.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(EventMessage msg) {
        switch (msg.getCode()) {
            case DOWNLOAD_APK:
            case DOWNLOAD_FILE:
            case DOWNLOAD_PHOTO:
                File file = download(msg.getMsg());
                if (file != null && msg.getCode() == EventCode.DOWNLOAD_PHOTO) {
                    MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeFile(file.getPath()), file.getName(), null);
                }
                String text = file == null ? "下载失败" : "已保存到 " + file.getPath();
                // Toasts must be shown on the main thread, so the text is posted through the
                // main-looper handler.
                main.post(() -> ToastUtil.showToast(text));
                break;
            default:
        }
    }

    private File download(String url) {
        if (url == null || url.isEmpty()) return null;
        // The name comes from the last path segment. new File(name).getName() then drops any
        // directory part, so "a/b.apk" becomes "b.apk".
        String name = Uri.parse(url).getLastPathSegment();
        name = name == null ? "" : new File(name).getName();
        // An empty name, "." or ".." would not name a file inside the folder, so each of these
        // falls back to "download".
        if (name.isEmpty() || name.equals(".") || name.equals("..")) name = "download";
        // The name alone picks the file, so two downloads with the same name overwrite each other.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) return null;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            return file;
        } catch (Exception e) {
            // Any exception, including a malformed address, yields null, which onEvent reports as
            // a failed download.
            return null;
        }
    }
}
