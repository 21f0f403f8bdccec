/*
 * Binds one certification record per row: the record's type (3, 2 or anything else) picks the
 * heading text and fallback logo, and its rel status picks which status view is shown. Every
 * status view is hidden first, and then at most one branch shows its own view again, so a row
 * reused by the RecyclerView does not keep an earlier record's status. Two buttons are registered
 * for child clicks, and what happens on a tap is left to the adapter's listener.
 */
package com.draviza.mall.ui.adapter.friend

import android.text.TextUtils
import android.view.View

import com.draviza.mall.R
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.bean.persional.CertifiedSuccessBean
import com.draviza.mall.databinding.ItemCertificationBinding
import com.draviza.mall.utils.ImageUtils

/**
 * 认证记录
 */
class CertificationRecordAdapter :
    BaseBindingAdapter<CertifiedSuccessBean, ItemCertificationBinding>() {
    init {
        // Only these two ids are registered here for child clicks.
        addChildClickViewIds(R.id.btn_to_certification, R.id.btn_certification_default)
    }

    override fun convert(holder: BaseBindingHolder, item: CertifiedSuccessBean) {
        val binding = holder.binding as ItemCertificationBinding
        binding.tvTime.text = item.start_time + " -- " + item.end_time
        // This is shown again on every bind because the type-3 branch below hides it, and a reused
        // row would otherwise stay hidden.
        binding.tvTime.visibility = View.VISIBLE
        binding.tvCertificateType.text = "认证方式：${item.certificatesName}"
        // A null or empty name falls back to the certificate name.
        if (TextUtils.isEmpty(item.name)) {
            binding.tvCertifationName.text = item.certificatesName
        } else  binding.tvCertifationName.text = item.name
        binding.tvMajor.text = item.major
        if (item.type == 3) {//实名认证
            binding.tvTime.visibility = View.GONE
            binding.tvType.text = "实名认证"
            ImageUtils.setImage(
                item.img,
                binding.ivLogo,
                null, R.drawable.ic_header_defaut
            )
        } else if (item.type == 2) {//教育经历
            binding.tvType.text = "教育经历认证"
            ImageUtils.setImage(
                item.img,
                binding.ivLogo,
                null, R.drawable.ic_default_school_logo
            )
        } else {
            binding.tvType.text = "工作经历认证"
            ImageUtils.setImage(
                item.img,
                binding.ivLogo,
                null, R.drawable.ic_default_company
            )
        }
        // All five status views are reset before the rel check, so each branch below only has to
        // show its own view or views.
        binding.tvSuccessTime.visibility = View.GONE
        binding.btnUnderCertification.visibility = View.GONE
        binding.btnCertificationDefault.visibility = View.GONE
        binding.tvDefaultCertificationInfo.visibility = View.GONE
        binding.btnToCertification.visibility = View.GONE
        if(item.rel==1){
            //认证通过
            binding.tvSuccessTime.visibility= View.VISIBLE
            binding.tvSuccessTime.text = "认证成功·于${item.certificatesTime}"
        } else if(item.rel==2){
            //认证中
            binding.btnUnderCertification.visibility= View.VISIBLE
        } else if(item.rel==4){
            //认证失败
            binding.btnCertificationDefault.visibility= View.VISIBLE
            binding.tvDefaultCertificationInfo.visibility= View.VISIBLE
            binding.tvDefaultCertificationInfo.text = item.reason
        } else if(item.rel==3){
            binding.btnToCertification.visibility= View.VISIBLE
        }else {
            binding.btnToCertification.visibility= View.VISIBLE
        }
    }
}
