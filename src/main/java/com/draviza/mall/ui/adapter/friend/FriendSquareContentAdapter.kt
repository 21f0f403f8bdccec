/*
 * Binds each FriendCircleDataBean in the dynamic square list to an ItemSquareContentBinding row.
 * convert fills the author header (avatar, name, VIP mark, job and education badges), the
 * counters, the like state and a liker summary. It then hands the body to bindDynamicLayout, which
 * clears the row's FrameLayout and inflates a sub-layout chosen by dynamic_type, and finally to
 * bindContentText, which shows an optional highlighted topic before the text. An audit_status of
 * -2 is checked in each of these steps and switches the row to greyed icons, a removal notice and
 * hidden text. Header taps open the author's profile, share taps go to ShareForwardUtil with
 * mthemeId, and like and delete taps are forwarded as child clicks.
 */
package com.draviza.mall.ui.adapter.friend

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.friend.DynamicForwardPicBean
import com.draviza.mall.bean.friend.DynamicGoodsContentBean
import com.draviza.mall.bean.friend.DynamicStoreContentBean
import com.draviza.mall.bean.friend.FriendCircleDataBean
import com.draviza.mall.databinding.ItemFriendGoodsBinding
import com.draviza.mall.databinding.ItemFriendImageBinding
import com.draviza.mall.databinding.ItemFriendShareTextBinding
import com.draviza.mall.databinding.ItemFriendStoreBinding
import com.draviza.mall.databinding.ItemShareFriendNullBinding
import com.draviza.mall.databinding.ItemSquareContentBinding
import com.draviza.mall.ui.activity.PicturePreviewActivity
import com.draviza.mall.ui.activity.friend.LikeListActivity
import com.draviza.mall.ui.activity.friend.TopicContentDetailsActivity
import com.draviza.mall.ui.activity.persion.PersonalDataActivity
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.ui.activity.store.StoreDetialActivity
import com.draviza.mall.utils.GsonUtil
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ShareForwardUtil
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.helper.EventBusHelper

/**
 * 动态广场动态适配器
 */
class FriendSquareContentAdapter(var showLine: Boolean = true, var showDelete : Boolean = false) : BaseBindingAdapter<FriendCircleDataBean, ItemSquareContentBinding>() {

    /**
     * Theme id handed to every share sheet opened from this adapter. It starts empty and is
     * replaced through updateThemeId. It is read when the share tap happens, not when the row
     * binds, so a later update also affects rows already on screen.
     */
    var mthemeId: String? = ""
    init {
        // Registers the like icon, the like count and the delete button as child-click views, so
        // those taps reach whatever child-click listener the adapter's owner attaches instead of
        // being handled in this class.
        addChildClickViewIds(R.id.iv_like, R.id.tv_like, R.id.tv_delete)
    }

    fun updateThemeId(themeID: String) {
        mthemeId = themeID
    }

