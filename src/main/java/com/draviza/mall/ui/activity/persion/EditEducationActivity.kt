/*
 * Lets the user add a new education record or edit an existing one. initData reads an optional
 * EducationBean from the "DATA" extra; if present, it fills the text views, copies every field
 * into the view model and switches the screen to edit mode with a delete action. School and major
 * come back from SearchSchoolActivity through onActivityResult, keyed by the two request codes.
 * Education level comes from a dialog or a REFRESH_MAJOR event, and the time range comes from
 * EducationCheckTimeDialog. Commit and delete are both handed to the view model.
 */
package com.draviza.mall.ui.activity.persion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseMultiActivity
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.persional.CommSchoolBean
import com.draviza.mall.bean.persional.EducationBean
import com.draviza.mall.databinding.ActivityEditEducationBinding
import com.draviza.mall.ui.dialog.EducationCheckTimeDialog
import com.draviza.mall.ui.dialog.MajorSelectDialog
import com.draviza.mall.ui.viewmodel.persional.EditEducationViewModel
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.widget.dialog.DialogHelper

/**
 * 编辑教育经历的界面
 */
class EditEducationActivity : BaseMultiActivity<EditEducationViewModel, ActivityEditEducationBinding>() {


    /**
     * Null means add mode and non-null means edit mode; this decides the title, whether delete is
     * shown, the commit background and whether commit is allowed.
     */
    var bean: EducationBean? = null

    /**
     * Both request codes open SearchSchoolActivity, so onActivityResult uses them to tell a school
     * result from a major result.
     */
    val REQUEST_SCHOOL_CODE = 1

    val REQUEST_Major_CODE = 2

    companion object Launcher {

        /**
         * With bean left at its null default, the screen opens in add mode.
         */
        fun start(context: Context, bean: EducationBean? = null) {
            val intent = Intent(context, EditEducationActivity::class.java)
                .putExtra("DATA", bean)
            context.startActivity(intent)
        }
    }

    override fun initViewModel() {

    }

