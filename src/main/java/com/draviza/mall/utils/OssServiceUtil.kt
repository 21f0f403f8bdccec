/*
 * Uploads local image files to object storage through a client authenticated with STS token
 * credentials, and turns each stored object into a public URL. initOss must run first, because it
 * sets the lateinit client that both upload paths use. asyncPutImage sends one file and reports
 * its URL straight away. updateMultImages starts one upload per path, and those uploads share
 * batch state on the singleton: the pending paths, the result URLs, the failures and a map from
 * local path to URL. The listener gets either every URL in the caller's order or a message with
 * success and failure counts.
 */
package com.draviza.mall.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.File
import java.util.UUID

class OssServiceUtil {

    companion object {
        /**
         * Every caller gets this one lazily created instance, so all callers share the batch
         * fields below.
         */
        val instance: OssServiceUtil by lazy { OssServiceUtil() }
    }

    lateinit var mOss: OSS
    val OSS_ENDPOINT = "http://oss-cn-beijing.aliyuncs.com"

    /**
     * 用预先加载的key-value形式对STS进行鉴权
     */
    lateinit var credentialProvider: OSSCredentialProvider
    lateinit var conf: ClientConfiguration
    var upResultImgs = mutableListOf<String>()
    /**
     * Holds the paths whose uploads have not finished yet. The observer in update treats an empty
     * list as the end of the batch.
     */
    var waitUpImgs = MutableLiveData<MutableList<String>>()
    var failUpImgs = mutableListOf<String>()
    val localData = mutableListOf<String>()
    /**
     * Maps each local path to its URL so results can follow localData's order rather than
     * completion order. For paths a and b where b finishes first, upResultImgs is [urlB, urlA],
     * but localData.map gives [urlA, urlB].
     */
    val localMap = mutableMapOf<String, String>()


    /**
     * 初始化OSS
     */
    fun initOss(context: Context, accessKeyId: String, accessKeySecret: String, securityToken: String) {
        credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)

        conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时，15s。
        conf.socketTimeout = 15 * 1000 // socket超时，15s。
        conf.maxConcurrentRequest = 5 // 最大并发请求数，5个。
        conf.maxErrorRetry = 2 // 失败后最大重试次数，2次。

