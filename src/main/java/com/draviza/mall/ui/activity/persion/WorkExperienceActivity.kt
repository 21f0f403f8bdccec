/*
 * Lets the user add a new work-experience entry, or edit or delete an existing one. Starter.start
 * passes the entry as the "DATA" extra, and initData reads it back into bean. For an existing
 * entry, initData fills the fields, asks the view model for the detail and shows a delete action
 * in the title bar. Picked dates go both to the text views and to the view model. The commit
 * button calls submit for an existing entry and create when bean is null, but refuses entries with
 * rel 1 or 2.
 */
package com.draviza.mall.ui.activity.persion

import android.app.Activity
import android.content.Intent
import android.view.View

import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseMultiActivity
import com.draviza.mall.bean.WorkExperienceBean
import com.draviza.mall.databinding.ActivityWorkExperienceBinding
import com.draviza.mall.ui.dialog.DateYearMothDialog
import com.draviza.mall.ui.viewmodel.persional.WorkExperienceViewModel
import com.draviza.mall.utils.ToastUtil

import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.widget.dialog.DialogHelper

class WorkExperienceActivity() :
    BaseMultiActivity<WorkExperienceViewModel, ActivityWorkExperienceBinding>(),
    View.OnClickListener {

    /**
     * Null means create mode; it is set only in initData, from the launch intent.
     */
    var bean: WorkExperienceBean? = null

    companion object Starter {
        fun start(context: Activity, bean: WorkExperienceBean?) {
            val intent = Intent(context, WorkExperienceActivity::class.java);
            intent.putExtra("DATA", bean);
            context.startActivity(intent);
        }
    }

    override fun initClick() {
        vb.etCompany.setOnClickListener { }
        vb.etOccupationName.setOnClickListener { }
        vb.tvStartTime.setOnClickListener(this)
        vb.ivStart.setOnClickListener(this)
        vb.tvEndTime.setOnClickListener(this)
        vb.ivEnd.setOnClickListener(this)
        vb.tvCommit.setOnClickListener(this)
        baseBinding.titleBar.setTextRightOnClick {
            bean?.let {
                // Entries shown on the card (is_show_card == 1) get a longer warning telling the
                // user to set the displayed experience again after deleting.
                var content = if (it.is_show_card == 1) "删除后将无法恢复，请重新设置展示经历" else "删除后将无法恢复"
                DialogHelper.showConfirmDialog(this, content, "取消", "确认删除", object : ConfirmClickListener {
                    override fun rightClick() {
                        vm.deleteExperience();
                    }

                    override fun leftClick() {

                    }
                })

            };

        }
    }

    override fun initData() {
        // The nullable cast gives null when no DATA extra was passed, which keeps the screen in
        // create mode with the delete action hidden.
        bean = intent?.getSerializableExtra("DATA") as WorkExperienceBean?
        bean?.let {
            vb.etCompany.setText(it.company);
            vb.etOccupationName.setText(it.occupation);
            vb.tvStartTime.setText(it.start_time);
            vb.tvEndTime.setText(it.end_time);
            vm.loadDetail(it.id);

            // rel 1 or 2 gets the pink button, matching the states that onClick refuses to edit.
            if (this.bean?.rel == 1 || bean?.rel == 2) {
                vb.tvCommit.setBackgroundResource(R.drawable.shape_pink_corner21dp);
            } else {
                vb.tvCommit.setBackgroundResource(R.drawable.shape_red_corner21dp);
            }
            baseBinding.titleBar.setTextRightContent("删除");
            baseBinding.titleBar.setTextRightVisibility(View.VISIBLE)
        }


    }

    override fun initView() {
        baseBinding.titleBar.setTitleContent("添加工作经历");
    }


    override fun initViewModel() {

    }

    override fun onClick(v: View?) {
        if (v == vb.tvStartTime || v == vb.ivStart) {
            val dialog = DateYearMothDialog(
                this,
                true
            );
            dialog.show();
            dialog.setListener {
                vb.tvStartTime.setText(it);
                vm.setStartTime(it);
            }

        } else if (v == vb.tvEndTime || v == vb.ivEnd) {
            val dialog = DateYearMothDialog(
                this,
                false
            );
            dialog.show();
            dialog.setListener {
                vb.tvEndTime.setText(it);
                vm.setEndTime(it);
            }
        } else if (v == vb.tvCommit) {
            // For an existing entry, rel 1 or 2 shows a toast and the return leaves onClick; any
            // other rel goes to the view model's submit. When bean is null, the elvis branch calls
            // create instead.
            bean?.let {
                if (it.rel == 1 || it.rel == 2) {
                    ToastUtil.showToast("当前状态不能进行编辑～")
                    return;
                }
                vm.submit();
            }
                ?: vm.create();
        }
    }
}
