/*
 * Shows a school friend-circle feed: a paged list of posts with latest and hot tabs, a card for
 * the user's school circle, and likes, deletions and shielding kept in step through event
 * messages. Pull-down refresh asks the view model to restart the list and reload the school
 * circle, while load-more and tab switches ask it to load posts again. Failed requests close both
 * refresh indicators as failed. Event messages edit the adapter's loaded items in place. The
 * school certification state decides whether a tap opens the circle, shows a toast, or opens a
 * dialog leading to certification screens, and the companion offers the same check to other
 * screens.
 */
package com.draviza.mall.ui.fragment.friend

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.base.error.ErrorResult
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.widget.dialog.DialogHelper
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.friend.SchoolFriendCircleBean
import com.draviza.mall.databinding.FragmentFriendCircleBinding
import com.draviza.mall.databinding.ItemTopicEmptyBinding
import com.draviza.mall.ui.activity.friend.EducationAttestationActivity
import com.draviza.mall.ui.activity.friend.FriendCircleListActivity
import com.draviza.mall.ui.activity.friend.SchoolFriendCircleListActivity
import com.draviza.mall.ui.activity.friend.TopicContentDetailsActivity
import com.draviza.mall.ui.activity.friend.TopicSchoolActivity
import com.draviza.mall.ui.activity.friend.UserCertificationRecordActivity
import com.draviza.mall.ui.activity.persion.EditEducationActivity
import com.draviza.mall.ui.activity.persion.RealNameAuthenticationActivity
import com.draviza.mall.ui.adapter.friend.FriendSquareContentAdapter
import com.draviza.mall.ui.viewmodel.friend.FriendCircleViewModel
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.utils.UmengUtils
import com.flyco.tablayout.listener.OnTabSelectListener

class FriendCircleFragment : BaseFragment<FriendCircleViewModel, FragmentFriendCircleBinding>() {
    /**
     * Holds every loaded post. The event handlers below search and edit its data directly, and the
     * positions sent to the view model index into this list.
     */
    val contentAdapter: FriendSquareContentAdapter = FriendSquareContentAdapter()

    override fun loadData2() {
    }

