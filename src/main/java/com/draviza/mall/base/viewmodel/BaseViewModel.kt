/*
 * Shared base for screen view models: it holds the bound view binding, runs API calls on
 * viewModelScope and turns each result into LiveData updates for data, loading state or errors. It
 * also builds MD5 request signatures from ordered parameter maps and keeps simple paging counters.
 * Subclasses call bind before touching vb, then use launch so that every request follows the same
 * loading and error path.
 */
package com.draviza.mall.base.viewmodel

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.draviza.mall.api.response.BaseResult
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.api.ApiService
import com.draviza.mall.api.HttpManager
import com.draviza.mall.base.error.ErrorHandler
import com.draviza.mall.base.error.ErrorResult
import com.draviza.mall.helper.EventBusHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

open class BaseViewModel<VB : ViewBinding> : ViewModel() {

    /**
     * Set only through bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vb: VB

    private val authSecret = "YOUR_AUTH_SECRET"

    fun bind(vb: VB) {
        this.vb = vb
    }

    /**
     * Resolved from HttpManager on first access and reused for the rest of this view model's life.
     */
    val httpUtil: ApiService by lazy { HttpManager.getInstance().getApiService() }

    var isShowLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val loading get() = isShowLoading
    var errorData: MutableLiveData<ErrorResult> = MutableLiveData()


    private fun hideLoading() {
        isShowLoading.value = false
    }

    private fun showLoading() {
        isShowLoading.value = true
    }

    private fun postError(e: ErrorResult?) {
        errorData.value = e
    }


    /**
     * Each digest byte becomes two lowercase hex digits, e.g. -1 becomes 255 and then "ff", and 10
     * becomes "0a". If MD5 is unavailable, the empty string is returned.
     */
    private fun md5(plainText: String): String {
        var re_md5 = ""
        try {
            val md: MessageDigest? =
                MessageDigest.getInstance("MD5")
            md!!.update(plainText.toByteArray())
            val b: ByteArray = md.digest()
            var i = 0
            val buf: StringBuffer = StringBuffer("")
            for (offset in b.indices) {
                i = b[offset].toInt()
                if (i < 0) i += 256
                if (i < 16) buf.append("0")
                buf.append(Integer.toHexString(i))
            }
            re_md5 = buf.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return re_md5
    }

    /**
     * The map is empty when signed, so the signature covers only the secret.
     */
    open fun createSignedParams(): LinkedHashMap<String, String?> {
        val params: LinkedHashMap<String, String?> = linkedMapOf()
        params["sign"] = buildSignString(params)
        return params

    }

    open fun signParams(params: LinkedHashMap<String, String?>): LinkedHashMap<String, String?> {
        params["sign"] = buildSignString(params)
        return params
    }

    /**
     * Entries are read in LinkedHashMap insertion order, so callers must insert keys in the order
     * the server expects. Null values count as empty and keep their key. For example, {Id="AB",
     * page=null} gives "Id=AB&page=&", which becomes "id=ab&page=" after trimming and lowercasing
     * and is then hashed together with authSecret.
     */
    private fun buildSignString(params: LinkedHashMap<String, String?>): String {
        val buf= StringBuilder()
        val iter: MutableIterator<Map.Entry<String, String?>> = params.iterator()
        while (iter.hasNext()) {
            val entry: Map.Entry<String, String?> = iter.next()
            val key = entry.key
            var value: String = entry.value ?: ""
            if (value.isNotEmpty()) {
                value = URLEncoder.encode(entry.value)
                // literal replacement of the two-character sequence "\+"
                value = value.replace("\\+", "%20")
            }
            buf.append(key + "=" + value + "&")
        }

        val bufValue =  buf.toString()
        // strip the trailing "&"
        val param = if (bufValue.isEmpty()) "" else buf.toString().substring(0, bufValue.length - 1).lowercase(Locale.getDefault())
        return md5(param + authSecret)
    }

    /**
     * apiIndex is copied into every ErrorResult so observers can tell which request failed.
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> BaseResult<T>,
        liveData: MutableLiveData<T>,
        isShowLoading: Boolean = false,
        isShowError: Boolean = true,
        apiIndex: Int = 0
    ) {
        // The spinner is shown before the coroutine starts, and the finally block hides it on
        // every outcome.
        if (isShowLoading) showLoading()
        // viewModelScope runs on the main dispatcher, which lets the LiveData values below be set
        // directly.
        viewModelScope.launch {
            try {
                val result = block()
                if (result.status == 200) {
                    hideLoading()
                    liveData.value = result.data
                } else if (result.status == 70001 || result.status == 4004) {
                    EventBusHelper.post(EventMessage(EventCode.TOKEN_INVALID))
                } else {
                    val e = result.error
                    LogUtils.e("请求错误>>" + e?.message)
                    postError(
                        ErrorResult(
                            code = result.status,
                            errMsg = e?.message.toString(),
                            index = apiIndex,
                            data = e?.data,
                            isShowError = isShowError
                        )
                    )
                }
            } catch (e: Throwable) {
                // Thrown exceptions, network failures included, are mapped to an ErrorResult and
                // then get the caller's isShowError flag.
                val error = ErrorHandler.handleException(apiIndex, e)
                error.isShowError = isShowError
                postError(error)
                LogUtils.e("请求异常>>" + error.errMsg)
            } finally {
                hideLoading()
            }
        }
    }

    open fun onBindFragment(fragment: Fragment, owner: LifecycleOwner){

    }

    open fun onBindActivity(activity: Activity, owner: LifecycleOwner){

    }

    val size = 20
    val pageSize get() = size
    /**
     * Paging starts at 1 and is mutable so subclasses can advance or reset it, while pageSize
     * stays fixed at 20.
     */
    var page = 1
}
