/*
 * Shows the user's certification records in two lists, certified and pending, each with its own
 * title header. Buttons on pending rows open the real-name, education or work attestation screen,
 * picked by the record's type. Pressing the resubmit button passes along the stored reason, while
 * the start button does not. The view model is refreshed on every resume.
 */
package com.draviza.mall.ui.activity.friend

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseMultiActivity
import com.draviza.mall.databinding.ActivityUserCertificationRecordBinding
import com.draviza.mall.databinding.ItemNearPrvienceHeaderBinding
import com.draviza.mall.ui.activity.persion.RealNameAuthenticationActivity
import com.draviza.mall.ui.adapter.friend.CertificationRecordAdapter
import com.draviza.mall.ui.viewmodel.friend.UserCertificationViewModel
import com.draviza.mall.utils.UmengUtils

class UserCertificationRecordActivity : BaseMultiActivity<UserCertificationViewModel, ActivityUserCertificationRecordBinding>() {

    companion object {
        /**
         * Starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, which this variant
         * sets.
         */
        @JvmStatic
        fun startWithNewTask(context: Context) {
            val intent = Intent(context, UserCertificationRecordActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        fun start(activity: Context) {
            activity.startActivity(Intent(activity, UserCertificationRecordActivity::class.java))
        }
    }

    /**
     * Both lists use the same adapter class: this one backs the certified list and has no click
     * handling.
     */
    private val certificationRecordAdapter = CertificationRecordAdapter()
    /**
     * Backs the pending list, whose row buttons are handled in initClick.
     */
    private val otherAdapter = CertificationRecordAdapter()

    override fun initClick() {
        otherAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                // Resubmits a previous certification together with its reason
                R.id.btn_certification_default ->{
                    UmengUtils.instance.certificationBegin()
                    val data = otherAdapter.getItem(position)
                    // Type 3 is real-name, type 2 is education, and any other value goes to work;
                    // for example, type 1 opens WorkAttestationActivity.
                    if (data.type == 3) {
                        // Real-name authentication takes only the reason, not the record id.
                        RealNameAuthenticationActivity.start(this, data.reason)
                    } else {
                        if (data.type == 2) {
                            EducationAttestationActivity.startWithReason(this, data.id, data.reason)
                        } else {
                            WorkAttestationActivity.startWithReason(this, data.id, data.reason)
                        }
                    }
                }
                // Starts a fresh attestation, so no reason is passed to the target screen.
                R.id.btn_to_certification ->{
                    val data = otherAdapter.getItem(position)
                    UmengUtils.instance.certificationBegin()
                    if (data.type == 3) {
                        RealNameAuthenticationActivity.start(this)
                    } else {
                        if (data.type == 2) {
                            EducationAttestationActivity.start(this, data.id)
                        } else {
                            WorkAttestationActivity.start(this, data.id)
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        baseBinding.titleBar.setTitleContent("我的认证记录")
        // Each RecyclerView gets its own layout manager, since a layout manager cannot be shared
        // between two views.
        vb.recyclerViewCertified.layoutManager = LinearLayoutManager(this)
        vb.recyclerViewCertified.adapter = certificationRecordAdapter
        certificationRecordAdapter.addHeaderView(createHeaderView("已认证", vb.recyclerViewCertified))

        vb.recyclerViewOther.layoutManager = LinearLayoutManager(this)
        vb.recyclerViewOther.adapter = otherAdapter
        otherAdapter.addHeaderView(createHeaderView("待认证", vb.recyclerViewOther))
        UmengUtils.instance.certificationLoadMe()
    }

    override fun initViewModel() {}

    /**
     * Public accessors give outside code access to the two list adapters.
     */
    fun getCertificationRecordAdapter() = certificationRecordAdapter

    fun getOtherAdapter() = otherAdapter

    // Inflates the section header through the binding's static inflate method
    fun createHeaderView(title: String, viewGroup: ViewGroup): ViewGroup {
        // Reflection looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean) and
        // invokes it with a null receiver.
        val inflate = ItemNearPrvienceHeaderBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            java.lang.Boolean.TYPE
        ).invoke(null, LayoutInflater.from(viewGroup.context), viewGroup, false) as ItemNearPrvienceHeaderBinding
        inflate.tvLocation.text = title

        return inflate.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means records changed on an attestation screen are reloaded when the user
        // returns.
        vm.refresh()
    }

    override fun initData() {

    }
}
