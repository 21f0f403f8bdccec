package com.draviza.mall.widget.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draviza.mall.bean.CouponCenterDataBean
import com.draviza.mall.bean.GoodsBean
import com.draviza.mall.bean.friend.AddFriendDetailsData
import com.draviza.mall.bean.order.CartBean
import com.draviza.mall.databinding.*
import com.draviza.mall.listener.*
import com.draviza.mall.ui.adapter.order.OrderConfirmListAdapter
import com.draviza.mall.ui.adapter.shop.DialogCouponListAdapter
import com.draviza.mall.ui.adapter.shop.DialogOrderCouponListAdapter
import com.draviza.mall.base.adapter.BaseBindingAdapter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The app's dialogs (confirm, input, delete, coupons, goods spec, ...) and keyboard helpers.
 * Java callers reach the same methods statically or through INSTANCE / companion / Companion /
 * instance.
 */
object DialogHelper {
    @JvmField val companion = this
    @JvmField val Companion = this
    @JvmField val instance = this

    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return LoadingDialog.topActivity()
    }

    /** A dialog holding [view]; bottom dialogs fill the width. */
    private fun dialog(context: Context, view: View, bottom: Boolean = false): Dialog {
        val d = Dialog(activityOf(context) ?: context)
        d.setContentView(view)
        d.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (bottom) {
                setGravity(Gravity.BOTTOM)
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
        return d
    }

    private fun inflater(context: Context) = LayoutInflater.from(activityOf(context) ?: context)

    /** Message with a left and a right button; each button closes the dialog and calls its side. */
    @JvmStatic
    fun showConfirmDialog(context: Context, content: String?, leftText: String? = "确定", rightText: String? = "取消", listener: ConfirmClickListener?) {
        AlertDialog.Builder(activityOf(context) ?: context)
            .setMessage(content)
            .setNegativeButton(leftText) { _, _ -> listener?.leftClick() }
            .setPositiveButton(rightText) { _, _ -> listener?.rightClick() }
            .show()
    }

    @JvmStatic
    fun showConfirm(context: Context, content: String?, leftText: String?, rightText: String?, listener: ConfirmClickListener?) =
        showConfirmDialog(context, content, leftText, rightText, listener)

    /** Bottom sheet "clear": [callback] runs on clear only. */
    @JvmStatic
    fun showConfirmDialog(context: Context, callback: ConfirmCallback) {
        val b = DialogClearMessageBinding.inflate(inflater(context))
        val d = dialog(context, b.root, true)
        b.tvCancel.setOnClickListener { d.dismiss() }
        b.tvClear.setOnClickListener { d.dismiss(); callback.onConfirm() }
        d.show()
    }

    /** Titled confirm over the activity in front (callers have no context at hand). */
    @JvmStatic
    fun showTipDialog(title: String?, content: String?, listener: ConfirmClickListener?) {
        val a = LoadingDialog.topActivity() ?: return
        AlertDialog.Builder(a).setTitle(title).setMessage(content).setCancelable(false)
            .setNegativeButton("取消") { _, _ -> listener?.leftClick() }
            .setPositiveButton("确定") { _, _ -> listener?.rightClick() }
            .show()
    }

    /** A hint (e.g. why a permission is needed) with one button. */
    @JvmStatic
    fun showHintDialog(context: Context, @StringRes message: Int) {
        AlertDialog.Builder(activityOf(context) ?: context).setMessage(message).setPositiveButton("知道了", null).show()
    }

    @JvmStatic
    fun showHint(context: Context, @StringRes message: Int) = showHintDialog(context, message)

    @JvmStatic
    fun showRationaleDialog(context: Context, @StringRes message: Int) = showHintDialog(context, message)

    /** Leaving the payment screen: confirming finishes it. */
    @JvmStatic
    fun showBackDialog(context: Context) {
        val a = activityOf(context) ?: return
        AlertDialog.Builder(a).setMessage("订单尚未支付，确定要离开吗？")
            .setNegativeButton("继续支付", null)
            .setPositiveButton("确定离开") { _, _ -> a.finish() }
            .show()
    }

    /** "Delete [count] goods?"; [callback] runs on delete. */
    @JvmStatic
    fun showDeleteDialog(activity: Activity, count: Int, callback: ConfirmCallback) {
        val b = DialogDeleteContentBinding.inflate(activity.layoutInflater)
        val d = dialog(activity, b.root)
        b.tvHint.text = "确定要删除这${count}个商品吗？"
        b.tvCancel.setOnClickListener { d.dismiss() }
        b.tvDelete.setOnClickListener { d.dismiss(); callback.onConfirm() }
        d.show()
    }

    private fun nameDialog(context: Context, title: String?, text: String?, listener: ThemeSelectListener) {
        val b = DialogCreateDialogBinding.inflate(inflater(context))
        val d = dialog(context, b.root)
        b.tvTitle.text = title
        b.etTheme.setText(text)
        val cancel = View.OnClickListener { d.dismiss(); listener.onCancel() }
        b.tvCancel.setOnClickListener(cancel)
        b.ivClose.setOnClickListener(cancel)
        b.tvSure.setOnClickListener {
            val s = b.etTheme.text.toString().trim()
            if (s.isNotEmpty()) {
                d.dismiss()
                listener.onSelected(s)
            }
        }
        d.show()
    }

    /** Asks for a name (e.g. a topic); the non-empty text goes to [listener]. */
    @JvmStatic
    fun showInputDialog(context: Context, title: String?, listener: ThemeSelectListener) = nameDialog(context, title, null, listener)

    @JvmStatic
    fun showEditNicknameDialog(activity: Activity, name: String?, listener: ThemeSelectListener) =
        nameDialog(activity, "设置备注名", name, listener)

    /** Bottom input line (comment / reply) with [hint]; send passes the non-empty text. */
    @JvmStatic
    fun showInputDialog(context: Context, hint: String?, callback: InputCallback) {
        val b = DialogBottomEditBinding.inflate(inflater(context))
        val d = dialog(context, b.root, true)
        b.etReplayName.hint = hint
        b.tvSend.setOnClickListener {
            val s = b.etReplayName.text.toString().trim()
            if (s.isNotEmpty()) {
                hideKeyboard(b.etReplayName, context)
                d.dismiss()
                callback.onSubmit(s)
            }
        }
        d.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        d.show()
        b.etReplayName.requestFocus()
    }

    /** Take a photo or pick from the album. */
    @JvmStatic
    fun showPhotoSelectDialog(context: Context, listener: OnPhotoSelectListener) {
        val b = DialogPhotoPickBinding.inflate(inflater(context))
        val d = dialog(context, b.root, true)
        b.takeTv.setOnClickListener { d.dismiss(); listener.onTakePhoto() }
        b.albumTv.setOnClickListener { d.dismiss(); listener.onSelectAlbum() }
        b.cancelTv.setOnClickListener { d.dismiss() }
        d.show()
    }

    /** Confirm receipt of an order: first goods' picture and count; sure = rightClick. */
    @JvmStatic
    fun showConfirmReceiptDialog(context: Context, goodsNum: Any?, image: String?, listener: ConfirmClickListener) {
        val b = DialogOrderRecriveGoodsBinding.inflate(inflater(context))
        val d = dialog(context, b.root)
        b.tvTitle.text = "确认收货"
        b.tvDes.text = "请确认您已收到商品"
        b.tvGoodsNumber.text = "共${goodsNum}件"
        Glide.with(b.imgGoodsCover).load(image).into(b.imgGoodsCover)
        b.imgClose.setOnClickListener { d.dismiss() }
        b.tvNegative.setOnClickListener { d.dismiss(); listener.leftClick() }
        b.tvSure.setOnClickListener { d.dismiss(); listener.rightClick() }
        d.show()
    }

    /** "Continue learning" prompt: learn = rightClick, no more reminders = leftClick. */
    @JvmStatic
    fun showLearnRecord(activity: Activity, content: String?, listener: ConfirmClickListener) {
        val b = DialogLearnRecordBinding.inflate(activity.layoutInflater)
        val d = dialog(activity, b.root)
        b.tvLearnTitle.text = content
        b.tvClose.setOnClickListener { d.dismiss() }
        b.tvNoRemind.setOnClickListener { d.dismiss(); listener.leftClick() }
        b.btnLearn.setOnClickListener { d.dismiss(); listener.rightClick() }
        d.show()
    }

    /** Goods of one store in the order being confirmed. */
    @JvmStatic
    fun showGoodsListDialog(context: Context, list: List<CartBean>?) {
        val c = activityOf(context) ?: context
        val adapter = OrderConfirmListAdapter()
        adapter.setList(list)
        val rv = RecyclerView(c).apply {
            layoutManager = LinearLayoutManager(c)
            this.adapter = adapter
            setBackgroundColor(Color.WHITE)
        }
        val d = dialog(c, rv, true)
        d.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, c.resources.displayMetrics.heightPixels * 3 / 5)
        d.show()
    }

    private fun couponDialog(context: Context, coupons: List<CouponCenterDataBean>?, listener: OnCouponSelectListener, child: Boolean, adapter: BaseBindingAdapter<CouponCenterDataBean, *> = DialogCouponListAdapter()): Dialog {
        val c = activityOf(context) ?: context
        adapter.setList(coupons)
        val rv = RecyclerView(c).apply {
            layoutManager = LinearLayoutManager(c)
            this.adapter = adapter
            setBackgroundColor(Color.WHITE)
        }
        val d = dialog(c, rv, true)
        d.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, c.resources.displayMetrics.heightPixels * 3 / 5)
        if (child) {
            adapter.setOnItemChildClickListener { _, _, p -> listener.onCouponSelected(adapter.getItem(p).id.toString(), p) }
        } else {
            adapter.setOnItemClickListener { _, _, p -> d.dismiss(); listener.onCouponSelected(adapter.getItem(p).id.toString(), p) }
        }
        d.show()
        return d
    }

    /** Coupons of the order, the applied one checked: tapping one selects it (the dialog closes). */
    @JvmStatic
    fun showCouponDialog(context: Context, coupons: List<CouponCenterDataBean>?, checkedPos: Int, listener: OnCouponSelectListener) =
        couponDialog(context, coupons, listener, false, DialogOrderCouponListAdapter().apply { selectedPosition = checkedPos })

    /**
     * Store coupons to claim: "get" asks [listener] to claim; the screen's view model posts the
     * claim's result to [result], and the claimed coupon then shows as received.
     */
    @JvmStatic
    fun showCouponDialog(context: Context, coupons: List<CouponCenterDataBean>?, result: LiveData<Any>?, listener: OnCouponSelectListener) {
        val adapter = DialogCouponListAdapter()
        var claimed = -1
        val received = Observer<Any> { if (claimed >= 0) { adapter.getItem(claimed).is_get = 1; adapter.notifyItemChanged(claimed); claimed = -1 } }
        couponDialog(context, coupons, { id, p -> claimed = p; listener.onCouponSelected(id, p) }, true, adapter)
            .setOnDismissListener { result?.removeObserver(received) }
        val owner = activityOf(context) as? LifecycleOwner
        if (owner != null) result?.observe(owner, received) else result?.observeForever(received)
    }

    /** Nearby alumni with check boxes; "add" passes the checked user ids; closing calls dismiss(). */
    @JvmStatic
    fun showFriendSelect(list: List<AddFriendDetailsData>, callback: FriendSelectCallback) {
        val a = LoadingDialog.topActivity() ?: return
        val box = LinearLayout(a).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 20, 40, 20) }
        val checks = list.map { f ->
            CheckBox(a).apply { text = f.tag_Profile_IM_Nick; isChecked = true }.also { box.addView(it) }
        }
        val d = AlertDialog.Builder(a).setTitle("附近的校友").setView(ScrollView(a).apply { addView(box) })
            .setNegativeButton("取消", null)
            .setPositiveButton("加好友") { _, _ ->
                callback.onSelected(list.filterIndexed { i, _ -> checks[i].isChecked }.map { it.user_id.toString() })
            }.create()
        d.setOnDismissListener { callback.dismiss() }
        d.show()
    }

    /**
     * Picks the spec values and quantity of a cart goods item. Reads the goods' spec groups
     * (goods_spec_list) and the priced spec combinations (spec_goods_price: key = item ids joined by
     * "_", item_id, price, store_count); the quantity stays within the stock of the chosen
     * combination (and the purchase limit). Changes go to onSpecChange, "confirm" to onSpecConfirm.
     */
    @JvmStatic
    fun showGoodsSpecDialog(activity: Activity, goods: GoodsBean, listener: GoodsSpecListener) {
        val g = Gson().toJsonTree(goods).asJsonObject
        fun JsonObject.str(vararg k: String) = k.firstNotNullOfOrNull { n -> get(n)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString }
        val groups = g.get("goods_spec_list")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
        val priceEl: JsonElement? = g.get("spec_goods_price")
        val prices = when {
            priceEl == null || priceEl.isJsonNull -> emptyList()
            priceEl.isJsonArray -> priceEl.asJsonArray.map { it.asJsonObject }
            priceEl.isJsonObject -> priceEl.asJsonObject.entrySet().map { it.value.asJsonObject }
            else -> emptyList()
        }
        fun items(group: JsonObject) = group.entrySet().firstOrNull { it.value.isJsonArray }?.value?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
        val goodsId = g.str("goods_id") ?: ""
        val oldItemId = g.str("item_id")?.toIntOrNull() ?: 0
        val oldKey = prices.firstOrNull { it.str("item_id")?.toIntOrNull() == oldItemId }?.str("key")?.split("_") ?: emptyList()
        val selected = groups.map { gr ->
            val ids = items(gr).map { it.str("item_id", "id") ?: "" }
            ids.firstOrNull { it in oldKey } ?: ids.firstOrNull() ?: ""
        }.toMutableList()
        val limit = if ((g.str("is_limit")?.toIntOrNull() ?: 0) > 0) g.str("limit_num")?.toIntOrNull() ?: 0 else 0
        var num = g.str("goods_num")?.toIntOrNull()?.coerceAtLeast(1) ?: 1

        val b = DialogGoodsSkuBinding.inflate(activity.layoutInflater)
        val d = dialog(activity, b.root, true)
        Glide.with(b.ivGoods).load(g.str("original_img")).into(b.ivGoods)
        b.tvOriginalMoney.text = g.str("market_price")?.let { "¥$it" }
        b.tvJoinShop.visibility = View.GONE
        b.btnKill.visibility = View.GONE
        b.tvBuy.text = "确定"
        fun current() = prices.firstOrNull { p ->
            val key = p.str("key")?.split("_")?.sorted()
            key == selected.sorted() || (groups.isEmpty())
        }
        fun maxNum(): Int {
            val stock = current()?.str("store_count")?.toIntOrNull() ?: g.str("store_count")?.toIntOrNull() ?: 0
            return if (limit > 0) minOf(stock, limit) else stock
        }
        val footer = DialogGoodsSkuItemFooterBinding.inflate(activity.layoutInflater)
        fun refresh() {
            val p = current()
            b.tvPrice.text = "¥" + (p?.str("price") ?: g.str("shop_price") ?: "")
            val max = maxNum()
            if (num > max) num = maxOf(max, 1)
            footer.tvTitle.text = "购买数量"
            footer.tvNumber.text = num.toString()
            footer.tvRemaining.text = "库存${max}件"
            footer.tvLimit.text = if (limit > 0) "限购${limit}件" else ""
            b.tvBuy.isEnabled = (p != null || prices.isEmpty()) && max > 0
        }
        val rows = groups.mapIndexed { gi, gr ->
            val row = DialogGoodsSkuItemBinding.inflate(activity.layoutInflater)
            row.tvTitle.text = gr.str("spec_name", "name")
            val cells = items(gr).map { item ->
                val cell = DialogGoodsSkuFlexContentBinding.inflate(activity.layoutInflater, row.flexParent, false)
                cell.tvContent.text = item.str("item", "name")
                val src = item.str("src")
                if (src.isNullOrEmpty()) cell.ivSku.visibility = View.GONE else Glide.with(cell.ivSku).load(src).into(cell.ivSku)
                row.flexParent.addView(cell.root)
                cell to (item.str("item_id", "id") ?: "")
            }
            fun mark() = cells.forEach { (cell, id) ->
                cell.root.isSelected = id == selected[gi]
                cell.tvContent.setTextColor(if (id == selected[gi]) Color.RED else Color.DKGRAY)
                cell.viewUncheck.visibility = View.GONE
            }
            cells.forEach { (cell, id) ->
                cell.root.setOnClickListener {
                    selected[gi] = id
                    mark()
                    refresh()
                    listener.onSpecChange(goodsId, num, maxNum())
                }
            }
            mark()
            row.root
        }
        footer.ivAdd.setOnClickListener {
            if (num < maxNum()) { num++; refresh(); listener.onSpecChange(goodsId, num, maxNum()) }
        }
        footer.ivSubtract.setOnClickListener {
            if (num > 1) { num--; refresh(); listener.onSpecChange(goodsId, num, maxNum()) }
        }
        val views = rows + footer.root
        b.dialogRecyclerView.layoutManager = LinearLayoutManager(activity)
        b.dialogRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = views.size
            override fun getItemViewType(position: Int) = position
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(views[viewType]) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        b.ivDialogClose.setOnClickListener { d.dismiss() }
        b.tvBuy.setOnClickListener {
            // A goods without spec rows is added or bought as itself (item 0).
            val itemId = current()?.str("item_id")?.toIntOrNull() ?: if (prices.isEmpty()) 0 else return@setOnClickListener
            d.dismiss()
            listener.onSpecConfirm(goodsId, num, itemId, oldItemId)
        }
        refresh()
        d.show()
    }

    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmStatic
    fun hideKeyboard(view: View?, context: Context) {
        if (view != null) imm(context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(view: EditText?, context: Context) {
        if (view == null) return
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun showSoftInput(view: EditText?, context: Context) = showKeyboard(view, context)

    /** Focuses a search field and opens the keyboard once it is laid out. */
    @JvmStatic
    fun initEditText(view: EditText?, context: Context) {
        view?.postDelayed({ showKeyboard(view, context) }, 200)
    }
}
