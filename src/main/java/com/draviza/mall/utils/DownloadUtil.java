/*
 * Downloads one URL asynchronously with OkHttp into dir/fileName. Bytes go to a ".part" file,
 * which is renamed only after the whole body is written. Progress, success and failure are posted
 * to the main-thread Handler, so listener methods run on the main thread.
 */
package com.draviza.mall.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads a file into a folder in the background and reports progress and the end on the main thread. */
public class DownloadUtil {
    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        void onDownloadSuccess(String dir);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public static DownloadUtil get() {
        // Created lazily on first use; later calls share the same client and handler.
        if (instance == null) instance = new DownloadUtil();
        return instance;
    }

    public void download(String url, String dir, String fileName, OnDownloadListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures, such as no connection, end here before any file is created.
                main.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                new File(dir).mkdirs();
                // Writing to a side file means fileName exists only once complete; a failed
                // download leaves no partial file under the final name.
                File part = new File(dir, fileName + ".part");
                try (Response r = response; InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    // Checked inside the try so a non-success response also deletes the empty
                    // ".part" and reports failure.
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    long total = r.body().contentLength(), done = 0;
                    byte[] buf = new byte[8192];
                    // done grows only after the body runs, so the progress line adds n itself.
                    for (int n; (n = in.read(buf)) > 0; done += n) {
                        out.write(buf, 0, n);
                        if (total > 0) {
                            // Example: with total 200000, the first 8192-byte read gives 8192 *
                            // 100 / 200000 = 4. Unknown length (-1) posts no progress.
                            int progress = (int) ((done + n) * 100 / total);
                            main.post(() -> listener.onDownloading(progress));
                        }
                    }
                    // The stream is closed before the rename so all data is written out first.
                    out.close();
                    // renameTo reports failure by returning false, so failure is turned into an
                    // IOException to reach the cleanup.
                    if (!part.renameTo(new File(dir, fileName))) throw new IOException("rename failed");
                    main.post(() -> listener.onDownloadSuccess(dir));
                } catch (IOException e) {
                    // Any I/O error removes the partial file before reporting failure.
                    part.delete();
                    main.post(listener::onDownloadFailed);
                }
            }
        });
    }
}
