/*
 * Holds the chat partner's ids and the store whose goods or orders can be shared, and runs one
 * bottom-sheet picker at a time. loadGoodsList or loadOrderList builds the matching adapter and
 * calls show, which replaces any open dialog, keeps the adapter and refresh layout, and asks the
 * listener for a refresh. The screen then calls requestGoodsList or requestOrderList. Answers
 * reach fill only when the kept adapter matches. Tapping a row closes the dialog and posts the row
 * as a JSON card.
 */
package com.draviza.mall.ui.viewmodel.chat

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.ShareFriendBean
import com.draviza.mall.bean.StoreGoodsBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.bean.friend.AddFriendDetailsData
import com.draviza.mall.bean.order.OrderDatabean
import com.draviza.mall.databinding.ChatActivityBinding
import com.draviza.mall.helper.EventBusHelper
import com.draviza.mall.listener.LoadListener
import com.draviza.mall.ui.adapter.chat.ChatGoodsListAdapter
import com.draviza.mall.ui.adapter.chat.ChatOrderListAdapter
import com.draviza.mall.utils.GsonUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The chat screen: who the other side is (and whether they removed us), and the pickers of a
 * shop's goods and of my orders with that shop, whose picked row is sent into the chat as a card.
 */
class ChatViewModel : BaseViewModel<ChatActivityBinding>() {
    private var chatUserId: String? = null
    private val chatInfo = MutableLiveData<MutableList<AddFriendDetailsData>>()
    /** The store whose goods or orders are listed. */
    private var param: String? = null
    private val goodsData = MutableLiveData<MutableList<StoreGoodsBean>>()
    private val orderData = MutableLiveData<MutableList<OrderDatabean>>()
    private var listAdapter: BaseQuickAdapter<*, *>? = null
    private var refresh: SmartRefreshLayout? = null
    private var dialog: Dialog? = null

    fun setChatUserId(id: String?) {
        chatUserId = id
    }

    fun chatUserId() = chatUserId

    fun loadChatInfo(imId: String?) = launch({ httpUtil.chatUserInfo(imId) }, chatInfo)

    fun chatInfoList(): LiveData<MutableList<AddFriendDetailsData>> = chatInfo

    fun setParam(storeId: String?) {
        param = storeId
    }

    /**
     * Both requests read param and the base page and pageSize, so setParam and the page must be
     * set before the call.
     */
    fun requestGoodsList() = launch({ httpUtil.chatGoodsList(param, page, pageSize) }, goodsData)

    fun requestOrderList() = launch({ httpUtil.chatOrderList(param, page, pageSize) }, orderData)

    /** Opens the goods picker; a picked goods goes into the chat as a goods card (type "0"). */
    fun loadGoodsList(context: Context, listener: LoadListener) {
        val adapter = ChatGoodsListAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val g = adapter.getItem(position)
            send(ShareFriendBean("0", g.goods_id, g.goods_name, g.original_img, g.shop_price))
        }
        show(context, adapter, listener)
    }

    /** Opens my orders with the store; a picked order goes into the chat as an order card (type "3"). */
    fun loadOrderList(context: Context, listener: LoadListener) {
        val adapter = ChatOrderListAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val o = adapter.getItem(position)
            // Only the order's first goods fills the card. An order with no goods sends a card
            // whose name, image and price are null.
            val g = o.order_goods.firstOrNull()
            send(ShareFriendBean("3", o.order_id, g?.goods_name, g?.original_img, g?.final_price))
        }
        show(context, adapter, listener)
    }

    private fun send(card: ShareFriendBean) {
        dialog?.dismiss()
        // The card is serialized with GsonUtil and posted on the event bus as CHAT_SEND_CUSTOM;
        // nothing in this class sends it to the chat directly.
        EventBusHelper.post(EventMessage(EventCode.CHAT_SEND_CUSTOM, GsonUtil.toJson(card)))
    }

    private fun show(context: Context, adapter: BaseQuickAdapter<*, *>, listener: LoadListener) {
        // Dismissing first keeps one picker open. Opening the order picker while the goods picker
        // shows closes the goods picker and points fill at the order adapter.
        dialog?.dismiss()
        listAdapter = adapter
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val layout = SmartRefreshLayout(context)
        layout.addView(list)
        layout.setOnRefreshListener { listener.onRefresh() }
        layout.setOnLoadMoreListener { listener.onLoadMore() }
        refresh = layout
        dialog = Dialog(context).apply {
            setContentView(layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            window?.setGravity(Gravity.BOTTOM)
            show()
        }
        // The first page is asked for through the listener, so the screen sets the page and picks
        // the request.
        listener.onRefresh()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> fill(rows: MutableList<T>?) {
        // The cast is unchecked. The observers call fill only when the kept adapter matches their
        // LiveData, which keeps row type and adapter aligned.
        val adapter = listAdapter as? BaseQuickAdapter<T, *> ?: return
        if (page == 1) adapter.setList(rows) else adapter.addData(rows ?: mutableListOf())
        refresh?.finishRefresh()
        // A null answer counts as zero rows and ends paging; with pageSize 10, 9 rows also stop
        // load-more.
        if ((rows?.size ?: 0) < pageSize) refresh?.finishLoadMoreWithNoMoreData() else refresh?.finishLoadMore()
    }

    override fun onBindActivity(activity: Activity, owner: LifecycleOwner) {
        // Goods answers that arrive after the order picker replaced the goods picker are ignored,
        // and the same holds the other way round.
        goodsData.observe(owner) { if (listAdapter is ChatGoodsListAdapter) fill(it) }
        orderData.observe(owner) { if (listAdapter is ChatOrderListAdapter) fill(it) }
    }
}
