/*
 * Binds place rows with name and address, colouring the first match of the current search key
 * inside the name. setSearchKey stores the key and redraws every row.
 */
package com.draviza.mall.ui.adapter.friend

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.friend.NearAddressBean
import com.draviza.mall.databinding.ItemLocationBinding

/** Places near the user or matching a search: name (the searched words marked) and address. */
class NearLocationAdapter : BaseBindingAdapter<NearAddressBean, ItemLocationBinding>() {
    private var searchKey = ""

    fun setSearchKey(key: String) {
        searchKey = key
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseBindingHolder, item: NearAddressBean) {
        (holder.binding as ItemLocationBinding).apply {
            val name = SpannableString(item.name)
            // An empty key skips marking, since indexOf would match at 0 with nothing to colour.
            val at = if (searchKey.isEmpty()) -1 else item.name.indexOf(searchKey)
            // Only the first, case-sensitive match is marked; for example, key "Park" in "North
            // Park Gate" colours indices 6 to 10.
            if (at >= 0) name.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_blue_3465FE)), at, at + searchKey.length, 0)
            tvLocation.text = name
            tvLocationDetial.text = item.address
        }
    }
}
