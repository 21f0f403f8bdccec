/*
 * Shows a searchable, pageable list of topics where the user can follow or unfollow topics and
 * create new ones. initData reads the "CODE" extra and starts an auto refresh. The refresh
 * listener set in initClick then calls vm.loadTopicList. Typed text is kept in vm.themeName, but
 * it only reaches the adapter's search key when the user presses search or clears the field. With
 * code 4 the screen works as a picker: a tapped topic is sent back as the "TOPIC_INFO" result
 * instead of opening its details.
 */
package com.draviza.mall.ui.activity.friend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.friend.ThemeInfo
import com.draviza.mall.databinding.ActivityTopicSearchBinding
import com.draviza.mall.databinding.ItemTopicHeaderNewBinding
import com.draviza.mall.ui.adapter.friend.TopicListAdapter
import com.draviza.mall.ui.viewmodel.friend.TopicSearchViewModel
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.listener.ThemeSelectListener
import com.draviza.mall.widget.dialog.DialogHelper

class TopicSearchActivity : BaseActivity<TopicSearchViewModel, ActivityTopicSearchBinding>() {


    val adapter: TopicListAdapter = TopicListAdapter()

    /**
     * Builds a header row showing the given theme text, and tapping it asks the view model to
     * create that theme. It is inflated with attachToRoot false, so the caller must add it to a
     * parent. The default parent needs vb to be bound already.
     */
    fun createHeaderView(
        viewGroup: ViewGroup = vb.recyclerView,
        theme: String
    ): ViewGroup {
        val inflater = LayoutInflater.from(viewGroup.context)
        val headerBinding = ItemTopicHeaderNewBinding.inflate(inflater, viewGroup, false)
        headerBinding.tvTitle.text = theme
        headerBinding.root.setOnClickListener {
            vm.createTheme(theme)
        }
        return headerBinding.root
    }

    /**
     * Does nothing unless code is 4. In picker mode it returns the topic under the same
     * "TOPIC_INFO" key that the item-click handler uses, then closes.
     */
    fun returnTopicResult(topicDataBean: ThemeInfo) {
        if (code == 4) {
            val data = Intent()
            data.putExtra("TOPIC_INFO", topicDataBean)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    // 4 means the screen was opened to pick a topic, which is then returned as the result
    var code = -1

    override fun initViewModel() {
    }

    override fun initClick() {
        vb.refreshLayout.setOnRefreshListener {
            vm.loadTopicList()
        }
        // Load-more calls the same loader as refresh, but passes true.
        vb.refreshLayout.setOnLoadMoreListener {
            vm.loadTopicList(true)
        }
        vb.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // vm.themeName is updated on every edit, but the list only reloads here when the
            // trimmed text becomes empty. In that case the search key is reset to "" and the list
            // is reloaded with the empty name.
            override fun afterTextChanged(s: Editable?) {
                vm.themeName = vb.searchEt.text.toString().trim()
                if (vb.searchEt.text.toString().trim().isNotEmpty()) {
                    vb.searchClearIv.visibility = View.VISIBLE
                } else {
                    vb.searchClearIv.visibility = View.GONE
                    adapter.setSearchKey("")
                    vm.loadTopicList()
                }
            }
        })
        // The lambda returns true for every action, so non-search editor actions are consumed too.
        vb.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                DialogHelper.hideKeyboard(vb.searchEt, this@TopicSearchActivity)
                adapter.setSearchKey(vm.themeName)
                vm.loadTopicList()
            }
            true
        }
        vb.searchClearIv.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides this icon and reloads the
            // list.
            vb.searchEt.setText("")
        }

        // In picker mode the tapped item is returned to the caller. Otherwise its details screen
        // is opened by id.
        adapter.setOnItemClickListener { _, _, position ->
            if (code == 4) {
                val data = Intent()
                data.putExtra("TOPIC_INFO", adapter.getItem(position))
                setResult(Activity.RESULT_OK, data)
                finish()
            } else {
                TopicDetailsActivity.open(mContext, adapter.getItem(position).id)
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.btn_attention -> {
                    // is_follow 1 means the topic is already followed. Unfollowing needs
                    // confirmation through the dialog's left button, which sends 0, while
                    // following sends 1 right away.
                    if (item.is_follow == 1) {
                        DialogHelper.showConfirmDialog(
                            this,
                            "是否取消关注该话题",
                            "取消关注", "再看看",
                            object : ConfirmClickListener {
                                override fun leftClick() {
                                    vm.followTheme(item.id, 0)
                                }

                                override fun rightClick() {

                                }
                            })
                    } else {
                        vm.followTheme(item.id, 1)
                    }
                }
            }
        }
        vb.closeIv.setOnClickListener {
            finish()
        }
        // The entered name goes to vm.createTheme, and cancelling does nothing.
        vb.screenBtn.setOnClickListener{
            DialogHelper.showInputDialog(this@TopicSearchActivity,"话题名称",object :ThemeSelectListener{
                override fun onThemeSelected(theme: String) {
                    vm.createTheme(theme)
                }

                override fun onCancel() {
                }
            })

        }

    }

    override fun initData() {
        if (intent != null) {
            // Without the extra, code stays -1. With 4, the follow button is hidden because this
            // is picker mode.
            code = intent.getIntExtra("CODE", -1)
            if (code == 4) {
                adapter.updateShowAttentionBtn(false)
            }
        }
        // This triggers the refresh listener registered in initClick, so the first page is loaded
        // through vm.loadTopicList.
        vb.refreshLayout.autoRefresh()
    }

    override fun initView() {
        vb.recyclerView.adapter = adapter
        vb.recyclerView.layoutManager = LinearLayoutManager(mContext)
        vb.recyclerView.itemAnimator = null
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TopicSearchActivity::class.java))
        }

        /**
         * Passes [requestcode] as the "CODE" extra, which decides whether a picked topic is returned as the result.
         */
        fun startForResult(context: Activity, requestcode: Int) {
            val intent = Intent(context, TopicSearchActivity::class.java)
            intent.putExtra("CODE", requestcode)
            // requestcode is used both as the result request code and as the "CODE" extra, so only
            // a value of 4 puts the screen in picker mode.
            context.startActivityForResult(intent, requestcode)
        }
    }
}
