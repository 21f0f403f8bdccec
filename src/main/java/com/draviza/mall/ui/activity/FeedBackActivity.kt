/*
 * Collects a written feedback message with up to three pictures and hands it to the view model for
 * submission. initView wires the picture grid to the adapter and caps the content and phone
 * fields. initClick adds grid spacing, a live character counter and the submit action on the title
 * bar's right text. Tapping the adapter's add cell opens the picture selector with request code
 * 188, and onActivityResult feeds the chosen paths back into the adapter. Back press asks for
 * confirmation while text or pictures are pending.
 */
package com.draviza.mall.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.databinding.ActivityFeedBackBinding
import com.draviza.mall.ui.adapter.order.OrderEvaluatemageAdapter
import com.draviza.mall.ui.viewmodel.FeedBackViewModel
import com.draviza.mall.utils.AlbumSelectStyleUtil
import com.draviza.mall.utils.GlideEngine
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.widgets.FullyGridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.draviza.mall.listener.ConfirmClickListener
import com.draviza.mall.widget.dialog.DialogHelper
import permissions.dispatcher.NeedsPermission

class FeedBackActivity : BaseActivity<FeedBackViewModel, ActivityFeedBackBinding>(),
    OrderEvaluatemageAdapter.OnAddPicClickListener {
    /**
     * The adapter's imagePaths list is the single record of chosen pictures, read by onBackPressed
     * and submit.
     */
    val grideAdapter = OrderEvaluatemageAdapter(this)

    private val maxSelectNum = 3

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    override fun onBackPressed() {
        // Either non-empty text or at least one picture triggers the dialog; leftClick does
        // nothing so the user stays, while rightClick finishes without submitting.
        if (vb.etContent.text.toString().length > 0 || grideAdapter.imagePaths.size > 0) {
            DialogHelper.showConfirmDialog(mContext, "您反馈的内容未提交，确定离开吗？", "取消", "确定",
                object : ConfirmClickListener {
                    override fun leftClick() {

                    }

                    override fun rightClick() {
                        finish()
                    }
                })
        } else {
            super.onBackPressed()
        }
    }

    override fun initView() {
        grideAdapter.setAddPicListener(this)
        grideAdapter.setMaxSelectCount(maxSelectNum)
        val gridLayoutManager = FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false)
        vb.picGrid.apply {
            layoutManager = gridLayoutManager
            adapter = grideAdapter
        }

        // The 500-character cap matches the "/500" counter written in afterTextChanged.
        vb.etContent.filters = arrayOf(InputFilter.LengthFilter(500))
        vb.etPhone.filters = arrayOf(InputFilter.LengthFilter(11))
    }

    override fun initData() {

    }

    override fun initClick() {
        vb.picGrid.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {

                super.getItemOffsets(outRect, view, parent, state)
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams

                val position = layoutParams.viewLayoutPosition
                // Every grid item gets a 10dp top gap regardless of position.
                outRect.top = SysUtils.dp2Px(mContext, 10f)

                // Integer division truncates toward zero, so positions 0 through 3 (for example
                // (0-1)/3 = 0 and (3-1)/3 = 0) get 8dp side margins, while position 4 gives 1 and
                // gets none.
                if ((position - 1) / 3 == 0) {
                    outRect.left = SysUtils.dp2Px(mContext, 8f)
                    outRect.right = SysUtils.dp2Px(mContext, 8f)
                }
            }
        })
        vb.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Runs after every edit, so the counter also follows pasted or deleted text.
                vb.tvNumber.text = "${s.length}/500"

            }

        })
        vb.titleView.setTextRightOnClick {
            submit(it)
        }
    }

    override fun initViewModel() {

    }

    private fun submit(view: View) {
        // Only the content is required; pictures are optional.
        if (vb.etContent.text.toString().isEmpty()) {
            ToastUtil.showToast("内容不能为空")
            return
        }
        // With pictures, the paths are put on vm.imgPaths before loadOss is called; without
        // pictures the text goes straight to submitComment.
        if (grideAdapter.imagePaths.size > 0) {
            vm.imgPaths = grideAdapter.imagePaths
            vm.loadOss()
        } else {
            vm.submitComment(vb.etContent.text.toString())
        }
    }

    /**
     * The annotation marks this method for the PermissionsDispatcher processor; onAddPicClick
     * calls it directly.
     */
    @NeedsPermission(value = [Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    fun selectPictures() {
        val chooseMode = PictureMimeType.ofImage()
        // The remaining quota is derived from the adapter's item count, for example itemCount 2
        // gives 3 - 2 + 1 = 2 more pictures and itemCount 1 gives 3.
        val maxSelect = maxSelectNum - grideAdapter.itemCount + 1

        // Results come back to onActivityResult under request code 188, with compression enabled
        // for the chosen images.
        PictureSelector.create(this)
            .openGallery(chooseMode)
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureUIStyle(AlbumSelectStyleUtil.ofSelectTotalStyle())
            .isWeChatStyle(true)
            .setCameraImageFormat(".jpg")
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(maxSelect)
            .isCompress(true)
            .minimumCompressSize(1)
            .forResult(188)
    }

    override fun onAddPicClick(type: Int, position: Int) {
        selectPictures()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes leave the grid unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                val selectedImageList: MutableList<LocalMedia> = ArrayList()
                val selected = PictureSelector.obtainMultipleResult(data)
                selectedImageList.addAll(selected)

                val selectedImagePathList: MutableList<String> = ArrayList()
                for (local in selectedImageList) {
                    // The androidQToPath value is preferred, and realPath is used only when it is
                    // empty.
                    if (TextUtils.isEmpty(local.androidQToPath)) {
                        selectedImagePathList.add(local.realPath)
                    } else {
                        selectedImagePathList.add(local.androidQToPath)
                    }
                }
                // An empty selection is not passed to the adapter.
                if (selectedImagePathList.size > 0)
                    grideAdapter.addImagePaths(selectedImagePathList)
            }
        }
    }
}
