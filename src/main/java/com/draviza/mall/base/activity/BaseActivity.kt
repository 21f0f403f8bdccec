/*
 * Base for screens that pair a ViewModel with a ViewBinding and build both from the subclass's
 * type arguments. onCreate runs a fixed chain: initBase creates the ViewModel and binding and sets
 * the content view, then initResources styles the system bars, then init subscribes to EventBus
 * and the ViewModel's loading and error LiveData, then the subclass hooks run. Later steps depend
 * on vm and vb, so initBase must stay first.
 */
package com.draviza.mall.base.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.utils.GenericParadigmUtil
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMShareAPI
import com.draviza.mall.base.error.ErrorResult
import com.draviza.mall.widget.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

abstract class BaseActivity<VM : BaseViewModel<VB>, VB : ViewBinding> : AppCompatActivity() {
    lateinit var mContext: FragmentActivity
    lateinit var vb: VB
    lateinit var vm: VM
    var isFront = false
    var needDesignBar = false

    /**
     * For a subclass MainActivity this gives "(MainActivity.kt:1)", which is logged once at the
     * end of onCreate.
     */
    open fun getClassName(): String = try {
        "(" + javaClass.simpleName + ".kt:1)"
    } catch (e: Exception) {
        "BaseActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this@BaseActivity
        initBase()
        initResources()
        init()
        initView()
        initClick()
        initData()
        initViewModel()
        LogUtils.e(getClassName())
    }

    private fun init() {
        EventBus.getDefault().register(this@BaseActivity)
        // A true value shows the shared loading dialog and false dismisses it.
        vm.loading.observe(this@BaseActivity) { flag: Boolean ->
            if (flag) LoadingDialog.showLoading("Loading...") else LoadingDialog.dismissLoading()
        }
        vm.errorData.observe(this@BaseActivity) { result: ErrorResult ->
            // Code 33 is handled by the subclass without a toast
            if (result.isShowToast && result.code != 33) {
                ToastUtil.showToast(result.msg)
            }
            // The subclass hook runs for every error, whether or not a toast was shown.
            errorResult(result)
        }
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun initViewModel()

    protected open fun initBase() {
        // Resolve the ViewModel and ViewBinding classes from the subclass's type arguments
        val list = ArrayList<GenericParadigmUtil.Pathfinder?>()
        list.add(GenericParadigmUtil.Pathfinder(0, 0))
        val vmClass = GenericParadigmUtil.parseGenericParadigm(javaClass, list) as Class<VM>
        vm = ViewModelProvider(this@BaseActivity).get(vmClass)

        val list1 = ArrayList<GenericParadigmUtil.Pathfinder?>()
        list1.add(GenericParadigmUtil.Pathfinder(0, 1))
        val vbClass = GenericParadigmUtil.parseGenericParadigm(javaClass, list1)
        // The null receiver means inflate must be a static method that takes one LayoutInflater,
        // otherwise this throws.
        val method = vbClass.getMethod("inflate", LayoutInflater::class.java)
        vb = method.invoke(null, layoutInflater) as VB
        vm.bind(vb!!)
        // The ViewModel gets vb before setContentView, so it must not rely on the view being
        // attached yet.
        vm.onBindActivity(this, this)
        setContentView(vb!!.root)
    }

    open fun initResources() {
        // This check runs during onCreate, so a subclass has to set needDesignBar in a field
        // initializer to skip the default white bars.
        if (!needDesignBar) {
            val immersionBar = ImmersionBar.with(this@BaseActivity)
            immersionBar!!.statusBarColorInt(Color.WHITE)
            immersionBar.navigationBarColorInt(Color.WHITE)
            immersionBar.autoDarkModeEnable(true)
            immersionBar.fitsSystemWindows(true)
            immersionBar.init()
        }
    }

    /**
     * EventBus calls this on the main thread between registration in init and unregister in
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageEvent: EventMessage) {
        handleEvent(messageEvent)
    }

    open fun handleEvent(messageEvent: EventMessage) {
        when (messageEvent.code) {
            // A FINISH event closes every live instance that does not override handleEvent, and
            // overrides keep this only by calling super.
            EventCode.FINISH -> finish()
            else -> {}
        }
    }

    abstract fun initClick()
    open fun errorResult(result: ErrorResult) {}

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@BaseActivity)
    }

    override fun onResume() {
        super.onResume()
        // isFront is true only between onResume and onPause.
        isFront = true
    }

    override fun onPause() {
        super.onPause()
        isFront = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so UMShare share or login flows started here receive their
        // callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