    /**
     * The avatar, the name and the job title all route through here, so each of them opens the
     * same profile screen for the post's author.
     */
    private fun openUserProfile(userId : Int) {
        PersonalDataActivity.start(context, 1, "$userId")
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingHolder, item: FriendCircleDataBean) {
        (holder.binding as ItemSquareContentBinding).apply {

            // Only the row at adapter position 0 gets the shop-cart style background; every other
            // row gets the white 6dp-corner shape. Both branches set a drawable because holders
            // are recycled and would otherwise keep the previous row's background.
            if(getItemPosition(item) == 0){
                root.setBackgroundResource(R.drawable.shape_shop_cart_content)
            }else{
                root.setBackgroundResource(R.drawable.shape_solid_white_corners_6dp)
            }

            // 显示分割线
            if (showLine){
                viewLine.visibility = View.VISIBLE
            }else{
                viewLine.visibility = View.GONE
            }

            // 删除按钮
            if(showDelete){
                // 是否有权限删除
                if(TextUtils.equals(SPUtils.getUserId(), "${item.user_id}")){
                    tvDelete.visibility = View.VISIBLE
                }else{
                    tvDelete.visibility = View.GONE
                }
            }else{
                tvDelete.visibility = View.GONE
            }

            // Listeners are reassigned on every bind, so a recycled row always opens the profile
            // of the item it now shows.
            ivHead.setOnClickListener {
                openUserProfile(item.user_id)
            }
            tvName.setOnClickListener {
               openUserProfile(item.user_id)
            }
            tvTitle.setOnClickListener {
                openUserProfile(item.user_id)
            }

            tvShare.setOnClickListener {
                // Sharing is ignored without feedback for posts with audit_status -2, the same
                // value that switches the action icons to their fail variants below.
                if(item.audit_status == -2){
                    return@setOnClickListener
                }
                // The adapter's context is cast to FragmentActivity, so the list must be hosted in
                // one or the tap throws ClassCastException.
                ShareForwardUtil.showShare(item, context as FragmentActivity, mthemeId)
            }
            ivShare.setOnClickListener {
                if(item.audit_status == -2){
                    return@setOnClickListener
                }
                ShareForwardUtil.showShare(item, context as FragmentActivity, mthemeId)
            }

            // 是否vip
            if (item.user_info.rel == 1){
                ivVip.visibility = View.VISIBLE
            }else{
                ivVip.visibility = View.GONE
            }

            // 头像
            ImageUtils.setImage(item.user_info.head_pic, ivHead, placeholder = R.drawable.ic_header_defaut)

            // 昵称
            tvName.text = if (item.user_info.remark_name.isNullOrEmpty()) item.user_info.nick_name else item.user_info.remark_name

            // 内容文本
            tvContent.text = item.dynamic_text

            // 发布时间
            tvTime.text = item.created_at

            // 校友圈标签
            if(TextUtils.isEmpty(item.alumni_circle_tag)){
                tvSchoolCircle.visibility = View.GONE
            }else{
                tvSchoolCircle.visibility = View.VISIBLE
                tvSchoolCircle.text = item.alumni_circle_tag
            }

            // 岗位信息
            if(item.user_info.card_info?.work != null && !item.user_info.card_info?.work?.card_show_identity.isNullOrEmpty()){
                // The job line shows only when card_info.work exists and its card_show_identity is
                // non-empty, with the work icon placed at the end of the text.
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = item.user_info.card_info?.work?.card_show_identity
                tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_persion_has_work), null)
            }else{
                tvTitle.visibility = View.GONE
            }