        // Assigns the lateinit client that both upload methods use, so calling either before this
        // throws. The endpoint comes from SPUtils.getBaseUrl().
        mOss = OSSClient(context, SPUtils.getBaseUrl(), credentialProvider, conf)
    }

    fun updateMultImages(
        context: LifecycleOwner, imgs: MutableList<String>,
        type: Int? = 0,
        listener: OssResultListener
    ) {
        // An empty list returns without calling the listener at all.
        if (imgs.isEmpty() || imgs.size == 0) return
        // A copy: each finished upload removes its path from it on the upload's thread, while the
        // caller's list stays the one its photo grid shows.
        waitUpImgs.value = imgs.toMutableList()
        // Clears the previous batch's results so the counts and the path-to-URL map describe only
        // this batch.
        upResultImgs.clear()
        failUpImgs.clear()
        localMap.clear()
        localData.clear()
        localData.addAll(imgs)
        for (i in 0..imgs.lastIndex) {
            // Passes the batch size as count so the success callback can tell when every upload in
            // the batch has succeeded.
            update(imgs.size, context, imgs[i], type, listener)
        }
    }

    /**
     * @imgPath 图片本地路径
     * @type  =0 为auth
     *        其他为mstore
     */
    fun asyncPutImage(imgPath: String, type: Int? = 0, listener: OssResultListener) {
        // The key does not depend on the path, so uploading the same file twice stores two
        // separate objects.
        val objname = getObjectImageKey(imgPath)
        LogUtils.e("1111", "objname:$objname")
        if (!File(imgPath).exists()) {
            listener.onFailure("图片为空")
            return
        }
        // Only type 0 picks the first bucket. Any other value, including null, picks the second.
        val bucket = if (type == 0) "draviza-auth" else "draviza-mstore"
        val put = PutObjectRequest(bucket, objname, imgPath)
        put.setProgressCallback(OSSProgressCallback<PutObjectRequest?> { request, currentSize, totalSize ->
            val progress = 100 * currentSize / totalSize
        })

        //执行上传
        mOss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                //上传成功返回的url就是这个
                val objectUrl = mOss.presignPublicObjectURL(bucket, objname)
                listener?.onSuccess(listOf(objectUrl))
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                clientExcepion?.printStackTrace()
                // If both exceptions are present, the service exception's text wins because it is
                // assigned last.
                var info = ""
                if (clientExcepion != null) {
                    info = clientExcepion.toString()
                }
                if (serviceException != null) {
                    info = serviceException.toString()
                }
                listener?.onFailure(info)
            }
        })
    }

    /**
     * 根据文件路径上传单个图片
     * @imgPath 文件在手机的路径
     */
    private fun update(count: Int, context: LifecycleOwner, imgPath: String, type: Int? = 0, listener: OssResultListener) {
        val objname = getObjectImageKey(imgPath)
        // A missing file here fails at once, before any request is sent.
        if (!File(imgPath).exists()) {
            listener.onFailure("图片为空")
            return
        }
        val bucket = if (type == 0) "draviza-auth" else "draviza-mstore"
        val put = PutObjectRequest(bucket, objname, imgPath)
        put.setProgressCallback(OSSProgressCallback<PutObjectRequest?> { request, currentSize, totalSize ->
            val progress = 100 * currentSize / totalSize
        })

        //执行上传
        mOss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                //上传成功返回的url就是这个
                val objectUrl = mOss.presignPublicObjectURL(bucket, objname)
                // Uploads finish on threads of their own: one at a time here, so only the last reports.
                synchronized(upResultImgs) {
                    // While nothing has failed, a success only removes its path here and relies on
                    // the count check below. Once a failure exists, the list is posted as well, so
                    // the observer can report the mixed result when it empties.
                    waitUpImgs.value?.remove(imgPath)
                    upResultImgs.add(objectUrl)
                    localMap[imgPath] = objectUrl
                    if (failUpImgs.isNotEmpty()) waitUpImgs.postValue(waitUpImgs.value)
                    LogUtils.e("1111", "$count---${upResultImgs.size}==============${localData.size}")
                    // Example: with count 3, the third success makes the size 3 and the listener
                    // receives all three URLs.
                    if (count == upResultImgs.size) {
                        listener?.onSuccess(localData.map { localMap.getValue(it) })
                    }
                }
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                clientExcepion?.printStackTrace()
                var info = ""
                if (clientExcepion != null) {
                    info = clientExcepion.toString()
                }
                if (serviceException != null) {
                    info = serviceException.toString()
                }
                // A failure removes its path, records it and always posts, so a batch that ends
                // with any failure is finished by the observer rather than by the count check.
                synchronized(upResultImgs) {
                    waitUpImgs.value?.remove(imgPath)
                    failUpImgs?.add(imgPath)
                    waitUpImgs.postValue(waitUpImgs.value)
                }
                LogUtils.e("1111", "info:$info")
            }
        })
        // LiveData delivers to this observer on the main thread while the owner is active. When
        // the pending list is empty, a batch with no failures gets the URLs in caller order, and
        // otherwise it gets a message with both counts.
        waitUpImgs.observe(context) {
            if (it.isEmpty() || it.size == 0) {
                val size = failUpImgs?.size ?: 0
                if (size == 0) {
                    listener.onSuccess(localData.map { localMap.getValue(it) })
                } else {
                    listener.onFailure("成功上传${upResultImgs.size}张，上传失败${size}张")
                }

            }
        }

    }

    /**
     * The key comes from the current millisecond and a random UUID, not from the path, and always ends in .jpg.
     */
    fun getObjectImageKey(path: String): String {
        val data = System.currentTimeMillis()
        // Produces keys of the form image/android/<millis>_<uuid>.jpg.
        val key = String.format("image/android/%s.jpg", data.toString() + "_" + UUID.randomUUID().toString())
        return key
    }


}
