/*
 * Collects the settings of a post through plain setters and sends it. Those settings are topic,
 * types, circle, place parts, linked ids and image paths. A post without images goes straight to
 * sendDynamic. With images, uploadImages first fetches OSS credentials, uploads the picked files
 * and then calls sendDynamic with the joined URLs. The sendData observer, added in onBindActivity,
 * shows a toast and closes the screen. So onBindActivity must run before a post can finish the
 * screen, and setImageList must come before uploadImages.
 */
package com.draviza.mall.ui.viewmodel.friend

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.OssBean
import com.draviza.mall.bean.friend.TopicBean
import com.draviza.mall.databinding.FragmentSendDynamicBinding
import com.draviza.mall.utils.OssResultListener
import com.draviza.mall.utils.OssServiceUtil
import com.draviza.mall.utils.ToastUtil

/** Posting a dynamic: text (after the "#topic#" prefix), uploaded images or linked goods/store/post, topic, circle, place. */
class DynamicSendViewModel : BaseViewModel<FragmentSendDynamicBinding>() {
    /**
     * Sent unchanged with every post; it stays "0" unless setTopicId is called.
     */
    private var topicId = "0"
    private var topicName = ""
    private var sourceType = 1
    private var dynamicType = 1
    private var circleId = ""
    private var circleName = ""
    private var locationName = ""
    private var countryName = ""
    private var provinceName = ""
    private var cityName = ""
    private var regionName = ""
    /**
     * getLinkIds hands out this live list, so the screen fills it directly. The ids are
     * comma-joined at send time.
     */
    private val linkIds = mutableListOf<String>()
    private var imageList = mutableListOf<String>()
    /**
     * Holds the comma-joined URLs of the last successful upload. It stays "" until then and is not
     * cleared after a post.
     */
    private var images = ""
    /** 1: the post also shows in the square. */
    var syncEnable = 1
    val themeData = MutableLiveData<TopicBean>()
    val ossData = MutableLiveData<OssBean>()
    val sendData = MutableLiveData<Any?>()
    /**
     * Kept so the next upload can detach this observer; otherwise every earlier observer would run
     * again on each new credentials value.
     */
    private var ossObserver: Observer<OssBean>? = null

    fun getTopicId() = topicId
    fun setTopicId(id: String) { topicId = id }
    fun getTopicName() = topicName
    fun setTopicName(name: String) { topicName = name }
    fun getSourceType() = sourceType
    fun setSourceType(type: Int) { sourceType = type }
    fun getDynamicType() = dynamicType
    fun setDynamicType(type: Int) { dynamicType = type }
    fun setCircleId(id: String) { circleId = id }
    fun setCircleName(name: String) { circleName = name }
    fun getLocationName() = locationName
    fun setLocationName(name: String) { locationName = name }
    fun setCountryName(name: String?) { countryName = name ?: "" }
    fun setProvinceName(name: String?) { provinceName = name ?: "" }
    fun setCityName(name: String?) { cityName = name ?: "" }
    fun setRegionName(name: String?) { regionName = name ?: "" }
    fun getLinkIds() = linkIds
    fun setImageList(list: MutableList<String>) { imageList = list }

    /** The topics a post can be put into. */
    fun getDynamicTheme() {
        // Always asks for page 1 with the base pageSize, so only the first page of topics is
        // offered.
        launch({ httpUtil.getTopicList(hashMapOf("page" to "1", "per_page" to "$pageSize")) }, themeData)
    }

    /** Uploads the picked images (OSS credentials first), then posts with their URLs. */
    fun uploadImages(activity: Activity) {
        // Drops the previous upload's observer before adding a new one.
        ossObserver?.let { ossData.removeObserver(it) }
        // Observing LiveData that already holds a value delivers it at once. Capturing that old
        // value lets the identity check skip it, so only the credentials fetched below start an
        // upload.
        val staleOss = ossData.value
        val observer = Observer<OssBean> { oss ->
            if (oss === staleOss) return@Observer
            // Uses the temporary credentials from the freshly fetched OssBean.
            OssServiceUtil.instance.initOss(activity, oss.credentials.accessKeyId, oss.credentials.accessKeySecret, oss.credentials.securityToken)
            // The list is copied, so a later setImageList does not change this upload. The
            // activity must be a LifecycleOwner or the cast throws.
            OssServiceUtil.instance.updateMultImages(activity as LifecycleOwner, ArrayList(imageList), 1, object : OssResultListener {
                // The upload reports on its own thread; posting goes on on the main one.
                override fun onSuccess(result: MutableList<String>?) = activity.runOnUiThread {
                    // A null result leaves images as "". If the text and links are empty too,
                    // sendDynamic then shows the empty-content toast.
                    images = result?.joinToString(",") ?: ""
                    sendDynamic()
                }

                // On failure nothing is posted and images keeps its previous value.
                override fun onFailure(message: String?) = activity.runOnUiThread { ToastUtil.showToast("图片上传失败") }
            })
        }
        ossObserver = observer
        ossData.observe(activity as LifecycleOwner, observer)
        // Fetching credentials is what sets the observer above in motion.
        launch({ httpUtil.getOss() }, ossData, true)
    }

    fun sendDynamic() {
        val text = vb.etContent.text.toString()
        // The topic prefix is stripped only when the text starts with it. For example, with
        // topicName "#cats#" the text "#cats# hello" becomes "hello", while "hello #cats#" is kept
        // whole and then trimmed.
        val content = (if (topicName.isNotEmpty() && text.startsWith(topicName)) text.substring(topicName.length) else text).trim()
        // A post may consist only of images or only of linked items.
        if (content.isEmpty() && images.isEmpty() && linkIds.isEmpty()) {
            ToastUtil.showToast("请输入动态内容")
            return
        }
        // Skips empty parts. For example, city "A" and location "B" give "A·B", only "B" gives
        // "B", and neither gives "". The country, province and region names are not part of it.
        val place = listOf(cityName, locationName).filter { it.isNotEmpty() }.joinToString("·")
        launch({
            httpUtil.sendDynamic(dynamicType, content, images, linkIds.joinToString(","), topicId, circleId, place, sourceType, syncEnable)
        }, sendData, true)
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        super.onBindActivity(activity, owner)
        // Any successful send, whatever its payload, closes the screen.
        sendData.observe(owner) {
            ToastUtil.showToast("发布成功")
            activity.finish()
        }
    }
}
