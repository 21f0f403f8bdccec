/*
 * Lets a signed-in user write and publish a feed post with text, up to nine images, and an
 * optional topic, circle, location, and linked goods, store or forwarded post. The companion
 * launchers pack these choices into Intent extras, and initData reads them back into the view
 * model and shows the matching preview rows. The circle, location, topic and image pickers are
 * started for a result, and onActivityResult copies their answers into the view model and the
 * views. The topic is kept as a coloured "#name#" prefix at the start of the text box.
 * insertTopic, the delete-key listener and sendShuoshuo all depend on that prefix length, which
 * the view model stores as the topic name.
 */
package com.draviza.mall.ui.activity.friend

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseActivity
import com.draviza.mall.bean.ForwardShareBean
import com.draviza.mall.bean.StoreDetailInfoBean
import com.draviza.mall.bean.friend.NearAddressBean
import com.draviza.mall.bean.friend.SchoolFriendCircleBean
import com.draviza.mall.bean.friend.ThemeInfo
import com.draviza.mall.databinding.FragmentSendDynamicBinding
import com.draviza.mall.ui.adapter.friend.DynamicGridImageAdapter
import com.draviza.mall.ui.viewmodel.friend.DynamicSendViewModel
import com.draviza.mall.utils.AlbumSelectStyleUtil
import com.draviza.mall.utils.GlideEngine
import com.draviza.mall.utils.ImageUtils
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.utils.SysUtils
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.widgets.FullyGridLayoutManager
import com.draviza.mall.widgets.pictureselector.DefaultItemTouchHelpCallback
import com.draviza.mall.widgets.pictureselector.DefaultItemTouchHelper
import com.draviza.mall.widgets.pictureselector.TouchHelpCallbackListenerImpl
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.JvmStatic
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class DynamicSendActivity : BaseActivity<DynamicSendViewModel, FragmentSendDynamicBinding>(),DynamicGridImageAdapter.OnAddPicClickListener{

    /**
     * Set only from the SCHOOL_CIRCLE extra. While it is non-null, tapping the circle icon does
     * not open the circle picker, so a circle passed in at launch stays fixed.
     */
    var schoolCircle: SchoolFriendCircleBean?=null
    /**
     * Topic passed in at launch. While it is non-null, the topic icon ignores taps, so the user
     * cannot swap the preset topic.
     */
    var themeInfo:ThemeInfo?=null
    /**
     * Topic id of the forwarded post, kept only when it is neither empty nor "0".
     */
    var themeIdForward:String?=null
    var storeBean:StoreDetailInfoBean?=null
    var defaultItemTouchHelpCallback: DefaultItemTouchHelpCallback? = null
    var onItemTouchCallbackListener: DefaultItemTouchHelpCallback.OnItemTouchCallbackListener? = null
    private var mItemTouchHelper: DefaultItemTouchHelper? = null
    /**
     * The four request codes are distinct, so onActivityResult can route each picker's reply by
     * code alone.
     */
    val REQUEST_CIRCLE_CODE=1
    val REQUEST_ALBUM_CODE=2
    val REQUEST_LOCATION_CODE=3
    val REQUEST_TOPIC_CODE=4
    /**
     * Upper bound for attached images. openAlbum subtracts the current count from it, and the
     * adapter hides its add cell once this many are shown.
     */
    private val maxSelectNum = 9
    /**
     * Built at construction with this activity as context. initView then sets this activity as its
     * add-picture listener, so onPicAction receives taps on the add cell.
     */
    val grideAdapter = DynamicGridImageAdapter(this)
    var isShowSchoolCircle= true

    companion object {
        /**
         * Forward entry point. It sends no DYNAMIC_TYPE, so initData first reads 0 and then takes
         * the type from the forwarded bean.
         */
        fun startForward(context: Context, dynamicForwardPicBean: ForwardShareBean, moreForward: Boolean) {
            val intent =
                Intent(context, DynamicSendActivity::class.java).putExtra("FORWARDPIC_DATA", dynamicForwardPicBean)
                    .putExtra("MORE_FORWARD", moreForward).putExtra("SOURCE_TYPE",6)
            context.startActivity(intent)
        }

        /**
         * Goods entry point, with dynamic type 3 by default. The goods id later becomes the single
         * link id sent with the post.
         */
        fun startGoods(context: Context, goodsId: String, goodsImg: String, goodsName: String, dynamicType: Int?=3
        ) {
            val intent = Intent(context, DynamicSendActivity::class.java).putExtra("GOODS_ID", goodsId)
                .putExtra("GOODS_IMG", goodsImg).putExtra("GOODS_NAME", goodsName).putExtra("DYNAMIC_TYPE", dynamicType).putExtra("SOURCE_TYPE",6)
            context.startActivity(intent)
        }

        /**
         * Store entry point, with dynamic type 2 by default. initData uses the store only when no
         * GOODS_ID extra is present.
         */
        fun startStore(context: Context, storeBean: StoreDetailInfoBean, dynamicType: Int?=2) {
            val intent =
                Intent(context, DynamicSendActivity::class.java).putExtra("STORE_DATA", storeBean).putExtra("DYNAMIC_TYPE", dynamicType).putExtra("SOURCE_TYPE",6)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, sourceType:Int?=1,schoolCircle: SchoolFriendCircleBean?=null,theme:ThemeInfo?=null,dynamicType:Int?=1) {
            val intent =
                Intent(context, DynamicSendActivity::class.java).putExtra("SOURCE_TYPE", sourceType).putExtra("SCHOOL_CIRCLE",schoolCircle)
                    .putExtra("THEME_INFO",theme).putExtra("DYNAMIC_TYPE",dynamicType)
            context.startActivity(intent)
        }

        fun launch(context: Context, sourceType: Int?, schoolCircle: SchoolFriendCircleBean? = null, theme: ThemeInfo? = null, dynamicType: Int? = 1) = start(context, sourceType, schoolCircle, theme, dynamicType)
    }

    override fun initViewModel() {
    }

    var goodsId:String?=""

    override fun initView() {
        // Posting needs a logged-in session, so without one the user gets a toast and the activity
        // closes.
        if(!SPUtils.isLogin()){
            ToastUtil.showToast("请先登录")
            finish()

        }
        ImmersionBar.with(this).statusBarColor("#f8f8f8").init()
        grideAdapter.setOnAddPicClickListener(this)
        grideAdapter.setSelectMax(maxSelectNum)
        // The image grid has three columns and scrolls vertically, so nine images fill three rows.
        val manager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        vb.postListView.layoutManager = manager
        vb.postListView.adapter = grideAdapter

    }

    override fun initData() {
        // The topic list is requested before the extras are read, so the fetch runs whatever the
        // launch source was.
        vm.getDynamicTheme()

        val intent = getIntent()
        if (intent!= null) {
            goodsId=getIntent().getStringExtra("GOODS_ID")
            val mDynamicType = intent.getIntExtra("DYNAMIC_TYPE", 0)
            vm.setDynamicType(mDynamicType)
            if (getIntent().getSerializableExtra("STORE_DATA")!= null) {
                storeBean=getIntent().getSerializableExtra("STORE_DATA")as StoreDetailInfoBean
            }
            // A missing SOURCE_TYPE extra means 4. Only 1 hides the sync row, and INVISIBLE keeps
            // its space in the layout so nothing shifts.
            var sourceType=intent.getIntExtra("SOURCE_TYPE",4)
            vm.setSourceType(sourceType)
            if(vm.getSourceType()==1){
                vb.llSync.visibility=View.INVISIBLE
            }else{
                vb.llSync.visibility=View.VISIBLE
            }

            schoolCircle=getIntent().getSerializableExtra("SCHOOL_CIRCLE")as SchoolFriendCircleBean?
            if(getIntent().getSerializableExtra("THEME_INFO")!=null){
                themeInfo=getIntent().getSerializableExtra("THEME_INFO")as ThemeInfo
                themeInfo?.let {
                    // A preset topic with an empty id is ignored. With an id, the topic icon turns
                    // grey and the "#theme#" prefix is written into the text box.
                    if(!TextUtils.isEmpty(themeInfo?.id)){
                        vb.ivTopic.setImageDrawable(getDrawable(R.drawable.ic_dynamic_topic_grey))
                        vm.setTopicId(themeInfo!!.id)

                        insertTopic(themeInfo!!)
                        LogUtils.e("1111","--${themeInfo!!.id}")
                    }
                }

            }
            schoolCircle?.let {
                // A passed circle is applied only for source type 2. The close icon is made
                // invisible, and the close handler acts only on a visible icon, so this circle
                // cannot be removed.
                if(vm.getSourceType()==2){
                    vb.idCircle.setImageDrawable(getDrawable(R.drawable.ic_dynamic_circle_grey))
                    vm.setCircleName(it.name)
                    vm.setCircleId(it.id)
                    vb.llCircleInfo.visibility=View.VISIBLE
                    vb.ivCloseCircle.visibility=View.INVISIBLE
                    vb.tvCircleTag.text=it.name
                }

            }
            // Goods takes precedence over a store: the goods card fills the link row, and the
            // image picker icon is hidden because a linked post carries no images.
            if(!TextUtils.isEmpty(goodsId)){
                val goodsImg=getIntent().getStringExtra("GOODS_IMG").toString()
                val goodsName=getIntent().getStringExtra("GOODS_NAME").toString()
                LogUtils.e("1111","img:"+goodsImg)
                vb.ivImg.visibility=View.GONE
                vb.llLinkUrl.visibility=View.VISIBLE
                ImageUtils.setImage(goodsImg,vb.imgGoodsCover)
                vb.tvGoodsName.setText(goodsName)
                vm.getLinkIds().add(goodsId.toString())
            }else{
                storeBean?.let {
                    vb.ivImg.visibility=View.GONE
                    vb.llLinkUrl.visibility=View.VISIBLE
                    vb.llScore.visibility=View.VISIBLE
                    ImageUtils.setImage(it.store_logo,vb.imgGoodsCover,null,R.drawable.icon_place_big)
                    vb.tvGoodsName.setText(it.store_name)
                    vb.tvServiceStar.text="服务："+it.score.toString()
                    vb.tvGoodsStar.text="商品："+it.commodityScore.toString()
                    vb.tvLogisticsStar.text="物流："+it.logisticsScore.toString()
                    // The store id becomes the link id, and the three score labels show service,
                    // goods and logistics ratings.
                    vm.getLinkIds().add(storeBean!!.store_id.toString())
                }
            }
            intent.getBooleanExtra("MORE_FORWARD", false)
            // A forwarded post replaces any link row with the forward card and takes its dynamic
            // type and link id from the bean, so its values win over those set above.
            intent.getSerializableExtra("FORWARDPIC_DATA")?.let {
                val forwardShareBean=intent.getSerializableExtra("FORWARDPIC_DATA")as ForwardShareBean
                vm.setDynamicType(forwardShareBean.dynamicType)
                vm.getLinkIds().add(forwardShareBean.dynamicId)
                vb.llLinkUrl.visibility=View.GONE
                vb.rlForward.visibility=View.VISIBLE
                vb.ivImg.visibility=View.GONE
                ImageUtils.setImage(forwardShareBean.img,vb.imgForward,null,R.drawable.icon_place_big)
                vb.tvForwardName.text= forwardShareBean.username.toString()
                vb.tvForwardName.run {
                    // A value of 1 in real adds a verification badge after the author's name.
                    if(forwardShareBean.real==1){
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                            null,
                            ContextCompat.getDrawable(this@DynamicSendActivity, R.drawable.ic_persion_has_realschool),
                            null)
                    }
                }

                vb.tvForwardContent.text= forwardShareBean.content
                // "0" and an empty string both mean the forwarded post has no topic. Otherwise its
                // id is kept and the topic icon turns grey.
                if(!forwardShareBean.themeId.equals("0")&&!TextUtils.isEmpty(forwardShareBean.themeId)){
                    LogUtils.e("1111","---theme:"+forwardShareBean.themeId)
                    themeIdForward=forwardShareBean.themeId
                    vb.ivTopic.setImageDrawable(getDrawable(R.drawable.ic_dynamic_topic_grey))
                }


            }

        }
    }

    override fun initClick() {
        vb.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var length: Int = vb.etContent.text.toString().length
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 按删除键时，光标位于开头的话题内则整体删除话题
        vb.etContent.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->

            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if(event.action== KeyEvent.ACTION_DOWN){
                    if (vm.getTopicName().isNullOrEmpty()){
                        return@OnKeyListener false
                    }
                    if(vb.etContent.text.contains(vm.getTopicName())){
                        val selectionStart = vb.etContent.selectionStart

                        // Worked example: for topic "#abc#" (length 5), a cursor anywhere from 1
                        // to 6 counts as inside the prefix or just after it. The whole prefix is
                        // then cut, so "#abc# hi" becomes " hi", and the topic id is reset to "0".
                        if(selectionStart<=vm.getTopicName().length+1&&selectionStart>0){
                            if(vb.etContent.length() == vm.getTopicName().length){
                                vb.etContent.setText("")
                            }else{
                                val mContent = vb.etContent.text.subSequence(vm.getTopicName().length, vb.etContent.text.length).toString()
                                vb.etContent.setText(mContent)
                            }
                            vm.setTopicId("0")
                            vm.setTopicName("")
                        }
                        LogUtils.e("11111",""+selectionStart+"  "+vm.getTopicName().length+"  ")

                    }else{
                        vm.setTopicId("0")
                        vm.setTopicName("")
                    }
                    // Returning false lets the EditText's own key handling still process the
                    // delete.
                    return@OnKeyListener false
                }

            }
            false

        })

        vb.btnSend.setOnClickListener {
            sendShuoshuo()
        }

        vb.postListView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Kotlin integer division truncates toward zero, so (pos - 1) / 3 is 0 for
                // positions 0 through 3. Only those four items get the 8dp side insets; every item
                // gets a 10dp top inset.
                val pos: Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                val dd: Int = SysUtils.getScreenWidth(this@DynamicSendActivity)
                val decoNum: Int = SysUtils.dp2Px(this@DynamicSendActivity, 28f)
                val diff: Int = dd - decoNum
                val w = diff / 3
                outRect.top= SysUtils.dp2Px(this@DynamicSendActivity, 10f)

                if ((pos - 1) / 3 == 0) {
                    outRect.left= SysUtils.dp2Px(this@DynamicSendActivity, 8f)
                    outRect.right= SysUtils.dp2Px(this@DynamicSendActivity, 8f)
                }

            }

        })

        vb.tvCancel.setOnClickListener {
            finish()
        }

        vb.idCircle.setOnClickListener {
            // The circle picker opens only when no circle was given at launch. Its reply returns
            // through REQUEST_CIRCLE_CODE.
            if(schoolCircle==null&&isShowSchoolCircle){
                FriendCircleListActivity.launchForResult(this,REQUEST_CIRCLE_CODE,true)
            }

        }
        vb.ivLocation.setOnClickListener {
            // Runs openNearLocation only once the location and Wi-Fi-state permissions are
            // granted.
            openNearLocationWithPermissionCheck()
        }

        vb.ivCloseCircle.setOnClickListener {
            // The visibility check keeps a launch-fixed circle, whose icon is invisible, from
            // being cleared.
            if(it.visibility==View.VISIBLE){
                vm.setCircleName("")
                vm.setCircleId("")
                vb.llCircleInfo.visibility=View.GONE
            }

        }
        vb.ivCloseLocation.setOnClickListener {
            vb.llLocationInfo.visibility=View.GONE
            vm.setLocationName("")
        }

        vb.ivTopic.setOnClickListener {
            // A topic given at launch locks the topic. Otherwise the search screen replies through
            // REQUEST_TOPIC_CODE and insertTopic.
            if(themeInfo!=null){
                return@setOnClickListener
            }
            TopicSearchActivity.startForResult(this,REQUEST_TOPIC_CODE)
        }

        vb.ivImg.setOnClickListener {
            openAlbumWithPermissionCheck()
        }
        vb.llSync.setOnClickListener {
            // Sync cannot be changed for source type 1, where the row is hidden. For other sources
            // each tap flips syncEnable between 1 and 0 and swaps the check icon to match.
            if(vm.getSourceType()==1){
                return@setOnClickListener
            }
            if(vm.syncEnable==1){
                vm.syncEnable=0
                vb.ivSyncCheck.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_dynamic_send_uncheck))
            }else{
                vm.syncEnable=1
                vb.ivSyncCheck.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_dynamic_send_check))
            }
        }


        grideAdapter.setOnItemClickListener(object : DynamicGridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
            }

            override fun onItemLongClick(position: Int, v: View?): Boolean {
                // Drag and swipe are turned back on here. The callback stays null until
                // setupDragTouchHelper has run after the first image pick.
                defaultItemTouchHelpCallback?.setDragEnable(true)
                defaultItemTouchHelpCallback?.setSwipeEnable(true)
                return false
            }

        })
    }

    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CHANGE_WIFI_STATE)
    fun openNearLocation(){
        NearLocationActivity.start(this,REQUEST_LOCATION_CODE)
    }

    @NeedsPermission(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openAlbum(){
        // Only the remaining slots can be picked, so with 4 images already attached the gallery
        // allows 5 more. The result comes back under PictureConfig.CHOOSE_REQUEST.
        val selectMax:Int=maxSelectNum-grideAdapter.pictures.size
        PictureSelector.create(this@DynamicSendActivity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureUIStyle(AlbumSelectStyleUtil.ofSelectTotalStyle())
            .isWeChatStyle(true)
            .setCameraImageFormat(".jpg")
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(selectMax)
            .isCompress(true)
            .minimumCompressSize(1)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * The add cell opens the gallery after the permission check, whatever type and position the
     * adapter reports.
     */
    override fun onPicAction(type: Int, position: Int) {
        openAlbumWithPermissionCheck()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // The keyboard check runs only at the start of a touch. The super call then keeps normal
        // dispatch for that event.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {   //把操作放在用户点击的时候
            val view: View? = this.currentFocus //获得当前页面获取焦点的控件
            if (isShouldHideInput(view, ev)) { //根据触摸的位置与当前获得焦点的控件位置比较，判断是否需要隐藏输入法。

                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?

                imm!!.hideSoftInputFromWindow(view!!.windowToken, 0) //隐藏输入法

            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)


    }

    /**
     * 根据触摸的位置与当前获得焦点的控件位置比较，判断是否需要隐藏输入法
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Returns true only when the text box has focus and the touch falls outside its box, from
        // its left edge to the screen's right edge and from its top to its bottom. Example: a box
        // with top 200 and height 150 spans y 200 to 350, so a touch at y 400 hides the keyboard.
        if (v != null) {
            if(v.getId() == R.id.et_content){
                val l = intArrayOf(0, 0)
                v.getLocationInWindow(l)

                val left = l[0]
                val top = l[1]
                val bottom = top + v.getHeight()

                val screenWidth: Int = SysUtils.getScreenWidth(this)

                return !(event.x > left && event.x < screenWidth && event.y > top && event.y < bottom)

            }

        }
        return false
    }

    override fun onLongClick(view: View?): Boolean {
        return false
    }

    private fun sendShuoshuo() {
        var sendContent: String
        // The leading topic prefix is cut off by its stored length, so the remaining text is read
        // without "#name#".
        if (vm.getTopicName().length>0) {
            sendContent = vb.etContent.text.subSequence(vm.getTopicName().length,
                vb.etContent.text.length
            ).toString().trim()
        } else {
            sendContent = vb.etContent.text.toString().trim()
        }

        // Only dynamic type 1 with attached images goes through the upload step. Every other case
        // calls sendDynamic directly.
        if(vm.getDynamicType()==1){
            if(grideAdapter.pictures.size>0){
                sendPost(grideAdapter.pictures)
            }else{
                vm.sendDynamic()
            }
        }else{
            vm.sendDynamic()
        }


    }
    private fun sendPost(tempLists:MutableList<String>){
            // The list goes to the view model before uploadImages, which reads it from there.
            vm.setImageList(tempLists)
            vm.uploadImages(this)

    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant results to the PermissionsDispatcher helper, which calls the matching
        // @NeedsPermission method once access is granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }
    fun insertTopic(topic:ThemeInfo){
        var originContent:String
        vm.setTopicId(topic.id)
        // A previous topic at the start of the text is replaced rather than stacked. Text that
        // does not start with it just gets the new prefix and a space in front.
        if (vm.getTopicName().length>0) {
            if(vb.etContent.text.startsWith(vm.getTopicName())){

                originContent="#${topic.theme}#"+" "+ vb.etContent.text.subSequence(vm.getTopicName().length,
                    vb.etContent.text.length
                ).toString()
            }else{
                originContent="#${topic.theme}#"+" "+ vb.etContent.text
            }


        } else {

             originContent="#${topic.theme}#"+" "+ vb.etContent.text
        }
        // The stored name includes both hashes, so its length is the prefix width that the delete
        // listener and sendShuoshuo cut off.
        vm.setTopicName("#${topic.theme}#")
        val spannableString = SpannableString(originContent)
        // Example: theme "abc" gives "#abc# hello" with the span over indices 0 to 5, which
        // colours "#abc#" blue without an underline. EXCLUSIVE_EXCLUSIVE keeps text typed at
        // either edge outside the span.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@DynamicSendActivity, R.color.color_blue_3465FE)
                ds.isUnderlineText = false //去掉下划线
            }

        }, 0, topic.theme.length+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        vb.etContent.setText(spannableString)
        // Moves the cursor to the end so typing continues after the existing text.
        vb.etContent.setSelection(spannableString.length)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled pickers return another result code and change nothing.
        if(resultCode== RESULT_OK){
            if(requestCode==REQUEST_CIRCLE_CODE){
                val circle=data?.getSerializableExtra("CIRCLE_INFO")as SchoolFriendCircleBean?
                circle?.run {
                    vb.tvCircleTag.text=name
                    vm.setCircleName(name)
                    vm.setCircleId(id)
                    vb.llCircleInfo.visibility=View.VISIBLE
                }

            }else if(requestCode==REQUEST_LOCATION_CODE){
              // The location's name, country, province, city and region all go into the view
              // model, and the name is shown in the location tag.
              var nearAddress=  data?.getSerializableExtra("LOCATION_INFO") as NearAddressBean?
                nearAddress?.run {
                    vm.setLocationName(name)
                    vm.setCountryName(country)
                    vm.setProvinceName(province)
                    vm.setCityName(city)
                    vm.setRegionName(region)

                    vb.llLocationInfo.visibility=View.VISIBLE
                    vb.tvLocationTag.text=vm.getLocationName()

                }

            }else if(requestCode==REQUEST_TOPIC_CODE){
               var topic= data?.getSerializableExtra("TOPIC_INFO") as ThemeInfo?
                topic?.run {

                    insertTopic(this)

                }

            }else if(requestCode==PictureConfig.CHOOSE_REQUEST){
                val selects= ArrayList<LocalMedia>()
                val list=PictureSelector.obtainMultipleResult(data)
                selects.addAll(list)
                val selectList= arrayListOf<String>()
                for (i in 0 until selects.size) {
                    // The Android Q copy path is preferred whenever it is non-empty. Otherwise the
                    // real path is used.
                    if(TextUtils.isEmpty(selects[i].androidQToPath)){
                        LogUtils.e("1111","select :${selects[i].realPath}")
                        selectList.add(selects[i].realPath)
                    }else{
                        LogUtils.e("1111","select q:${selects[i].androidQToPath}")
                        selectList.add(selects[i].androidQToPath)
                    }

                }
                if(selectList.size>0){
                    vb.postListView.visibility=View.VISIBLE
                    grideAdapter.addPictures(selectList)
                    // The touch helper is rebuilt after each pick, so drag and swipe work on the
                    // grid's current picture list.
                    setupDragTouchHelper()
                }
            }
        }
    }

    /**
     * The touch listener is bound to the adapter's picture list, so dragging reorders the same
     * list that sendShuoshuo uploads.
     */
    fun setupDragTouchHelper() {
        onItemTouchCallbackListener = TouchHelpCallbackListenerImpl(this,grideAdapter.pictures,grideAdapter, DynamicSendItemTouchListener())

        defaultItemTouchHelpCallback = DefaultItemTouchHelpCallback(onItemTouchCallbackListener)
        defaultItemTouchHelpCallback?.setDragEnable(true)
        defaultItemTouchHelpCallback?.setSwipeEnable(true)
        // Detaching the old helper before attaching the new one keeps only one helper on the grid,
        // even after several picks.
        mItemTouchHelper?.attachToRecyclerView(null)
        mItemTouchHelper = DefaultItemTouchHelper(defaultItemTouchHelpCallback)
        mItemTouchHelper?.attachToRecyclerView(vb.postListView)

    }
}
