/*
 * The "kind" extra picks both the title and the field shown under each name: school, hometown,
 * occupation, or source name for 2 and any other value. The nested view model keeps the paging. A
 * refresh loads page 1, load-more increments the page, and every reply lands in contacts. The
 * observer hands the list and current page to BaseListActivity.loadData, after bindViews has tied
 * the base to the refresh layout and state container.
 */
package com.draviza.mall.ui.activity.friend

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseListActivity
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.AddFriendDetailsData
import com.draviza.mall.databinding.ActivityContactKindListBinding
import com.draviza.mall.databinding.ItemContactKindBinding
import com.draviza.mall.ui.activity.persion.PersonalDataActivity
import com.draviza.mall.utils.ImageUtils

/** Contacts of one kind (2 colleagues, 3 schoolmates, 4 fellow townsmen, 5 peers), page by page; a row opens the profile. */
class ContactKindListActivity : BaseListActivity<ContactKindListActivity.KindViewModel, ActivityContactKindListBinding, AddFriendDetailsData>() {

    companion object Launcher {
        fun start(context: Context, kind: Int) {
            context.startActivity(Intent(context, ContactKindListActivity::class.java).putExtra("kind", kind))
        }
    }

    /**
     * load sets the page before launching. For example, a refresh followed by two load-mores
     * requests pages 1, 2 and 3.
     */
    class KindViewModel : BaseViewModel<ActivityContactKindListBinding>() {
        val contacts = MutableLiveData<MutableList<AddFriendDetailsData>>()

        fun load(kind: Int, more: Boolean) {
            if (more) page++ else page = 1
            launch({ httpUtil.getContactKindList(kind, page, pageSize) }, contacts)
        }
    }

    /**
     * This getter reads the intent on each use, and an absent extra reads as 2.
     */
    private val kind get() = intent.getIntExtra("kind", 2)

    private val listAdapter = object : BaseBindingAdapter<AddFriendDetailsData, ItemContactKindBinding>() {
        override fun convert(holder: BaseBindingHolder, item: AddFriendDetailsData) {
            val b = holder.binding as ItemContactKindBinding
            ImageUtils.setImage(item.tag_Profile_IM_Image, b.ivHead, placeholder = R.drawable.ic_header_defaut)
            b.tvName.text = item.tag_Profile_IM_Nick
            // Any kind other than 3, 4 or 5 shows source_name.
            b.tvContent.text = when (kind) { 3 -> item.school_name; 4 -> item.hometown; 5 -> item.occupation; else -> item.source_name }
        }
    }

    override fun initView() {
        vb.titleBar.setTitleContent(when (kind) { 3 -> "同学"; 4 -> "老乡"; 5 -> "同行"; else -> "同事" })
        vb.titleBar.setLeftOnClick { finish() }
        vb.listContent.layoutManager = LinearLayoutManager(this)
        vb.listContent.adapter = listAdapter
        bindViews(vb.refreshLayout, vb.multiContainer, listAdapter)
    }

    override fun initData() {
        vb.refreshLayout.setOnRefreshListener { vm.load(kind, false) }
        vb.refreshLayout.setOnLoadMoreListener { vm.load(kind, true) }
        // Fires the refresh listener set just above, which makes the first load(kind, false) call.
        // The listeners therefore have to be set before this line.
        vb.refreshLayout.autoRefresh()
    }

    override fun initClick() {
        listAdapter.setOnItemClickListener { _, _, position ->
            PersonalDataActivity.start(this, 1, listAdapter.getItem(position).user_id)
        }
    }

    override fun initViewModel() {
        // The page is read when the reply arrives, so loadData gets the page that the list belongs
        // to.
        vm.contacts.observe(this) { loadData(it, vm.page, true) }
    }
}
