/*
 * Builds a screen where the user writes a review of one order and may attach up to three pictures.
 * Order values arrive as intent extras written by launch and are read into the view model in
 * initData. A picture tap in the adapter calls openPictureSelector, and the picked files come back
 * in onActivityResult, which appends them to the adapter. On commit the text is checked, then
 * either the picked paths go to the view model for upload or the text is submitted directly.
 */
package com.draviza.mall.ui.activity.order

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draviza.mall.base.activity.BaseMultiActivity
import com.draviza.mall.databinding.ActivityOrderEvaluateBinding
import com.draviza.mall.ui.adapter.order.OrderEvaluatemageAdapter
import com.draviza.mall.ui.viewmodel.order.OrderEvaluateViewModel
import com.draviza.mall.utils.AlbumSelectStyleUtil
import com.draviza.mall.utils.GlideEngine
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.widgets.FullyGridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import permissions.dispatcher.NeedsPermission

class OrderEvaluateActivity : BaseMultiActivity<OrderEvaluateViewModel, ActivityOrderEvaluateBinding>()
    , OrderEvaluatemageAdapter.OnAddPicClickListener {
    /**
     * One adapter instance backs the grid, and the picker, the result handler and the commit
     * handler all read or change its picture list.
     */
    private val adapter = OrderEvaluatemageAdapter(this)
    private val maxSelectNum = 3
    val gridAdapter:OrderEvaluatemageAdapter
        get() {
            return adapter
        }
    companion object {
        /**
         * Extras use the same keys that initData reads, and a null orderid makes initData close
         * the screen.
         */
        fun launch(activity:Context,orderid:String?,orderSn:String?,storeId:String?){
            var intent = Intent(activity, OrderEvaluateActivity::class.java)
                .putExtra("ORDER_ID",orderid)
                .putExtra("ORDER_SN",orderSn)
                .putExtra("STORE_ID",storeId)
            activity.startActivity(intent)
        }
    }
    override fun onAddPicClick(type: Int, position: Int) {
       openPictureSelector()
    }

    override fun initViewModel() {

    }

    override fun initClick() {
        // Adds 10dp above every cell, plus 8dp left and right on cells where (position - 1) / 3 is
        // zero. Integer division truncates toward zero, so positions 0 to 3 qualify: 3 gives 0 and
        // 4 gives 1.
        vb.picGrid.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val params = view.layoutParams as RecyclerView.LayoutParams
                val position = params.viewLayoutPosition
                val screenWidth = SysUtils.getScreenWidth(this@OrderEvaluateActivity)
                var margin = SysUtils.dp2Px(this@OrderEvaluateActivity,28F)
                outRect.top =  SysUtils.dp2Px(this@OrderEvaluateActivity,10F)
                if ((position - 1)/3 ==0){
                    outRect.left =  SysUtils.dp2Px(this@OrderEvaluateActivity,8F)
                    outRect.right =  SysUtils.dp2Px(this@OrderEvaluateActivity,8F)
                }
            }
        })
        vb.btnCommit.setOnClickListener {

            // Text must be non-empty and at most 50 characters, and each failure shows a toast and
            // returns without calling the view model.
            if (vb.etOrderComment.text.toString().isEmpty()){
                ToastUtil.showToast("评价内容不能为空")
                return@setOnClickListener
            }
            if (vb.etOrderComment.text.toString().length>50){
                ToastUtil.showToast("评论内容不能超过50个字")
                return@setOnClickListener
            }
            // With pictures, the paths are set on the view model before uploadImages runs; with
            // none, the text goes straight to submitEvaluate.
            if (gridAdapter.imagePaths.size>0){
                val imagePaths = gridAdapter.imagePaths
                vm.setImagePaths(imagePaths)
                vm.uploadImages()
            }else{
                vm.submitEvaluate(vb.etOrderComment.text.toString())
            }
        }
    }

    override fun initData() {
        val intent = intent
        intent?.let {
            // TextUtils.isEmpty treats null as empty, so a missing id also closes the screen, and
            // the !! below never meets null.
            if (TextUtils.isEmpty(intent.getStringExtra("ORDER_ID"))){
                ToastUtil.showToast("订单信息不能为空")
                finish()
                return@let
            }
            val style = intent.getStringExtra("ORDER_ID")
            vm.setOrderId(style!!)

            val orederSn = intent.getStringExtra("ORDER_SN")
            // Order number and store id are optional and are set only when present.
            orederSn?.let { vm.setOrderSn(it) }

            val storeId = intent.getStringExtra("STORE_ID")
            storeId?.let { vm.setStoreId(it) }
        }

    }

    override fun initView() {
       baseBinding.titleBar.setTitleContent("写评价")

        adapter.setAddPicListener(this)
        // Caps the adapter at the same three pictures used for the picker limit.
        adapter.setMaxSelectCount(maxSelectNum)
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        vb.picGrid.layoutManager = manager
        vb.picGrid.adapter = adapter
    }
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openPictureSelector() {

        // Remaining slots are the maximum minus itemCount plus one; with itemCount 2 this gives 3
        // - 2 + 1 = 2.
        var canSelect = maxSelectNum
        if (adapter != null) {
            canSelect = maxSelectNum - adapter.itemCount + 1
        }

        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureUIStyle(AlbumSelectStyleUtil.ofSelectTotalStyle())
            .isWeChatStyle(true)
            .setCameraImageFormat(".jpg") // Set the camera image format
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(canSelect)
            .isCompress(true)
            .minimumCompressSize(1)
            .forResult(188);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 is the request code passed to forResult in openPictureSelector.
        if (resultCode == RESULT_OK && requestCode == 188){
            val selectList = ArrayList<LocalMedia>()
            selectList.addAll(PictureSelector.obtainMultipleResult(data))
            var changeFileList = ArrayList<String>()
            val size = selectList.size
            if (size>0){
                for (index in selectList.indices) {
                    // Prefers androidQToPath and falls back to realPath when it is empty, so each
                    // picked item yields one path.
                    if (TextUtils.isEmpty(selectList[index].androidQToPath)) {
                        changeFileList.add(selectList.get(index).realPath)
                    } else {
                        changeFileList.add(selectList.get(index).androidQToPath)
                    }
                }
            }
            // An empty result leaves the adapter untouched.
            if (changeFileList.size>0){
                adapter!!.addImagePaths(changeFileList)
            }
        }
    }
}