    override fun initData() {
        // Starts a refresh. With the listener from initListener set, this goes through the same
        // refreshList and loadSchoolCircle path as a pull-down.
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun initView() {
        viewBinding.contentListView.adapter = contentAdapter
        viewBinding.contentListView.layoutManager = LinearLayoutManager(hostActivity)

        // Tab order matters: onTabSelect maps position 0 to "new" and position 1 to "hot".
        val tabs = arrayOf("最新", "热门")
        viewBinding.tabLayout.setTabData(tabs)

        UmengUtils.getInstance().schoolcircleLoad()
    }

    override fun initListener() {
        viewBinding.ivCircle.setOnClickListener {
            // The click only opens the list while the icon is visible.
            if (viewBinding.ivCircle.visibility == View.VISIBLE) {
                FriendCircleListActivity.companion.start(hostActivity, false)
            }
        }

        viewBinding.refreshLayout.setOnRefreshListener {
            // Both calls run on every pull-down, so the feed restarts and the school card data is
            // fetched again.
            viewModel.refreshList()
            viewModel.loadSchoolCircle()
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            // Only this path passes loadMore = true. Tab switches call loadCircle without it.
            viewModel.loadCircle(loadMore = true)
        }

        viewBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                // Any position other than 0 or 1 keeps the current order but still reloads below.
                when (position) {
                    0 -> {
                        viewModel.switchOrder("new")
                        UmengUtils.getInstance().schoolcircleNew()
                    }
                    1 -> {
                        viewModel.switchOrder("hot")
                        UmengUtils.getInstance().schoolcircleHot()
                    }
                    else -> {
                    }
                }

                // Reloads in the chosen order and asks to scroll back to the top, since the old
                // positions no longer match the new order.
                viewModel.loadCircle(scroll2Top = true)
            }
        })

        contentAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = contentAdapter.getItem(position)
            // Posts with audit_status -2 ignore taps: no detail screen opens and no analytics
            // event is sent.
            if (bean.audit_status == -2) {
                return@setOnItemClickListener
            }

            TopicContentDetailsActivity.start(hostActivity, bean.id)
            UmengUtils.getInstance().schoolcircleContentCard()
        }

        contentAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_like, R.id.tv_like -> {
                    val bean = contentAdapter.getItem(position)
                    if (bean.audit_status == -2) {
                        return@setOnItemChildClickListener
                    }

                    // Toggles the like. A praises_status of 0 sends 1, and any other status sends
                    // 0, so status 1 sends 0. The row position goes along with the request.
                    val like = bean.praises_status == 0
                    viewModel.likeDynamic(position, bean.id, if (like) 1 else 0)
                }
                else -> {

                }
            }
        }

        viewBinding.ivHotTopic.setOnClickListener {
            TopicSchoolActivity.start(hostActivity)
        }
    }

    /**
     * Closes both the refresh and load-more indicators as failed, whichever one was running, so
     * neither stays open after an error.
     */
    override fun onErrorResult(errorResult: ErrorResult) {
        super.onErrorResult(errorResult)
        viewBinding.refreshLayout.finishRefresh(false)
        viewBinding.refreshLayout.finishLoadMore(false)
    }

    /**
     * Only the first entry is used. The list must not be empty, since index 0 of an empty list
     * throws.
     */
    @SuppressLint("SetTextI18n")
    fun showSchoolCircle(schoolCircles: List<SchoolFriendCircleBean>) {
        val schoolBean = schoolCircles[0]
        ImageUtils.setImage(
            schoolBean.school_logo,
            viewBinding.imgSchoolLogo,
            placeholder = R.drawable.ic_default_school_logo
        )
        viewBinding.tvSchoolCircleName.text = schoolBean.name
        viewBinding.tvNumber.text = schoolBean.student_count.toString() + "校友"
        // The listener captures this schoolBean, and each later call replaces the listener with
        // one holding the new data.
        viewBinding.rlSchool.setOnClickListener {
            UmengUtils.getInstance().schoolcircleCircleCard()
            val certify = schoolBean.certify
            // A certify value of 0, 3 or 4 opens the dialog, 2 shows a "pending review" toast, and
            // every other value opens the circle list for this school.
            if (certify == 0 || certify == 3 || certify == 4) {
                DialogHelper.showConfirmDialog(hostActivity,
                    "请认证后查看校友动态",
                    "先看看",
                    "去认证",
                    object : ConfirmClickListener {
                        override fun rightClick() {
                            // Real-name verification is checked first. If real is not 1, including
                            // when userNotification has no value, the user goes to real-name
                            // authentication. Otherwise certify 3 opens the certification record,
                            // and 0 or 4 opens education attestation for this school.
                            if (viewModel.userNotification.value?.real == 1) {
                                //经历认证
                                if (schoolBean.certify == 3) {
                                    UserCertificationRecordActivity.start(hostActivity)
                                } else {
                                    EducationAttestationActivity.start(hostActivity, schoolBean.id)
                                }
                            } else {
                                RealNameAuthenticationActivity.start(hostActivity)
                            }
                        }

                        override fun leftClick() {

                        }
                    })
            } else if (certify == 2) {
                ToastUtil.showToast("学校经历认证中，请等待审核~")
            } else {
                SchoolFriendCircleListActivity.start(hostActivity, schoolCircles[0].id)
            }
        }
    }

    override fun handleEventMessage(msg: EventMessage) {
        super.handleEventMessage(msg)
        when {
            msg.code == EventCode.LOGIN_SUCCESS -> {
                viewModel.refreshList()
            }
            msg.code == EventCode.LOGIN_OUT -> {
                viewModel.refreshList()
            }
            msg.code == EventCode.DYNAMIC_LIKE -> {
                // arg1 is compared with each post id to find the post.
                val dynamicId = msg.arg1
                // The index is found in the adapter's own list, which holds every loaded page.
                contentAdapter.data.forEachIndexed { index, friendCircleBean ->
                    if (friendCircleBean.id == dynamicId) {
                        val bean = contentAdapter.getItem(index)
                        // Flips the like state. For example, 5 praises with status 0 become 6 with
                        // status 1. Any status other than 0 or 1 is left unchanged but still
                        // written back.
                        if (bean.praises_status == 0) {
                            bean.praises_status = 1
                            bean.praises++
                        } else if (bean.praises_status == 1) {
                            bean.praises_status = 0
                            bean.praises--
                        }

                        contentAdapter.setData(index, bean)
                        // This return leaves handleEventMessage itself, because forEachIndexed is
                        // inline. Only the first post with a matching id is updated.
                        return
                    }
                }
            }
            msg.code == EventCode.DELETE_DYNAMIC -> {
                val dynamicId = msg.arg1
                contentAdapter.data.forEachIndexed { index, friendCircleBean ->
                    if (friendCircleBean.id == dynamicId) {
                        val bean = contentAdapter.getItem(index)
                        // As with likes, the return after removal stops the loop, so only the
                        // first matching post is removed.
                        contentAdapter.remove(bean)
                        return
                    }
                }
            }
            msg.code == EventCode.GOTO_EDU_EDIT -> {
                // Passing null opens the education editor without an existing entry.
                EditEducationActivity.start(hostActivity, null)
            }
            msg.code == EventCode.SHIELD_DYNAMIC -> {
                try {
                    val dynamicId = msg.msg
                    // Iterates over a copy, so removing items from the adapter does not disturb
                    // the loop. Unlike DELETE_DYNAMIC, every post whose id, turned into a string,
                    // equals msg.msg is removed.
                    contentAdapter.data.toList().forEach {
                        if (TextUtils.equals(it.id.toString(), dynamicId)) {
                            contentAdapter.remove(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            msg.code == EventCode.FLITER_USER_DYNAMIC -> {
                viewModel.refreshList()
            }
        }
    }

    /**
     * Builds an empty-state view for the list. With showBtn false, only the title keeps its layout
     * text. With showBtn true, the title asks for certification and a button opens the
     * certification record.
     */
    fun createEmptyView(showBtn: Boolean = false): View {
        val binding = ItemTopicEmptyBinding.inflate(
            LayoutInflater.from(viewBinding.contentListView.context),
            viewBinding.contentListView,
            false
        )

        if (!showBtn) {
            binding.tvContent.visibility = View.GONE
            binding.btnPublish.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.GONE
            binding.btnPublish.visibility = View.VISIBLE
            binding.tvTitle.text = "请认证后查看校友动态"
            binding.btnPublish.text = "去认证"
            binding.btnPublish.setOnClickListener {
                UserCertificationRecordActivity.start(hostActivity)
            }
        }

        return binding.root
    }

    companion object {
        /**
         * Returns true only when the user may go on, that is, when edu is none of 0, 2, 3 or 4. A
         * null edu returns true. Values 0, 3 and 4 show a dialog and return false right away,
         * without waiting for the user's choice.
         */
        fun checkCertification(
            mContext: Context,
            edu: Int?,
            real: Int?,
            title: String
        ): Boolean {
            return if (edu == 0 || edu == 3 || edu == 4) {
                DialogHelper.showConfirmDialog(mContext,
                    title,
                    "先看看",
                    "去认证",
                    object : ConfirmClickListener {
                        override fun rightClick() {
                            // For edu 0 the user has no school experience yet, so the user is sent
                            // to add one. For edu 3 or 4 the user is sent to the certification
                            // record.
                            if (edu == 0) {
                                //经历认证 这里是可以编辑经历的
                                EditEducationActivity.start(mContext, null)
                            } else {
                                UserCertificationRecordActivity.start(mContext)
                            }
                        }

                        override fun leftClick() {

                        }
                    })
                false
            } else if (edu == 2) {
                ToastUtil.showToast("学校经历认证中，请等待审核~")
                false
            } else {
                true
            }
        }

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): FriendCircleFragment {
            val fragment = FriendCircleFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
