package com.draviza.mall.ui.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draviza.mall.R
import com.draviza.mall.bean.Menu
import com.draviza.mall.utils.ImageUtils

/**
 * Home menu entries: icon over title. Five entries fill the given width, the rest scroll sideways.
 */
class HomeHeaderFunctionAdapter(private val itemWidth: Int) :
    BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.fragment_home_header_funciton_item) {

    override fun convert(holder: BaseViewHolder, item: Menu) {
        holder.itemView.layoutParams.width = itemWidth / 5
        ImageUtils.setImage(item.bannerUrl, holder.getView(R.id.iv_content))
        holder.setText(R.id.tv_title, item.title)
    }
}
