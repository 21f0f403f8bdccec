/*
 * Fetches the current user's profile into info, and the form fills from it whenever info changes.
 * On 完成 the edited fields are sent, and the server's reply comes back through saved. Both LiveData
 * fields receive results from vm.launch calls, and their observers are registered in
 * initViewModel. Work area and phone are shown but never sent back.
 */
package com.draviza.mall.ui.activity.persion

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.ActivityEditUserinfoBinding
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.ui.dialog.AddressSelectDialog
import com.draviza.mall.ui.dialog.DateYearMothDayDialog
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.ToastUtil

/**
 * My profile data as the edit page shows it: head, nick name, gender, birthday, hometown, phone,
 * e-mail. Birthday and hometown are picked as on the other-data page; 完成 saves nick name,
 * gender, e-mail, birthday and hometown, replaces the cached user and closes the page.
 */
class EditUserInfoActivity : BaseActivity<BaseViewModel<ActivityEditUserinfoBinding>, ActivityEditUserinfoBinding>() {
    /**
     * Holds the fetched profile; each new value refills every form field.
     */
    private val info = MutableLiveData<UserInfoBean>()
    /**
     * Holds the user returned after saving. Its observer caches the user, broadcasts the change,
     * then closes the page.
     */
    private val saved = MutableLiveData<UserInfoBean>()

    override fun initView() {}

    /**
     * The profile id comes from the cached user id in SPUtils.
     */
    override fun initData() = vm.launch({ vm.httpUtil.userInfo(SPUtils.getUserId()) }, info)

    override fun initViewModel() {
        info.observe(this) {
            ImageUtils.setImage(it.head_pic, vb.imgHeader, placeholder = R.drawable.ic_header_defaut)
            vb.tvNickname.setText(it.nick_name)
            // Any sex value other than 2, such as 1 or 0, selects male.
            vb.radioGroup.check(if (it.sex == 2) R.id.btn_female else R.id.btn_male)
            vb.tvBirth.text = it.birthday
            vb.tvHometown.text = it.hometown
            vb.tvAddress.text = it.work_area
            vb.tvPhone.text = it.mobile
            vb.tvEmail.setText(it.email)
        }
        saved.observe(this) {
            SPUtils.setUser(it)
            // The event is posted after the cache is replaced, so listeners that read SPUtils see
            // the new user.
            EventBusHelper.post(EventMessage(EventCode.UPDATE_USER))
            ToastUtil.showToast("保存成功")
            finish()
        }
    }

    override fun initClick() {
        vb.rlUserBirth.setOnClickListener {
            val dialog = DateYearMothDayDialog(mContext)
            dialog.show()
            // The picked value is written straight into the label, which is where the save call
            // reads it.
            dialog.setListener { vb.tvBirth.text = it }
        }
        vb.rlUserHometown.setOnClickListener {
            val dialog = AddressSelectDialog(mContext)
            dialog.show()
            dialog.setListener { vb.tvHometown.text = it }
        }
        vb.tvSave.setOnClickListener {
            vm.launch({
                // Gender is sent as 2 for female and 1 otherwise. Nick name and e-mail are
                // trimmed. Birthday and hometown are sent as the label text, whether it was loaded
                // or picked.
                vm.httpUtil.editUserInfo(vb.tvNickname.text.toString().trim(), if (vb.btnFemale.isChecked) 2 else 1,
                        vb.tvEmail.text.toString().trim(), vb.tvBirth.text.toString(), vb.tvHometown.text.toString())
            }, saved, true)
        }
    }
}
