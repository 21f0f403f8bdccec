/*
 * Fills one nearby-person row from an AddFriendDetailsData item. It loads the avatar with a
 * default fallback and picks a gender icon. It shows the school, occupation and hometown labels
 * only when their text is non-empty, prints the distance and shows one of two check icons
 * according to the item's check flag. The two check drawables are read from EventBusHelper.context
 * once, when the adapter is constructed, and every row reuses them.
 */
package com.draviza.mall.ui.adapter.home

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.friend.AddFriendDetailsData
import com.draviza.mall.databinding.ItemLocationFriendBinding
import com.draviza.mall.utils.ImageUtils

import com.draviza.mall.helper.EventBusHelper

class LocationFriendAdapter :BaseBindingAdapter<AddFriendDetailsData,ItemLocationFriendBinding>(){
    /**
     * Cached once per adapter so convert only swaps references instead of loading the resource for
     * each row.
     */
    private val checkDrawable: Drawable? = ContextCompat.getDrawable(EventBusHelper.context,R.drawable.icon_shop_check)
    private val errorDrawable: Drawable? = ContextCompat.getDrawable(EventBusHelper.context,R.drawable.icon_shop_check_error)
    override fun convert(holder: BaseBindingHolder, item: AddFriendDetailsData) {
        val binding = holder.binding as ItemLocationFriendBinding
        ImageUtils.setImage(item.tag_Profile_IM_Image,binding.ivHead,null,com.draviza.mall.R.drawable.ic_header_defaut)
        // Only the exact string "Gender_Type_Male" gets the man icon; any other value, including
        // null or an empty string, falls through to the woman icon.
        if ("Gender_Type_Male" == item.tag_Profile_IM_Gender){
            binding.ivSex.setImageDrawable(ContextCompat.getDrawable(EventBusHelper.context,com.draviza.mall.R.drawable.icon_friend_man))
        }else{
            binding.ivSex.setImageDrawable(ContextCompat.getDrawable(EventBusHelper.context,com.draviza.mall.R.drawable.icon_friend_woman))
        }
        binding.tvName.text=item.tag_Profile_IM_Nick
        // Both branches set visibility because rows are recycled: a row that showed a school for
        // one item must be hidden again for an item without one.
        if (!TextUtils.isEmpty(item.school_name)){
            binding.btnSchool.visibility=View.VISIBLE
            binding.btnSchool.text=item.school_name
        }else{
            binding.btnSchool.visibility=View.GONE
        }
        if (!TextUtils.isEmpty(item.occupation)){
            binding.btnLabel.visibility=View.VISIBLE
            binding.btnLabel.text=item.occupation
        }else{
            binding.btnLabel.visibility=View.GONE
        }
        if (!TextUtils.isEmpty(item.hometown)){
            binding.btnLocation.visibility=View.VISIBLE
            binding.btnLocation.text=item.hometown
        }else{
            binding.btnLocation.visibility=View.GONE
        }
        val content = binding.tvContent
        // The distance is inserted exactly as stored, with no rounding or unit conversion, so a
        // distance of 350 shows as "距离您有350m".
        content.text = "距离您有${item.distance}m"
        // The flag only chooses between the two cached drawables; it is not changed here.
        if (item.check){
            binding.button.setImageDrawable(checkDrawable)
        }else{
            binding.button.setImageDrawable(errorDrawable)
        }
    }
}
