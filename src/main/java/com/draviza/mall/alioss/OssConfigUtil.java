/*
 * Uploads local files to Alibaba Cloud OSS through one shared instance and hands back public URLs
 * for them. getOss builds the client from temporary STS credentials and must run before any
 * upload, since both upload paths use the oss field directly. uploadFile stores one file under a
 * caller-chosen key and reports one URL. updateImg starts one asynchronous upload per path through
 * upload, each keyed by getObjectImageKey, and the callbacks gather URLs in the shared resultlist
 * until the batch count is reached.
 */
package com.draviza.mall.alioss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.draviza.EMClient.common.utils.MD5;
import com.draviza.mall.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class OssConfigUtil {
    private static OssConfigUtil instance;
    private OSSCredentialProvider credentialProvider;
    private ClientConfiguration conf;
    private OSS oss;
    private OSSResultListener listener;

    private OssConfigUtil() {
    }

    public interface OSSResultListener {
        void onFailure(String message);
        void onSuccess(List<String> images);
    }

    /**
     * Lazily creates the single instance; the null test is repeated inside the lock so a thread
     * that waited there reuses the instance made by the thread ahead of it.
     */
    public static OssConfigUtil getInstance() {
        if (instance == null) {
            synchronized (OssConfigUtil.class) {
                if (instance == null) {
                    instance = new OssConfigUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the credential provider, configuration and client on each call, so uploads started
     * afterwards use the newest token.
     */
    public void getOss(Context context, String accessKeyId, String accessKeySecret, String securityToken) {
        credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        oss = new OSSClient(context, "https://oss-cn-beijing.aliyuncs.com", credentialProvider, conf);
    }

    /**
     * On success the listener gets a one-element list holding the object's public URL. On failure
     * it gets the service error code if the server answered, else the client exception message; a
     * null listener is skipped in both cases.
     */
    public void uploadFile(String objectName, String upload_filepath, final OSSResultListener listener) {
        final PutObjectRequest put = new PutObjectRequest("alumnus", objectName, upload_filepath);

        // 异步上传文件
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String servercallReturnString = result.getServerCallbackReturnBody();
                LogUtils.e("1111", "success:" + result.getRequestId() + " " + result.getETag() + " " + servercallReturnString + " " + request.getObjectKey());
                String url = oss.presignPublicObjectURL("alumnus", objectName);
                String name = request.getObjectKey();
                String image = oss.presignPublicObjectURL("alumnus", objectName);
                LogUtils.e("url:" + url);
                List<String> list = new ArrayList<>();
                list.add(url);
                if (listener != null) {
                    listener.onSuccess(list);
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (serviceException != null) {
                    LogUtils.e("11111", "error:" + serviceException.getErrorCode() + " " + serviceException.getRawMessage() + " " + serviceException.getRequestId());
                } else {
                    LogUtils.e("11111", "error:" + clientExcepion.getMessage());
                }
                if (listener != null) {
                    listener.onFailure(serviceException != null ? serviceException.getErrorCode() : clientExcepion.getMessage());
                }
            }
        });
    }





    public void finishClient(){

    }

    /**阿里云 实现*/
    List<String> resultlist = new ArrayList<>();
    /**
     * Starts one upload per path and returns at once, with results arriving later through the
     * callbacks. A null or empty list returns without calling the listener. resultlist is replaced
     * first so the count checked in upload starts from zero.
     */
    public void updateImg(List<String> images, OSSResultListener listener) {
        if (images == null || images.size() == 0) {
            return;
        }
        LogUtils.e("1111", "updateImg:" + images.size());
        resultlist = new ArrayList<>();
        for (int i=0; i<images.size(); i++) {
            upload(images.size(), images.get(i), listener);
        }
    }

    /**
     * size is the batch length. Each success adds its URL under the lock, and only the callback
     * whose add brings the count to size calls onSuccess, passing the shared list itself with URLs
     * in completion order, not input order. For three paths, the third upload to finish sees size
     * 3 and reports all three. A failure calls onFailure for that path, and since its URL is never
     * added, onSuccess does not follow for the batch.
     */
    public void upload(int size, String img, OSSResultListener listener) {
        String objectName = getObjectImageKey(img);
        final PutObjectRequest put = new PutObjectRequest("alumnus", objectName, img);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String servercallReturnString = result.getServerCallbackReturnBody();
                String image = oss.presignPublicObjectURL("alumnus", objectName);
                boolean done;
                synchronized (OssConfigUtil.this) {
                    resultlist.add(image);
                    done = resultlist.size() == size;
                }
                if (done) {
                    listener.onSuccess(resultlist);
                }
                LogUtils.e("11111", "success:");
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (serviceException != null) {
                    LogUtils.e("11111", "error:" + serviceException.getErrorCode() + " " + serviceException.getRawMessage() + " " + serviceException.getRequestId());
                } else {
                    LogUtils.e("11111", "error:" + clientExcepion.getMessage());
                }
                listener.onFailure(serviceException != null ? serviceException.getErrorCode() : clientExcepion.getMessage());
            }
        });
    }

    /**
     * Builds image/<current millis>/<MD5.encrypt2MD5 of the path>.jpg, so a time of 1234 gives
     * image/1234/<value>.jpg. The .jpg suffix is fixed whatever the file type, and the same path
     * in the same millisecond yields the same key.
     */
    public static String getObjectImageKey(String sourceImg) {
        String filekey = MD5.encrypt2MD5(sourceImg);
        return String.format("image/%s/%s.jpg", System.currentTimeMillis() + "", filekey);
    }
}
