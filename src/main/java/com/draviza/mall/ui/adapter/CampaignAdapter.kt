/*
 * Fills each campaign row with the goods cover and name, then picks one of four layouts from
 * button_status: expired (-1), more invites needed (0), ready to claim (1) and already claimed
 * (2). Each branch sets the visibility of both tvCountdown and btnReceive, so a recycled row does
 * not keep the previous item's state. Description strings are resource templates parsed with
 * Html.fromHtml, and some are formatted with the number of invites still missing.
 */
package com.draviza.mall.ui.adapter

import android.text.Html
import android.view.View

import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.MyCampaignBean
import com.draviza.mall.databinding.ItemCampaignBinding
import com.draviza.mall.utils.ImageUtils

class CampaignAdapter :
    BaseBindingAdapter<MyCampaignBean, ItemCampaignBinding>() {

    init {
        // Registers btn_receive as a child click view, so a tap on it is reported through the base
        // adapter's child click callback instead of the row click.
        addChildClickViewIds(R.id.btn_receive)
    }

    /**
     * The binding is cast again on every line; each cast targets the same ItemCampaignBinding held
     * by the holder.
     */
    override fun convert(holder: BaseBindingHolder, item: MyCampaignBean) {
        ImageUtils.setImage(item.goods_info.original_img,(holder.binding as ItemCampaignBinding).ivCover,placeholder = R.drawable.icon_place_big)
        (holder.binding as ItemCampaignBinding).tvTitle.setText(item.goods_info.goods_name)
        // An expired campaign shows a grey ended label instead of the claim button, and the
        // description still reports whether the invite goal was reached.
        if (item.button_status==-1){//-1(活动过期)
            (holder.binding as ItemCampaignBinding).tvCountdown.visibility= View.VISIBLE
            (holder.binding as ItemCampaignBinding).btnReceive.visibility= View.GONE
            (holder.binding as ItemCampaignBinding).tvCountdown.setText("活动已结束")
            (holder.binding as ItemCampaignBinding).tvCountdown.setTextColor(context.getColor(R.color.gray_999999))
            // Reaching or passing satisfy_invite_count counts as success, e.g. 5 invites against a
            // target of 5 shows the success text.
            if (item.has_invite_count>=item.satisfy_invite_count){
                (holder.binding as ItemCampaignBinding).tvDes.setText(Html.fromHtml(context.getString(R.string.campaign_help_success)))
            }else{
                // Invites still missing, e.g. a target of 5 with 3 done gives 2, which fills the
                // campaign_still_bad template.
                val value=item.satisfy_invite_count-item.has_invite_count
                (holder.binding as ItemCampaignBinding).tvDes.setText(Html.fromHtml(context.getString(R.string.campaign_still_bad,value)))
            }
        }else if (item.button_status==0){//0(帮助次数不满足前往拉新)
            (holder.binding as ItemCampaignBinding).tvCountdown.visibility= View.VISIBLE
            (holder.binding as ItemCampaignBinding).btnReceive.visibility= View.GONE
            (holder.binding as ItemCampaignBinding).tvCountdown.setText("${item.expire_time} 结束")
            (holder.binding as ItemCampaignBinding).tvCountdown.setTextColor(context.getColor( R.color.color_red_FB011A))
            // Same difference as in the expired branch: a target of 4 with 1 done asks for 3 more
            // through campaign_reinvite, next to a red end-time label.
            val value=item.satisfy_invite_count-item.has_invite_count
            (holder.binding as ItemCampaignBinding).tvDes.setText(Html.fromHtml(context.getString(R.string.campaign_reinvite,value)))
        }else if (item.button_status==1){//1(帮助次数满足领取)
            (holder.binding as ItemCampaignBinding).tvDes.setText(Html.fromHtml(context.getString(R.string.campaign_help_success)))
            (holder.binding as ItemCampaignBinding).tvCountdown.visibility= View.GONE
            (holder.binding as ItemCampaignBinding).btnReceive.visibility= View.VISIBLE
            (holder.binding as ItemCampaignBinding).btnReceive.setText("立即领取")
        }else if (item.button_status==2){//2(已领取)
            (holder.binding as ItemCampaignBinding).tvDes.setText(Html.fromHtml(context.getString(R.string.campaign_receive_success)))
            (holder.binding as ItemCampaignBinding).tvCountdown.visibility= View.VISIBLE
            (holder.binding as ItemCampaignBinding).btnReceive.visibility= View.GONE
            (holder.binding as ItemCampaignBinding).tvCountdown.setText("${item.expire_time} 结束")
            (holder.binding as ItemCampaignBinding).tvCountdown.setTextColor(context.getColor(R.color.gray_999999))
        }
    }

}
