package com.pelvador.classsdk.utils;

import android.os.Handler;
import android.text.TextUtils;

import com.pelvador.httpclient.utils.OKHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件工具: 读文件、取 URL 文件名、缓存目录、下载文件.
 */
public class FileUtil {

    /**
     * @return the file's text (UTF-8), or null when the path is empty or no such file exists
     */
    public static String readFile2String(String path) throws IOException {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Last path segment of a URL, without query or fragment; "" for an empty URL.
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url.split("[?#]", 2)[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The app's cache directory (java.io.tmpdir, which Android points at it).
     */
    public static File getCacheDir() {
        File dir = new File(System.getProperty("java.io.tmpdir"));
        dir.mkdirs();
        return dir;
    }

    /**
     * Downloads url to localPath on a worker thread, then sends what 1 (done) or 0 (failed) to
     * the handler.
     */
    public static void downloadFile(final String localPath, final String url, final Handler handler) {
        new Thread(() -> {
            boolean ok = false;
            try (Response response = OKHttpUtils.createOkClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(localPath)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    ok = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            handler.sendEmptyMessage(ok ? 1 : 0);
        }).start();
    }
}
