/*
 * Base dialog fragment that builds its ViewModel and ViewBinding by reflection from its own
 * generic type arguments in onCreate, then sets up the page once per view in onCreateView.
 * initPage calls init first, which registers on EventBus and observes the ViewModel's loading and
 * error data, and then the subclass hooks. lazyLoad runs once both onViewCreated and
 * setUserVisibleHint(true) have happened, whichever comes first. onCreate must run before
 * onCreateView, because binding is read there.
 */
package com.draviza.mall.base.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.utils.GenericParadigmUtil
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.ToastUtil
import com.draviza.mall.base.error.ErrorResult
import com.draviza.mall.widget.dialog.LoadingUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList

abstract class BaseDialogFragment<VM: BaseViewModel<VB>,VB: ViewBinding>: DialogFragment() {

    lateinit var viewModel: VM
    lateinit var binding: VB
    lateinit var hostActivity: FragmentActivity
    val className: String = javaClass.simpleName

    private var viewCreated = false
    private var uiVisible = false

    var contentView: View? = null
    private var userVisible = false

    open fun getLocationInfo(): String {
        var info: String
        try {
            info = "(" + className + ".kt:1)"
        } catch (e: Exception) {
            info = "BaseFragment"
        }
        return info
    }

    fun isUserVisible(): Boolean {
        return userVisible
    }

    /**
     * 隐藏键盘
     */
    open fun hideKeyboard(activity: Activity) {

        val view = activity.currentFocus
        val methodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (null != view) {
            methodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    //初始化
    open fun initPage() {
        init()
        initView()
        initListener()
        initData()
    }

    abstract fun initView()
    abstract fun initListener()
    abstract fun initData()
    abstract fun lazyLoad()

    private fun init(){
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Observers use the view lifecycle, so they stop when the view is destroyed and are added
        // again when initPage reruns for a new view.
        viewModel.loading.observe(viewLifecycleOwner){loading ->
            if (loading)
                LoadingUtil.showLoading("Loading...")
            else
                LoadingUtil.hideLoading()
        }
        viewModel.errorData.observe(viewLifecycleOwner){
            // The toast depends on isShowToast, but onErrorResult is called for every error.
            if (it.isShowToast){
                ToastUtil.showToast(it.msg)
            }
            onErrorResult(it)
        }
    }

    //回调
    open fun onErrorResult(errorResult: ErrorResult) {

    }

    /**
     * App事件
     */

    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        // @Subscribe with no thread mode uses EventBus's POSTING mode, so this runs on the thread
        // that posted, whatever the method name says.
        onEventMessage(msg)
    }

    open fun onEventMessage(msg: EventMessage) {}

    //lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host context is not a FragmentActivity.
        hostActivity = context as FragmentActivity
        //创建 viewModel
        val vmPath = ArrayList<GenericParadigmUtil.Pathfinder>()
        vmPath.add(GenericParadigmUtil.Pathfinder(0, 0))
        // Path (0, 0) selects the class used as the ViewModel type, which ViewModelProvider then
        // creates or reuses for this fragment.
        val clazzVM = GenericParadigmUtil.parseGenericParadigm(javaClass, vmPath) as Class<VM>
        viewModel = ViewModelProvider(this).get(clazzVM)
        //创建 binding
        val vbPath = ArrayList<GenericParadigmUtil.Pathfinder>()
        vbPath.add(GenericParadigmUtil.Pathfinder(0, 1))
        // Path (0, 1) selects the binding class, and its static inflate(LayoutInflater) is invoked
        // with a null receiver.
        binding = GenericParadigmUtil.parseGenericParadigm(javaClass, vbPath)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        viewModel.bind(binding)
        viewModel.onBindFragment(this, this)

        LogUtils.e(getLocationInfo())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onDestroyView clears contentView, so a recreated view reruns initPage with the same
        // binding created in onCreate.
        if (contentView == null) {
            contentView = binding.root
            initPage()
        }
        return contentView
    }

    /**
     * 移除事件
     */
    override fun onDestroy() {
        super.onDestroy()
        // Registration outlives the view and is removed only here; the isRegistered check in init
        // prevents a second registration when initPage reruns.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * ui恢复初始化
     */
    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
    }

    /**
     * 设置状态
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // userVisible reports visibility, while uiVisible is a pending flag that dispatchLazyLoad
        // clears.
        userVisible = isVisibleToUser

        if (isVisibleToUser) {
            this.uiVisible = true
            dispatchLazyLoad()
        } else {
            this.uiVisible = false
        }
    }

    /**
     * 设置 UserVisible
     */
    fun setUserVisible(b: Boolean) {
        userVisible = b
    }

    /**
     * 初始化操作
     */
    fun dispatchLazyLoad() {
        // Example: visible first sets uiVisible, and the later onViewCreated fires lazyLoad. Both
        // flags are then cleared, so lazyLoad fires again only after a new onViewCreated and a new
        // visible hint.
        if (this.viewCreated && uiVisible) {
            lazyLoad()
            this.viewCreated = false
            this.uiVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.viewCreated = true
        dispatchLazyLoad()
    }

}
