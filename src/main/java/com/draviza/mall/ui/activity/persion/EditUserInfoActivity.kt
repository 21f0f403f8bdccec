package com.draviza.mall.ui.activity.persion

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.UserInfoBean
import com.draviza.mall.databinding.ActivityEditUserinfoBinding
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.SPUtils

/**
 * My profile data as the edit page shows it: head, nick name, gender, birthday, hometown, phone,
 * e-mail. The server has no call to change them, so the page shows them and Save leaves it.
 */
class EditUserInfoActivity : BaseActivity<BaseViewModel<ActivityEditUserinfoBinding>, ActivityEditUserinfoBinding>() {
    private val info = MutableLiveData<UserInfoBean>()

    override fun initView() {}

    override fun initData() = vm.launch({ vm.httpUtil.userInfo(SPUtils.getUserId()) }, info)

    override fun initViewModel() {
        info.observe(this) {
            ImageUtils.setImage(it.head_pic, vb.imgHeader, placeholder = R.drawable.ic_header_defaut)
            vb.tvNickname.setText(it.nick_name)
            vb.radioGroup.check(if (it.sex == 2) R.id.btn_female else R.id.btn_male)
            vb.tvBirth.text = it.birthday
            vb.tvHometown.text = it.hometown
            vb.tvAddress.text = it.work_area
            vb.tvPhone.text = it.mobile
            vb.tvEmail.setText(it.email)
        }
    }

    override fun initClick() {
        vb.tvSave.setOnClickListener { finish() }
    }
}
