/*
 * Binds a sectioned search result list: header entries carry their title string in beanData, row
 * entries carry a ContactItemBean. The owner sets the key with setSearchKey, and convert passes
 * that key and each row's name to FindUtil.findSearch, so a new key only affects rows bound after
 * it is set.
 */
package com.draviza.mall.ui.adapter.share

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draviza.mall.R
import com.draviza.mall.bean.ShopCartSection
import com.draviza.mall.utils.FindUtil
import com.draviza.mall.utils.ImageUtils
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean

/** Found friends and groups under the headers "联系人" / "群聊"; the search key is highlighted in names. */
class ShareFriendSearchAdapter(data: MutableList<ShopCartSection>?) :
    BaseSectionQuickAdapter<ShopCartSection, BaseViewHolder>(R.layout.item_share_search_friend_header, R.layout.item_share_friend, data) {
    private var searchKey = ""

    /**
     * Stores the key and nothing else. Rows already on screen keep their old highlighting until
     * they are bound again.
     */
    fun setSearchKey(key: String) {
        searchKey = key
    }

    override fun convertHeader(helper: BaseViewHolder, item: ShopCartSection) {
        helper.setText(R.id.tv_title, item.beanData as String)
    }

    override fun convert(holder: BaseViewHolder, item: ShopCartSection) {
        val bean = item.beanData as ContactItemBean
        // Groups show the first picture of imageList and people show their avatarurl. A group with
        // a null or empty imageList passes null, which leaves the image to the placeholder
        // handling of ImageUtils.
        ImageUtils.setImage(if (bean.isGroup) bean.imageList?.firstOrNull() else bean.avatarurl, holder.getView(R.id.iv_head), placeholder = R.drawable.ic_header_defaut)
        holder.getView<View>(R.id.tv_content).visibility = View.GONE
        // Groups are named by remark and people by nickname. A null name becomes an empty string
        // before highlighting.
        val name = (if (bean.isGroup) bean.remark else bean.nickname).orEmpty()
        holder.setText(R.id.tv_name, FindUtil.findSearch(ContextCompat.getColor(context, R.color.txt_blue_color), name, searchKey))
    }
}