    override fun initData() {
        if (intent != null) {
            val intent = intent
            if (intent != null) {
                if (intent.getSerializableExtra("DATA") != null) {
                    bean = intent.getSerializableExtra("DATA") as EducationBean
                    if (bean != null) {
                        vb.tvSchool.text = bean!!.school_name
                        vb.tvEducation.text = bean!!.education_name
                        vb.tvMajor.text = bean!!.major_name

                        // The time shows as start and end joined by " - ", for example "2015 -
                        // 2019".
                        vb.tvTime.text = "${bean!!.start_time} - ${bean!!.end_time}"

                        // The view model is seeded with every original field so that a commit
                        // without changes sends the record's existing values.
                        vm.setSchoolId(bean!!.school_id)
                        vm.setSchoolName(bean!!.school_name)

                        vm.setEducationId(bean!!.education_id)
                        vm.setEducationName(bean!!.education_name)

                        vm.setMajorId(bean!!.major_id)
                        vm.setMajorName(bean!!.major_name)

                        vm.setStartTime(bean!!.start_time)
                        vm.setEndTime(bean!!.end_time)

                        vm.setRecordId(bean!!.id)

                    }
                }
            }
            if (bean == null) {
                baseBinding.titleBar.setTitleContent("添加教育经历")
                vb.delectBtn.visibility = View.GONE
            } else {
                baseBinding.titleBar.setTitleContent("编辑教育经历")
                baseBinding.titleBar.setTextRightContent("删除")
                baseBinding.titleBar.setTextRightVisibility(View.VISIBLE)
                // A rel of 1 or 2 gets the pink background, the same condition under which the
                // commit click only shows a toast.
                if (bean != null && (bean!!.rel == 1 || bean!!.rel == 2)) {
                    vb.tvCommit.setBackgroundResource(R.drawable.shape_pink_corner21dp)
                } else {
                    vb.tvCommit.setBackgroundResource(R.drawable.shape_red_corner21dp)
                }
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        // Only REFRESH_MAJOR with a non-empty msg is handled; msg holds the education name and
        // arg1 holds its id.
        if (msg.code == EventCode.REFRESH_MAJOR) {
            if (!TextUtils.isEmpty(msg.msg)) {
                vb.tvEducation.text = msg.msg
                vm.setEducationId(msg.arg1)
                vm.setEducationName(msg.msg)
            }
        }
    }

    override fun initView() {
        baseBinding.titleBar.setTitleContent("编辑教育经历")
        vm.loadEducationList()
    }

    override fun initClick() {

        vb.tvEducation.setOnClickListener {
            // The dialog's options come from vm.getEducationList, which initView asks to load
            // through loadEducationList.
            val dialog = MajorSelectDialog(this, vm.getEducationList())
            dialog.show()
            dialog.setListener {
                logMajorChoice(it)
            }
        }
        vb.tvSchool.setOnClickListener {
            // The third argument is 1 for a school search and 2 for a major search; both return
            // their pick under the "SCHOOL_INFO" extra.
            SearchSchoolActivity.start(this, REQUEST_SCHOOL_CODE, 1)
        }

        vb.tvMajor.setOnClickListener {
            SearchSchoolActivity.start(this, REQUEST_Major_CODE, 2)
        }

        vb.tvTime.setOnClickListener {
            val dialog = EducationCheckTimeDialog(this)
            dialog.setListener(object : EducationCheckTimeDialog.TimeRangeListener {
                override fun onTimeRangeSelected(startTime: String?, endTime: String?) {
                    // Start "2015" and end "2019" display as "2015-2019年", without the spaces
                    // initData uses.
                    vb.tvTime.text = "$startTime-${endTime}年"
                    vm.setStartTime(startTime.toString())
                    vm.setEndTime(endTime.toString())
                }
            })
            dialog.show()
        }

        vb.tvCommit.setOnClickListener {
            // A commit goes through when adding, or when editing a record whose rel is neither 1
            // nor 2; the flag passed is true only for a new record.
            if ((bean == null) || !(bean!!.rel == 1 || bean!!.rel == 2)) {
                vm.commitEducation(bean == null)
            } else {
                ToastUtil.showToast("当前状态不能进行编辑～")
            }
        }
        // This handler dereferences bean with !!, so it depends on the right title action being
        // made visible only in edit mode.
        baseBinding.titleBar.setTextRightOnClick {
            // rel and is_show_card pick one of four messages; for example, rel 1 with is_show_card
            // 0 gives the second one.
            val s = if (bean!!.rel == 1) {
                if (bean!!.is_show_card == 1) {
                    "删除后将退出校友圈、校友群，无法查看校友通讯录，请重新设置展示经历"
                } else {
                    "删除后将退出校友圈、校友群，无法查看校友通讯录"
                }
            } else {
                if (bean!!.is_show_card == 1) {
                    "删除后将无法恢复，请重新设置展示经历"
                } else {
                    "删除后将无法恢复"
                }
            }
            DialogHelper.showConfirmDialog(this, s, "取消", "确认删除", object : ConfirmClickListener {
                override fun leftClick() {
                }

                override fun rightClick() {
                    // Only the right button deletes; the left button just closes the dialog.
                    vm.deleteEducation()
                }

            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled search, leave the current choices
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SCHOOL_CODE) {
                LogUtils.e("1111", "requestCode:$requestCode")
                if (data != null) {
                    val info = data.getSerializableExtra("SCHOOL_INFO") as CommSchoolBean
                    vb.tvSchool.text = info.name
                    // The school id is turned into a string here, while the major id below is
                    // passed to setMajorId unchanged.
                    vm.setSchoolId(info.id.toString())
                    vm.setSchoolName(info.name)
                }
            } else if (requestCode == REQUEST_Major_CODE) {
                if (data != null) {
                    val info = data.getSerializableExtra("SCHOOL_INFO") as CommSchoolBean
                    vb.tvMajor.text = info.name
                    vm.setMajorId(info.id)
                    vm.setMajorName(info.name)
                }
            }
        }
    }


    private fun logMajorChoice(it: CommSchoolBean) {

        object : MajorSelectDialog.MajorSelectListener {
            override fun onMajorSelected(info: CommSchoolBean) {
                //点击回调
                LogUtils.e("1111", "majou:")
                LogUtils.e("1111", "majou:")
            }

        }
    }
}
