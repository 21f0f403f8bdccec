/*
 * Generic base fragment that builds its ViewModel and ViewBinding by reflection from the
 * subclass's type arguments in onCreate and links them through bind and onBindFragment. On the
 * first onCreateView after creation or view teardown, setup registers with EventBus, observes the
 * ViewModel's loading and error LiveData, then calls the subclass hooks initView, initListener and
 * initData in that order. loadData2 is deferred until the view exists and the user-visible hint is
 * true, and each load clears both flags. EventBus EventMessage posts are forwarded to the
 * overridable handleEventMessage.
 */
package com.draviza.mall.base.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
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
import java.lang.reflect.InvocationTargetException

abstract class BaseFragment<VM:BaseViewModel<VB>,VB:ViewBinding> : Fragment(){
    lateinit var hostActivity : FragmentActivity
    var contentView : View? = null
    /**
     * Uses the runtime class, so this is the concrete subclass's simple name, not BaseFragment.
     */
    val className=javaClass.simpleName;
    lateinit var viewModel: VM
    lateinit var viewBinding: VB
    fun getVb(): VB = viewBinding


    private var isViewCreated = false //界面是否已创建完成
    private var isUIVisible = false //是否已被用户可见

    var isUserVisible =false;

    abstract fun initData()

    abstract fun initView()

    abstract fun initListener()

    abstract fun loadData2() //加载数据



    open fun getLogLocation() : String{
        return try {
            //获取定位日志
            return "(${className}.kt:1)"
        } catch (e : java.lang.Exception){
            "BaseFragment"
        }
    }


    open fun hideKeyboard(activity : Activity){
        val view = activity.currentFocus
        val methodManager= activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if(view != null){
            methodManager.hideSoftInputFromWindow(view.windowToken
                    ,InputMethodManager.HIDE_NOT_ALWAYS)

        }
    }

    open fun setup(){
        init()
        initView()
        initListener()
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a FragmentActivity, or this cast throws.
        hostActivity = context as FragmentActivity
        //快速创建VM
        viewModel = ViewModelProvider(this).get(GenericParadigmUtil.parseGenericParadigm<VM>(javaClass,
            arrayListOf(GenericParadigmUtil.Pathfinder(0, 0))) as Class<VM>)
        //快速创建VM_binding
        viewBinding =GenericParadigmUtil.parseGenericParadigm<VB>(javaClass,
            arrayListOf(GenericParadigmUtil.Pathfinder(0, 1))).getMethod("inflate",
            LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        viewModel.bind(viewBinding)
        viewModel.onBindFragment(this,this)

        LogUtils.e(getLogLocation())


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // contentView is cleared in onDestroyView, so setup runs again whenever the view is
        // recreated, over the same binding root.
        if (contentView==null){
            contentView = viewBinding.root
            setup()
        }

        return contentView

    }




    private fun init(){
        // setup can run more than once per fragment instance, and EventBus rejects a second
        // register of the same subscriber.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again on the next setup.
        viewModel.loading.observe(viewLifecycleOwner){showLoading(it)}
        viewModel.errorData.observe(viewLifecycleOwner) {
            dispatchErrorResult(it)
        }
    }

    private fun showLoading(loading: Boolean) {
        if (loading){
            LoadingUtil.showLoading("Loading...")
        }else{
            LoadingUtil.dismissLoading()
        }
    }

    /**
     * The toast is optional per error, but onErrorResult is called for every error.
     */
    private fun dispatchErrorResult(errorResult: ErrorResult) {
        if (errorResult.show){
            ToastUtil.showToast(errorResult.errMsg)
        }
        onErrorResult(errorResult)
    }


    open fun onErrorResult(errorResult: ErrorResult){

    }

    //处理EventBus发送的事件
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    open fun handleEventMessage(msg : EventMessage) {}

    /**
     * Unregistering happens here rather than in onDestroyView, so the subscription survives view
     * recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * With no threadMode given, EventBus delivers this on the posting thread.
     */
    @Subscribe
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun onEventMainThread(msg : EventMessage){
        handleEventMessage(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //界面加载完成
        isViewCreated=true
        //尝试懒加载
       tryLazyLoad()

    }

    /**
     * Example: hint true before the view exists sets isUIVisible; onViewCreated then sets
     * isViewCreated and loads once, both flags reset, and a later visible hint does nothing until
     * onViewCreated runs again.
     */
    fun tryLazyLoad() {
        if (isViewCreated && isUIVisible){
            //加载数据
            loadData2()
            //数据加载完成
            isViewCreated=false
            //界面可见状态还原为false
            isUIVisible=false
        }
    }


    /**
     * Only a true hint can trigger loading; a false hint just clears the pending visibility.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible=isVisibleToUser
        //判断是否可见
        if (isVisibleToUser){
            isUIVisible=true
            tryLazyLoad()
        }else{
            isUIVisible=false
        }
    }

}
