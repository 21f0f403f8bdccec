/*
 * Builds the fields of a forward-share dialog from one friend-circle post and shows that dialog.
 * showShare takes the poster's display name and rel from user_info. It then chooses a share type,
 * a picture and a title by dynamic_type, parsing the dynamic_content JSON with GsonUtil. For
 * forwarded posts (21–23), it takes these values from the embedded forwarded post instead.
 * Everything goes into ShareDialog.ShareBuilder.setForwardShare, together with the outer post's
 * wxSharingUrl, theme and user_id.
 */
package com.draviza.mall.utils

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.draviza.mall.bean.friend.DynamicForwardPicBean
import com.draviza.mall.bean.friend.DynamicGoodsContentBean
import com.draviza.mall.bean.friend.DynamicStoreContentBean
import com.draviza.mall.bean.friend.FriendCircleDataBean
import com.draviza.mall.ui.dialog.ShareDialog

object ShareForwardUtil {

    /**
     * A null bean shows nothing; theme defaults to "0" and is passed to the dialog unchanged.
     */
    fun showShare(bean: FriendCircleDataBean?, activity: FragmentActivity?, theme:String?="0") {
        bean?.let {
            // These defaults are sent as they are when dynamic_type matches no branch: type 0 and
            // an empty picture and title.
            var id = it.id.toString()
            var picurl = ""
            var title = ""
            var type = 0//动态类型
            var nickname = ""
            var rel = 0


            it.user_info?.let {
                // Display name is nick_name, plus "·" and card_show_identity only when the
                // identity is non-empty, e.g. "name·identity".
                val sb = StringBuilder()
                sb.append(it.nick_name)
                if (!TextUtils.isEmpty(it.card_show_identity)) {
                    sb.append("·")
                    sb.append(it.card_show_identity)
                }
                nickname = sb.toString()
                rel = it.rel
            }


            when (it.dynamic_type) {
                //图文
                1 -> {
                    id = it.id.toString()
                    // Plain types 1, 2 and 3 map to share types 21, 22 and 23, the same numbers
                    // forwarded posts already carry, so forwarded posts keep their own
                    // dynamic_type.
                    type = 21
                    // dynamic_content is read as a JSON string list; the first entry is the
                    // picture, and an empty list falls back to the poster's head_pic.
                    picurl = GsonUtil.jsonToList(it.dynamic_content.toString(), String::class.java)
                        .let { urls ->
                            if (urls.size > 0) {
                                urls.get(0)
                            } else {
                                it.user_info.head_pic
                            }
                        }
                    title = it.dynamic_text
                }
                //店铺
                2 -> {
                    id = it.id.toString()
                    type = 22
                    // Store logo is used without any fallback when it is empty.
                    picurl = it.dynamic_content.toString().let {
                        GsonUtil.fromJson(
                            it,
                            DynamicStoreContentBean::class.java
                        )
                    }.store_logo
                    title = it.dynamic_text
                }
                //商品
                3 -> {
                    id = it.id.toString()
                    type = 23
                    picurl = it.dynamic_content.toString().let {
                        GsonUtil.fromJson(
                            it,
                            DynamicGoodsContentBean::class.java
                        )
                    }.original_img
                    title = it.dynamic_text
                }

                //转发的动态
                21,
                22,
                23,
                -> {
                    LogUtils.e("1111", "it:${it.dynamic_type}")
                    val json = it.dynamic_content.toString()
                    // If this parse yields null, only type changes: name and rel stay the outer
                    // poster's, and picture and title stay empty.
                    var bean = GsonUtil.fromJson(json, DynamicForwardPicBean::class.java)
                    type = it.dynamic_type
                    bean?.let { it2 ->
                        it2.user_info?.let { user ->
                            val sb = StringBuilder()
                            sb.append(user.nick_name)
                            if (!TextUtils.isEmpty(user.card_show_identity)) {
                                sb.append("·")
                                sb.append(user.card_show_identity)
                            }
                            nickname = sb.toString()
                            rel = user.rel
                            title = it2.dynamic_text

                            // Branches on the outer post's type. Inside each let, it refers to the
                            // forwarded bean it2, not to the outer post.
                            when (it.dynamic_type) {
                                //理由+图文
                                21 -> {
                                    picurl = it2.let {
                                        // Picture is the first forwarded image, or the forwarded
                                        // author's head_pic when the list is null or empty.
                                        if (it.dynamic_content != null && it.dynamic_content.size > 0) {
                                            it.dynamic_content[0]
                                        } else {
                                            it.user_info.head_pic
                                        }
                                    }
                                }
                                //理由+店铺
                                22 -> {
                                    picurl = it2.let {
                                        if (!TextUtils.isEmpty(it.store_logo)) {
                                            it.store_logo
                                        } else {
                                            it.user_info.head_pic
                                        }
                                    }
                                }
                                //理由+商品
                                23 -> {
                                    picurl = it2.let {
                                        if (!TextUtils.isEmpty(it.original_img)) {
                                            it.original_img
                                        } else {
                                            it.user_info.head_pic
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            LogUtils.e("1111","theme:$theme")
            // The share URL and user_id always come from the outer post, even when the picture,
            // title and name come from a forwarded one.
            ShareDialog.ShareBuilder(activity)
                .setForwardShare(
                    id,
                    picurl,
                    title,
                    it.wxSharingUrl,
                    type,
                    nickname,
                    rel,
                    theme,
                    it.user_id.toString()
                )
                .createDialog().show()
        }
    }

}
