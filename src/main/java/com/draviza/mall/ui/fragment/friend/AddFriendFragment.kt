/*
 * Shows a list of suggested people to add as friends, filtered by a type passed in the fragment
 * arguments. initData reads the type and, for any type but 1, installs an empty view that asks the
 * user to complete their profile. It then asks the view model to search and observes searchData,
 * which feeds each result to the base list. Tapping a row's button sends a friend request, but
 * only for real-name verified users; tapping the row opens that person's profile. An ADD_FRIEND
 * event marks the matching account as requested, so requests made elsewhere show up in this list
 * too.
 */
package com.draviza.mall.ui.fragment.friend

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseListFragment
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.friend.AddFriendBean
import com.draviza.mall.bean.friend.AddFriendDetailsData
import com.draviza.mall.databinding.FragmentAddFriendBinding
import com.draviza.mall.databinding.ItemAddFriendEmptyBinding
import com.draviza.mall.ui.activity.persion.EditEducationActivity
import com.draviza.mall.ui.activity.persion.EditOtherDataActivity
import com.draviza.mall.ui.activity.persion.PersonalDataActivity
import com.draviza.mall.ui.activity.persion.RealNameAuthenticationActivity
import com.draviza.mall.ui.activity.persion.WorkExperienceActivity
import com.draviza.mall.ui.adapter.friend.AddFriendAdapter
import com.draviza.mall.ui.viewmodel.friend.AddFriendViewModel
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.listener.ResultCallback
import com.draviza.mall.base.error.ErrorResult
import com.draviza.mall.widget.dialog.DialogHelper

class AddFriendFragment : BaseListFragment<AddFriendViewModel, FragmentAddFriendBinding, AddFriendDetailsData>() {
    /**
     * The recycler view, the base list and both click handlers share this adapter, and every
     * position they use indexes into it.
     */
    val listAdapter = AddFriendAdapter()

    // 1：不显示空布局；2、5：职业信息；3：教育信息；4：家乡信息
    var type = 1

    /**
     * Builds the title and the button label from type. Types 2 and 5 get different titles but the
     * same button label. Any other value gets empty strings.
     */
    private fun createEmptyView(): View {
        val parent = viewBinding.recyclerView
        val emptyViewBinding = ItemAddFriendEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        emptyViewBinding.tvTitle.text = when (type) {
            2 -> {
                "完善职业信息，认识更多同事"
            }

            3 -> {
                "完善教育信息，认识更多校友"
            }

            4 -> {
                "完善家乡信息，认识更多同乡"
            }

            5 -> {
                "完善职业信息，认识更多同行"
            }

            else -> ""
        }

        emptyViewBinding.btnEdit.text = when (type) {
            2 -> {
                "编辑职业信息"
            }

            3 -> {
                "编辑教育信息"
            }

            4 -> {
                "编辑家乡信息"
            }

            5 -> {
                "编辑职业信息"
            }

            else -> ""
        }
        // onEditClick reads type when the button is tapped, not when this view is built.
        emptyViewBinding.btnEdit.setOnClickListener(::onEditClick)

        return emptyViewBinding.root
    }

    /**
     * Types 2 and 5 both open the work experience editor. Any type not listed does nothing.
     */
    private fun onEditClick(v: View) {
        when (type) {
            2 -> {
                // 工作经历
                WorkExperienceActivity.start(hostActivity, null)
            }

            3 -> {
                // 教育信息
                EditEducationActivity.start(hostActivity, null)
            }

            4 -> {
                // 编辑家乡信息
                EditOtherDataActivity.start(hostActivity)
            }

            5 -> {
                // 工作经历
                WorkExperienceActivity.start(hostActivity, null)
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.button) {
            val item = listAdapter.getItem(position)
            // Only status 1 sends a request. Taps on rows with any other status are ignored.
            if (item.friend_status == 1) {
                val user = SPUtils.user
                // 先认证
                if (user == null || user.real != 1) {
                    DialogHelper.showConfirmDialog(hostActivity, "认证后才能添加好友，是否现在认证？", "先看看", "去认证", object : ConfirmClickListener {

                        override fun rightClick() {
                            RealNameAuthenticationActivity.start(hostActivity)
                        }

                        override fun leftClick() {
                        }
                    })
                } else {
                    // position is captured when the button is tapped and reused in the callback to
                    // update the same row.
                    viewModel.addFriend4(item.to_Account, object : ResultCallback {

                        override fun success() {
                            // Setting status 0 stops later taps on this row from sending another
                            // request. setData then redraws the row.
                            item.friend_status = 0
                            listAdapter.setData(position, item)
                        }

                        override fun error() {

                        }
                    })
                }
            } else {

            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = listAdapter.getItem(position)
        PersonalDataActivity.start(hostActivity, 1, item.user_id)
    }

    private fun onListLoaded(bean: AddFriendBean) {
        loadData(bean.data, viewModel.page, true)
    }

    override fun initData() {
        arguments?.let {
            // getInt gives 0 when the key is absent, and 0 is not 1, so an empty view with blank
            // texts would be installed.
            type = it.getInt("type")
        }

        // With type 1 no empty view is set, so an empty result shows no profile prompt.
        if (type != 1) {
            listAdapter.setEmptyView(createEmptyView())
        }

        viewModel.searchFriend(type)
        viewModel.searchData.observe(this, ::onListLoaded)
    }

    override fun loadData2() {

    }

    override fun onErrorResult(errorResult: ErrorResult) {
        super.onErrorResult(errorResult)
        // Stops the pull-to-refresh indicator so it does not keep spinning after a failed load.
        viewBinding.refreshLayout.finishRefresh()
    }

    override fun initView() {
        viewBinding.recyclerView.adapter = listAdapter
        // With no item animator, replacing a row through setData redraws it without a change
        // animation.
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        bindViews(viewBinding.refreshLayout, viewBinding.multiContainer, listAdapter)
    }

    override fun initListener() {
        listAdapter.setOnItemChildClickListener(::onItemChildClick)
        listAdapter.setOnItemClickListener(::onItemClick)
    }

    override fun handleEventMessage(msg: EventMessage) {
        super.handleEventMessage(msg)
        if (msg.code == EventCode.ADD_FRIEND) {
            val accountId = msg.msg

            val data = viewModel.searchData.value?.data

            // Searches the view model's last result by index and uses that index in the adapter,
            // so this relies on both lists keeping the same order.
            if (data != null && data.size > 0) {
                for ((index, item) in data.withIndex()) {
                    if (TextUtils.equals(item.to_Account, accountId)) {
                        val item = listAdapter.getItem(index)
                        item.friend_status = 0
                        listAdapter.setData(index, item)
                        // Only the first row with the matching account is updated.
                        break
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(type: Int): AddFriendFragment {
            val fragment = AddFriendFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
