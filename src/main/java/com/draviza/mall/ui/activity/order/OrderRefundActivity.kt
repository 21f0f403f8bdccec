/*
 * Shows an after-sales refund form for one order. It takes the order number from the launching
 * intent and asks the view model for refund data; when that data arrives it renders the store
 * name, the first ordered item and the refund amount. The user picks a refund type and a reason
 * from bottom menus, types an optional note of up to 200 characters, and may add up to three
 * images through a permission-checked picker whose results go to the image grid adapter. On
 * submit, if images were chosen their paths go to the view model and getoss runs; otherwise
 * putRefund is called with an empty image list.
 */
package com.draviza.mall.ui.activity.order

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.order.OrderGood
import com.draviza.mall.databinding.ActivityOrderRefundBinding
import com.draviza.mall.databinding.ItemOrderPayWaitingBinding
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity
import com.draviza.mall.ui.adapter.order.OrderEvaluatemageAdapter
import com.draviza.mall.ui.viewmodel.order.OrderRefundViewModel
import com.draviza.mall.utils.AlbumSelectStyleUtil
import com.draviza.mall.utils.GlideEngine
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.StringUtil
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.widgets.CenterAlignImageSpan
import com.draviza.mall.widgets.FullyGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener

import kotlin.jvm.JvmStatic

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

/**
 * The annotation makes PermissionsDispatcher generate OrderRefundActivityPermissionsDispatcher,
 * which onAddPicClick and onRequestPermissionsResult call.
 */
