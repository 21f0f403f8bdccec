/*
 * Binds one review row in one of two modes, chosen by isProduct. The compact mode shows only the
 * avatar, name and text, and moves the text beside the avatar. The full mode adds the date, the
 * spec, a three-column image grid that opens a preview on tap, and the first reply when it has
 * text.
 */
package com.draviza.mall.ui.adapter.shop

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.ProductReviewBean
import com.draviza.mall.databinding.ActivityProductReviewItemBinding
import com.draviza.mall.ui.activity.PicturePreviewActivity
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.widgets.MainSpaceDecoration

class ProductReviewAdapter(val isProduct: Boolean = false) :
    BaseBindingAdapter<ProductReviewBean, ActivityProductReviewItemBinding>() {

    override fun convert(holder: BaseBindingHolder, item: ProductReviewBean) {
        val binding = holder.binding as ActivityProductReviewItemBinding
        binding.tvName.text = item.nickname
        binding.tvContent.text = item.content
        val url = item.head_pic
        val ivHead = binding.ivHead
        ImageUtils.setImage(url, ivHead)
        if (isProduct) {
            binding.tvValue.visibility = View.GONE
            binding.tvDate.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
            // Attaches the start of the text to the end of the avatar with a 12 dp margin. Setting
            // layoutParams back asks the view to lay itself out again.
            val layoutParams = binding.tvContent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToEnd = binding.ivHead.id
            layoutParams.marginStart = SysUtils.dp2Px(context, 12f)
            binding.tvContent.layoutParams = layoutParams
        } else {
            binding.tvDate.visibility = View.VISIBLE
            binding.tvValue.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
            if (item.img.size > 0) {
                binding.recyclerView.visibility = View.VISIBLE
                // A new adapter and grid manager are made on every bind, so the grid holds only
                // this review's images.
                val adapter = ProductReviewImageViewAdapter()
                // A recycled row keeps its decorations, so spacing is added only on the first
                // bind; adding it on each bind would stack the gaps.
                if (binding.recyclerView.itemDecorationCount == 0) {
                    binding.recyclerView.addItemDecoration(MainSpaceDecoration(context))
                }
                binding.recyclerView.apply {
                    this.adapter = adapter
                    layoutManager = GridLayoutManager(context, 3)
                }
                adapter.setList(item.img)
                // position is an index into item.img, so it matches the list passed with it.
                adapter.setOnItemClickListener { _, _, position ->
                    PicturePreviewActivity.start(
                        context,
                        position,
                        item.img as ArrayList<String>
                    )
                }
            } else {
                binding.recyclerView.visibility = View.GONE
            }
            binding.tvDate.text = item.add_time
            binding.tvValue.text = item.spec_key_name
            // Only the first answer is used, and only when its content is non-empty. A null or
            // empty answer list hides the reply.
            if (item.comment_answer != null && item.comment_answer!!.size > 0) {
                val replyContent = item.comment_answer!![0].content
                if (TextUtils.isEmpty(replyContent)) {
                    binding.tvReply.visibility = View.GONE
                } else {
                    binding.tvReply.visibility = View.VISIBLE
                    binding.tvReply.text = "商家回复：$replyContent"
                }
            } else {
                binding.tvReply.visibility = View.GONE
            }
        }

    }

}