            // 学历信息
            val education = item.user_info.card_info?.education
            // Education badge: tv_school_info sits below tv_title, and llEducation (holding the
            // verified and not-highest marks) is anchored to its end and to its bottom.
            if(education != null && !TextUtils.isEmpty(education.card_show_identity)){
                tvSchoolInfo.visibility = View.VISIBLE
                llEducation.visibility = View.VISIBLE
                tvSchoolInfo.text = education.card_show_identity

                val degree = education.degree
                // Fresh RelativeLayout params are copied from the current ones on each bind and
                // receive their rules and margins in the branches below. They only take effect
                // when they are assigned back at the end of the block.
                val layoutParams = RelativeLayout.LayoutParams(tvSchoolInfo.layoutParams)
                layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_title)
                // These margins are plain pixel values, not converted from dp, so their visual
                // size varies with screen density.
                layoutParams.topMargin = 10
                val llParams = RelativeLayout.LayoutParams(llEducation.layoutParams)
                llParams.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.tv_school_info)
                llParams.addRule(RelativeLayout.END_OF,R.id.tv_school_info)
                llParams.bottomMargin = 4

                // Each branch sets a pair of margins. tvSchoolInfo's end margin reserves room, and
                // llEducation's negative start margin, 4 pixels smaller in size, pulls the marks
                // back into that room right after the text. The room grows with what is shown:
                // 54/-50 for no degree, 64/-60 for a non-empty degree, and 154/-150 when the
                // not-highest mark is visible too.
                if(!TextUtils.isEmpty(degree)){

                    val schoolRightNotHighestDrawable = ContextCompat.getDrawable(context, R.drawable.ic_user_nohighest_education)
                    val schoolRightZhuanKeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_education_zhuanke)
                    val schoolRightBenKeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_school_benke)
                    val schoolRightShuoDrawable = ContextCompat.getDrawable(context, R.drawable.ic_school_shuoshi)
                    val schoolRightBoDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_school_bosi)

                    schoolRightNotHighestDrawable?.setBounds(0, 0, schoolRightNotHighestDrawable.minimumWidth, schoolRightNotHighestDrawable.minimumHeight)

                    // 右侧学历信息
                    if(TextUtils.equals(degree, "博士")){
                        // Only the four recognised degree strings get an end icon. Any other
                        // non-empty degree clears the compound drawables, so a recycled row loses
                        // its old icon.
                        tvSchoolInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,schoolRightBoDrawable,null)
                    }else if(TextUtils.equals(degree, "硕士")){
                        tvSchoolInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,schoolRightShuoDrawable,null)
                    }else if(TextUtils.equals(degree, "本科")){
                        tvSchoolInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,schoolRightBenKeDrawable,null)
                    }else if(TextUtils.equals(degree, "大专")){
                        tvSchoolInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,schoolRightZhuanKeDrawable,null)
                    }else{
                        tvSchoolInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
                    }

                    // 非最高学历标识
                    if(education.is_top == 0){
                        // is_top == 0 shows the not-highest mark, which needs the widest reserved
                        // space.
                        ivEducationNotHighest.visibility = View.VISIBLE
                        layoutParams.marginEnd = 154
                        llParams.marginStart = -150
                    }else{
                        ivEducationNotHighest.visibility = View.GONE
                        layoutParams.marginEnd = 64
                        llParams.marginStart = -60
                    }
                }else{
                    tvSchoolInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
                    layoutParams.marginEnd = 54
                    llParams.marginStart = -50
                }

                // The verified mark follows education.rel, where 1 means shown, independent of the
                // degree branches above.
                if(education.rel == 1){
                    ivEducationRel.visibility = View.VISIBLE
                }else{
                    ivEducationRel.visibility = View.GONE
                }

                // Assigning the params back is what applies the new rules and margins to the two
                // views.
                tvSchoolInfo.layoutParams = layoutParams
                llEducation.layoutParams = llParams
            }else{
                tvSchoolInfo.visibility = View.GONE
                llEducation.visibility = View.GONE
            }

            // 地理位置
            if(TextUtils.isEmpty(item.position)){
                tvLocation.visibility = View.GONE
            }else{
                tvLocation.visibility = View.VISIBLE
                tvLocation.text = item.position
            }

            // 转发 评论 点赞数量
            tvShare.text = if (item.reprints > 0) "${item.reprints}" else "转发"
            // Each counter shows its number when it is positive; zero or below falls back to the
            // action label. For example, reprints 0 shows the share label, while 7 shows "7".
            tvComment.text = if (item.comments > 0) "${item.comments}" else "评论"
            tvLike.text = if (item.praises > 0) "${item.praises}" else "点赞"

            // 内容
            bindDynamicLayout(flParent, item.dynamic_type, item)

            // 话题 和 内容
            bindContentText(tvContent, item.theme_name, item.dynamic_text, item.audit_status)


            // 违规删除
            // 点赞
            if(item.audit_status == -2){
                // For posts with audit_status -2, all three action icons switch to their fail
                // variants regardless of praises_status.
                ivLike.setImageResource(R.drawable.ic_dynamic_like_fail)
                ivComment.setImageResource(R.drawable.ic_dynamic_comment_fail)
                ivShare.setImageResource(R.drawable.ic_dynamic_share_fail)
            }else{
                // 正常状态
                ivComment.setImageResource(R.drawable.icon_comment)
                ivShare.setImageResource(R.drawable.icon_share)
                // 点赞状态
                if(item.praises_status == 1){
                    // praises_status 1 gives the checked icon and red count text; any other value
                    // gives the unchecked icon and grey text.
                    ivLike.setImageResource(R.drawable.ic_dynamic_like_checked)
                    tvLike.setTextColor(ContextCompat.getColor(context, R.color.color_red_FC605F))
                }else{
                    ivLike.setImageResource(R.drawable.ic_dynamic_like_uncheck)
                    tvLike.setTextColor(ContextCompat.getColor(context, R.color.color_99a0aa))
                }
            }


            // 点赞信息
            item.praises_list?.data?.let { list ->
                if (list.isNotEmpty()) {
                    // Builds the liker line from at most the first four entries, each prefixed
                    // with a separator. Names longer than four characters keep their first three
                    // characters plus an ellipsis. More than three likers adds a total suffix:
                    // five likers give four names followed by the count 5, while exactly three
                    // likers show only their three names.
                    val size = list.size
                    llLikeParent.visibility =  View.VISIBLE
                    var sb = StringBuilder()
                    for ((i, bean) in list.withIndex()) {
                        if(i > 3 ){
                            break
                        }
                        sb.append("、")
                        val name = if(bean.nick_name.length > 4) bean.nick_name.substring(0, 3) + "..." else bean.nick_name
                        sb.append(name)
                    }
                    if(size > 3){
                        sb.append("等${size}人觉得很赞")
                    }

                    // substring(1) drops the separator in front of the first name. The list is
                    // non-empty here, so at least one separator exists to drop.
                    tvLikeName.text = sb.toString().substring(1, sb.toString().length)
                    // Tapping the liker line opens the full like list for this post's id.
                    llLikeParent.setOnClickListener {
                        LikeListActivity.start(context, item.id)
                    }
                }else{
                    llLikeParent.visibility = View.GONE
                }
            } ?: run {
                // The line is hidden both for an empty list and for a missing praises_list or
                // data, so recycled rows never keep an old liker line.
                llLikeParent.visibility = View.GONE
            }
        }
    }

    /**
     * 根据类型填充动态布局视图
     */
    private fun bindDynamicLayout(layout: FrameLayout, dynamicType : Int, item: FriendCircleDataBean){
        // The container is emptied first because holders are recycled; without this, each bind
        // would stack a new body on top of the previous row's.
        layout.removeAllViews()
        // A removed post shows only the notice layout with its removal text, whatever its
        // dynamic_type.
        if(item.audit_status == -2){
            val failBinding = ItemShareFriendNullBinding.inflate(LayoutInflater.from(layout.context), layout, false)
            failBinding.tvName.text = "动态涉嫌违规删除"
            layout.addView(failBinding.root)
        }else{
            // dynamic_type selects the body: 1 pictures, 2 store, 3 goods, and 21 to 23 forwarded
            // picture, store and goods posts. Any other value leaves the container empty.
            when (dynamicType) {

                // 图片
                1 -> {
                    val binding = ItemFriendImageBinding.inflate(LayoutInflater.from(layout.context), layout, false)

                    // dynamic_content is turned back into text with toString and parsed as a JSON
                    // array of strings. The same list feeds both the picture grid and the preview
                    // screen.
                    val list = GsonUtil.jsonToList(item.dynamic_content.toString(), String::class.java)
                    binding.root.setList(list)
                    // Tapping a picture opens the preview at that index over the whole list.
                    binding.root.setOnItemClickListener { view, position ->
                        PicturePreviewActivity.start(context, position, list as ArrayList<String>)
                    }
                    layout.addView(binding.root)
                }
                // 门店
                2 -> {
                    val binding = ItemFriendStoreBinding.inflate(LayoutInflater.from(layout.context), layout, false)

                    // The store body parses dynamic_content into its own bean, and tapping it
                    // opens the store detail for bean.id.
                    val bean = GsonUtil.fromJson(item.dynamic_content.toString(), DynamicStoreContentBean::class.java)

                    ImageUtils.setImage(bean.store_logo, binding.ivContent)
                    binding.tvContent.text = bean.store_name
                    binding.root.setOnClickListener {
                        StoreDetialActivity.start(context, bean.id, 0)
                    }

                    layout.addView(binding.root)
                }
                // 商品
                3 -> {
                    val binding = ItemFriendGoodsBinding.inflate(LayoutInflater.from(layout.context), layout, false)

                    // The goods body follows the same pattern, with a goods bean, and tapping it
                    // opens the product detail for bean.id.
                    val bean = GsonUtil.fromJson(item.dynamic_content.toString(), DynamicGoodsContentBean::class.java)

                    ImageUtils.setImage(bean.original_img, binding.ivContent)
                    binding.tvContent.text = bean.goods_name
                    binding.root.setOnClickListener {
                        ProductDetailsActivity.start(context, bean.id)
                    }

                    layout.addView(binding.root)
                }
                // 转发图文动态
                21 -> {
                    // Forwarded posts, types 21 to 23, all parse dynamic_content as
                    // DynamicForwardPicBean. This bean carries the original author, the original
                    // dynamic_id, the topic and text, plus the picture, store or goods fields that
                    // the nested body reads.
                    val user_info = GsonUtil.fromJson(item.dynamic_content.toString(), DynamicForwardPicBean::class.java)

                    // When parsing yields null or the original author is missing, an empty share
                    // placeholder is added and the method returns.
                    if(user_info == null || user_info.user_info == null){
                        val binding = ItemShareFriendNullBinding.inflate(LayoutInflater.from(layout.context), layout, false)
                        layout.addView(binding.root)
                        return
                    }

                    val binding = ItemFriendShareTextBinding.inflate(LayoutInflater.from(layout.context), layout, false)

                    // Tapping the forwarded card opens the original post by dynamic_id, while the
                    // nested picture grid keeps its own item listener.
                    binding.root.setOnClickListener {
                        TopicContentDetailsActivity.start(context, user_info.dynamic_id)
                    }

                    binding.flParent.removeAllViews()
                    val sb = StringBuilder()
                    // The header is the nick name, followed by a dot and card_show_identity only
                    // when that is non-empty; for example, "Ann" or "Ann·Designer".
                    sb.append(user_info.user_info.nick_name)
                    if(!TextUtils.isEmpty(user_info.user_info.card_show_identity)){
                        sb.append("·")
                        sb.append(user_info.user_info.card_show_identity)
                    }
                    binding.tvName.text = sb.toString()

                    if(user_info.user_info.rel == 1){
                        // rel == 1 adds the VIP icon, loaded through the application context
                        // returned by EventBusHelper instead of the row context.
                        binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(EventBusHelper.getApplicationContext(), R.drawable.icon_school_vip), null)
                    }else{
                        binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }

                    // 话题 和 内容
                    bindContentText(binding.tvContent, user_info.theme_name, user_info.dynamic_text)

                    // The bindContentText call above passes no audit status, so its default 0
                    // keeps the forwarded text visible. The original pictures are laid out against
                    // the width SysUtils.getMeasureWidth reports for flParent, then nested inside
                    // the card.
                    val itemBinding = ItemFriendImageBinding.inflate(LayoutInflater.from(layout.context), layout, false)
                    val list = user_info.dynamic_content
                    itemBinding.root.setList(list, SysUtils.getMeasureWidth(binding.flParent))
                    itemBinding.root.setOnItemClickListener { view, position ->
                        PicturePreviewActivity.start(context, position, list)
                    }
                    binding.flParent.addView(itemBinding.root)

                    layout.addView(binding.root)
                }
                // 转发门店动态
                22 -> {
                    val user_info = GsonUtil.fromJson(item.dynamic_content.toString(), DynamicForwardPicBean::class.java)

                    if(user_info == null || user_info.user_info == null){
                        val binding = ItemShareFriendNullBinding.inflate(LayoutInflater.from(layout.context), layout, false)
                        layout.addView(binding.root)
                        return
                    }

                    val binding = ItemFriendShareTextBinding.inflate(LayoutInflater.from(layout.context), layout, false)

                    binding.root.setOnClickListener {
                        TopicContentDetailsActivity.start(context, user_info.dynamic_id)
                    }

                    binding.flParent.removeAllViews()
                    val sb = StringBuilder()
                    sb.append(user_info.user_info.nick_name)
                    if(!TextUtils.isEmpty(user_info.user_info.card_show_identity)){
                        sb.append("·")
                        sb.append(user_info.user_info.card_show_identity)
                    }
                    binding.tvName.text = sb.toString()
                    if(user_info.user_info.rel == 1){
                        binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(EventBusHelper.getApplicationContext(), R.drawable.icon_school_vip), null)
                    }else{
                        binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }

                    // 话题 和 内容
                    bindContentText(binding.tvContent, user_info.theme_name, user_info.dynamic_text)

                    // This uses the same forwarded header as type 21, but the nested body is a
                    // store card built from the forward bean's store_logo, store_name and id.
                    val itemBinding = ItemFriendStoreBinding.inflate(LayoutInflater.from(layout.context), layout, false)

                    ImageUtils.setImage(user_info.store_logo, itemBinding.ivContent)
                    itemBinding.tvContent.text = user_info.store_name
                    itemBinding.root.setOnClickListener {
                        StoreDetialActivity.start(context, user_info.id, 0)
                    }

                    binding.flParent.addView(itemBinding.root)
                    layout.addView(binding.root)
                }
                // 转发商品动态
                23 -> {
                    val user_info = GsonUtil.fromJson(item.dynamic_content.toString(), DynamicForwardPicBean::class.java)

                    if(user_info == null || user_info.user_info == null){
                        val binding = ItemShareFriendNullBinding.inflate(LayoutInflater.from(layout.context), layout, false)
                        layout.addView(binding.root)
                        return
                    }

                    val binding = ItemFriendShareTextBinding.inflate(LayoutInflater.from(layout.context), layout, false)

                    binding.root.setOnClickListener {
                        TopicContentDetailsActivity.start(context, user_info.dynamic_id)
                    }

                    binding.flParent.removeAllViews()
                    val sb = StringBuilder()
                    sb.append(user_info.user_info.nick_name)
                    if(!TextUtils.isEmpty(user_info.user_info.card_show_identity)){
                        sb.append("·")
                        sb.append(user_info.user_info.card_show_identity)
                    }
                    binding.tvName.text = sb.toString()

                    if(user_info.user_info.rel == 1){
                        binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(EventBusHelper.getApplicationContext(), R.drawable.icon_school_vip), null)
                    }else{
                        binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }

                    // 话题 和 内容
                    bindContentText(binding.tvContent, user_info.theme_name, user_info.dynamic_text)

                    // This uses the same forwarded header, with a nested goods card built from the
                    // forward bean's original_img, goods_name and id.
                    val itemBinding = ItemFriendGoodsBinding.inflate(LayoutInflater.from(layout.context), layout, false)
                    ImageUtils.setImage(user_info.original_img, itemBinding.ivContent)
                    itemBinding.tvContent.text = user_info.goods_name
                    itemBinding.root.setOnClickListener {
                        ProductDetailsActivity.start(context, user_info.id)
                    }

                    binding.flParent.addView(itemBinding.root)
                    layout.addView(binding.root)
                }
            }
        }
    }

    /**
     * 话题 + 文本内容
     */
    private fun bindContentText(view : TextView, topic : String?, text : String?, audit_status : Int = 0){

        // 违规删除
        if(audit_status == -2){
            // audit_status -2 hides the text view entirely. The calls from the forwarded cards
            // omit the argument and get 0, so only convert's call can hide the view this way.
            view.visibility = View.GONE
            return
        }
       // Visibility is reset first because a recycled view may have been hidden by an earlier
       // bind.
       view.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(topic)) {
            // With a topic, the text becomes "#topic# text"; for example, topic "Run" and text
            // "go" give "#Run# go".
            val sb = StringBuilder("#")
                .append(topic)
                .append("#").append(" ").append(text)

            // Only the first "#$topic#".length characters are coloured. For "#Run# go" the span
            // covers indexes 0 to 5, which leaves the space and the body in the view's own colour.
            val ss = SpannableString(sb.toString())
            // 定义一个Span对象，并且将其设置为我们的字体颜色为蓝色
            // 注意：你需要指定你的被设置Span的文本的位置，否则，默认情况下都不会显示颜色
            ss.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.color_blue_3465FE)
                ), 0, "#$topic#".length, 0
            )

            view.text = ss
        } else {
            // 内容
            if (!TextUtils.isEmpty(text)) {
                // Without a topic, the plain text is shown; if the text is empty as well, the view
                // is hidden.
                view.text = text
            }else{
                view.visibility = View.GONE
            }
        }
    }
}