@RuntimePermissions
class OrderRefundActivity :
    BaseActivity<OrderRefundViewModel, ActivityOrderRefundBinding>(),
    OrderEvaluatemageAdapter.OnAddPicClickListener {
    init {
        needDesignBar = true
    }

    /**
     * Last row chosen in the refund type menu. It is used as the index into items when OK is
     * pressed and as the preselected row when the menu reopens, so pressing OK untouched picks
     * index 0, "退款".
     */
    var selectMenuIndex: Int = 0
    /**
     * Same role as selectMenuIndex, for the refund reason menu.
     */
    var selectMenuIndex2: Int = 0

    /**
     * Set from the "orderSn" intent extra in initData, and null when that extra is missing.
     */
    var orderSn: String? = ""

    /**
     * Holds the chosen image paths; the submit handler reads imagePaths from it.
     */
    val grideAdapter = OrderEvaluatemageAdapter(this)


    // 最多选择照片个数
    private val maxSelectNum = 3

    companion object {
        @JvmStatic
        fun start(context: Context, orderSn: String) {
            // The extra key must stay "orderSn", since initData reads that key.
            context.startActivity(Intent(context, OrderRefundActivity::class.java)
                .putExtra("orderSn", orderSn))
        }
    }

    /**
     * Puts an icon over the first character of name: 1 gives the edu icon, 2 the net icon, and any
     * other value the goods icon. The caller pads the name with leading spaces so that a space is
     * covered, not a letter.
     */
    private fun setNameWithIcon(view: TextView, name: String, is_tuitionclass: Int) {
        val spannableString = SpannableString(name)
        var drawable: Drawable?
        when (is_tuitionclass) {
            1 -> {
                // 获取原始Drawable
                drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_shop_cart_edu)
            }
            2 -> {
                // 获取原始Drawable
                drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_shop_cart_net)
            }
            else -> {
                // 获取原始Drawable
                drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_shop_cart_goods)
            }
        }

        // An ImageSpan draws its drawable at its bounds, so the bounds are set to the drawable's
        // minimum size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // 创建ImageSpan
        val imageSpan = CenterAlignImageSpan(drawable)
        // 在文本中插入ImageSpan
        spannableString.setSpan(imageSpan, 0, 1, 1)
        view.text = spannableString
    }

    /**
     * Builds a detached goods row for the caller to add. As side effects, it also stores str as
     * the view model's refundMoney and shows str in the page-level price.
     */
    private fun createGoodsView(goods: OrderGood,str: String): View {
        val goodsView = ItemOrderPayWaitingBinding.inflate(
            LayoutInflater.from(vb.llOrderParent.context),
            vb.llOrderParent,
            false
        )
        // 商品
        val sku = goods.spec_key_name
        // When the spec is empty, the sku view keeps its layout default text.
        if (!TextUtils.isEmpty(sku)) {
            goodsView.tvSku.text = "专业：$sku"
        }
        // 数量
        goodsView.tvNumber.text = "x" + goods.goods_num

        vm.refundMoney = str
        //计算价格
        goodsView.tvPrice.text =
            StringUtil.getGoodsPrice(goods.goods_price)

        // The page total shows the refund amount str, while the row above shows the unit
        // goods_price.
        vb.tvPrice.setText(StringUtil.getGoodsPrice(str))


        // 图片
        val img = goods.original_img
        ImageUtils.setImage(img, goodsView.ivGoods, placeholder = R.drawable.icon_place_big)

        //商品名称
        val name = "  " + goods.goods_name
        val textView=goodsView.tvName
        setNameWithIcon(textView, name, goods.is_tuitionclass)

        // Tapping the row opens the product detail page by goods_id.
        goodsView.root.setOnClickListener {
            ProductDetailsActivity.start(mContext,
                goods.goods_id
            )
        }
        return goodsView.root
    }


    override fun initClick() {
        vb.ivBack.setOnClickListener { onBackPressed() }
        vb.btnInput.setOnClickListener(View.OnClickListener
        {
            // This is a snapshot of the loaded data. If nothing has loaded yet it is null, and the
            // safe calls pass nulls to putRefund.
            val vm1 = vm.refundData.value
            // The type comes from the shown label: "退款" gives 1 and "退货退款" gives 2. Other text
            // leaves refund_type unchanged, and a value of 0 stops submission.
            if (vb.tvRefund.text.toString() == "退款") {
                vm.refund_type = 1
            } else if (vb.tvRefund.text.toString() == "退货退款") {
                vm.refund_type = 2
            }
            //判断售后类型
            if (vm.refund_type == 0) {
                ToastUtil.showToast("请选择售后类型")
                return@OnClickListener
            }
            //判断退款原因
            if (TextUtils.isEmpty(vb.tvRefundReason.text.toString())) {
                ToastUtil.showToast("请选择退款原因")
                return@OnClickListener
            }
            // With images, only the paths go to the view model before getoss; the reason and note
            // are not passed here.
            if (grideAdapter.imagePaths.size > 0) {
                vm.imgPaths = grideAdapter.imagePaths
                vm.getoss()
            } else {
                //提交
                vm.putRefund(vm1?.store?.store_id, vm1?.order_sn, vm1?.stage_id,
                    vb.tvRefundReason.text.toString(),
                    vb.etRefund.text.toString(),
                    arrayListOf<String>())
            }
        })
        vb.picGrid.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                //前四项右侧加边距
                if (((view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition - 1) / 3 == 0
                ) {
                    outRect.right = SysUtils.dp2Px(mContext, 8f)
                }
            }
        })

        vb.etRefund.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // The counter's 200 matches the LengthFilter set in initView.
                vb.tvEditNum.setText("${s.length}/200")
            }
        })

        //售后类型
        vb.tvRefund.setOnClickListener {
            // These strings must match the labels compared in the submit handler, and their order
            // fixes what selectMenuIndex refers to.
            val items = arrayOf("退款", "退货退款")
            BottomMenu.show(items).setTitle("售后类型").setOnMenuItemClickListener(object :
                OnMenuItemSelectListener<BottomMenu?>() {
                override fun onOneItemSelect(dialog: BottomMenu?, text: CharSequence, which: Int, isChecked: Boolean) {
                    selectMenuIndex = which
                }

            }).setOkButton("确定") { _, _ -> vb.tvRefund.setText(items[selectMenuIndex])
                false
            }
                .setSelection(selectMenuIndex)
        }

        //退款原因
        vb.tvRefundReason.setOnClickListener {
            // The chosen string itself is shown and later sent as the refund reason text.
            val items = arrayOf("不想要了",
                "质量问题",
                "拍错",
                "介绍与商品描述不符",
                "卖家发错货",
                "少件")
            BottomMenu.show(items)
                    .setTitle("退款原因")
                    .setOnMenuItemClickListener(object : OnMenuItemSelectListener<BottomMenu?>() {
                        override fun onOneItemSelect(
                            dialog: BottomMenu?,
                            text: CharSequence,
                            which: Int,
                            isChecked: Boolean
                        ) {
                            selectMenuIndex2 = which
                        }

                    })
                .setOkButton("确定") { _, _ -> vb.tvRefundReason.text = items[selectMenuIndex2]
                    false
                }
                .setSelection(selectMenuIndex2)

        }
    }
    /**
     * 申请售后前的数据
     */
    override fun initData() {
        val intent = intent
        if (intent != null) {
            orderSn = intent.getStringExtra("orderSn")
            // getData is called even when orderSn is null, i.e. when the extra was absent.
            vm.getData(orderSn)
        }
    }

    override fun initView() {
        // While the soft keyboard is shown, the bottom bar is hidden; it is shown again when the
        // keyboard closes.
        ImmersionBar.with(this).titleBar(R.id.cl_top_parent)
            .navigationBarColorInt(Color.WHITE).autoDarkModeEnable(true)
            .keyboardEnable(true)
            .setOnKeyboardListener { boolean: Boolean, i: Int -> vb.flBottomParent.visibility = if (boolean) View.GONE else View.VISIBLE }
            .init()
        grideAdapter.setAddPicListener(this)
        // Each grid cell is 72dp square, and the add cell uses the refund add icon.
        grideAdapter.setItemSize(SysUtils.dp2Px(mContext, 72f),
            SysUtils.dp2Px(mContext, 72f),
            R.drawable.icon_refund_add)
        grideAdapter.setMaxSelectCount(maxSelectNum)
        // Three columns per row; the item decoration's margin rule is written for this layout.
        val manager = FullyGridLayoutManager(this@OrderRefundActivity,
            3,
            GridLayoutManager.VERTICAL,
            false)
        vb.picGrid.layoutManager = manager
        vb.picGrid.adapter = grideAdapter

        //设置文本框的输入长度
        vb.etRefund.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
    }

    override fun initViewModel() {
        // Each emission appends one more row to llOrderParent, and earlier rows are never removed.
        // Only the first goods item is shown.
        vm.refundData.observe(this) {
            vb.tvShopStoreName.text = it.store.store_name
            if (it.order_goods != null && it.order_goods.size > 0) {
                vb.llOrderParent.addView(createGoodsView(it.order_goods[0] as OrderGood,it.refund_money))
            }
        }

    }

    override fun onAddPicClick(type: Int, position: Int) {
        // This goes through the dispatcher rather than calling openPictureSelector directly, so
        // camera and storage permissions are requested first. The type and position arguments are
        // ignored.
        OrderRefundActivityPermissionsDispatcher.openPictureSelectorWithPermissionCheck(this)
    }

    @NeedsPermission(value = [Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    fun openPictureSelector() {
        // The remaining allowance is computed as maxSelectNum - itemCount + 1. For example, an
        // itemCount of 3 gives 3 - 3 + 1 = 1 more picture.
        val size =
            if (grideAdapter != null) maxSelectNum - grideAdapter.itemCount + 1 else maxSelectNum
        // The request code 188 passed to forResult must match the check in onActivityResult.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureUIStyle(AlbumSelectStyleUtil.ofSelectTotalStyle())
            .isWeChatStyle(true)
            .setCameraImageFormat(".jpg")
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(size)// 最大图片选择数量
            .isCompress(true) //是否压缩
            .minimumCompressSize(1)
            .forResult(188)
    }


    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the result to the dispatcher lets it run openPictureSelector once the
        // permissions are granted.
        OrderRefundActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 回调函数
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handled only when both the code is 188 and the result is RESULT_OK; a
        // cancelled pick adds nothing.
        if (resultCode == RESULT_OK && requestCode == 188) {
            val selectList: MutableList<LocalMedia> = ArrayList()
            selectList.addAll(PictureSelector.obtainMultipleResult(data))
            val paths: MutableList<String> = ArrayList()
            if (selectList.size > 0) for (i in selectList.indices) {
                // Prefers androidQToPath and falls back to realPath when it is empty.
                if (TextUtils.isEmpty(selectList[i].androidQToPath)) {
                    paths.add(selectList[i].realPath)
                } else {
                    paths.add(selectList[i].androidQToPath)
                }
            }
            if (paths.size > 0) {
                // The added paths become part of imagePaths, which the submit handler sends on.
                grideAdapter.addImagePaths(paths)
            }
        }
    }
}
