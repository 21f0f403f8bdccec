/*
 * Lets the user pick interests from grouped categories, each shown as a titled three-column grid,
 * and stores the picks before moving on to the main page. initData sets the count to zero, asks
 * the view model for the interest config, and observes selectCount to refresh the button label and
 * colour. addViews builds one category view per config entry. Clicks in any grid update the shared
 * selectvalue counter and Selectdata list, then push the counter into selectCount. Save works only
 * at three or more picks, while skip leaves without saving.
 */
package com.draviza.mall.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.draviza.mall.R
import com.draviza.mall.base.fragment.BaseFragment
import com.draviza.mall.bean.Child
import com.draviza.mall.bean.InterestConfigBean
import com.draviza.mall.bean.event.EventCode
import com.draviza.mall.bean.event.EventMessage
import com.draviza.mall.databinding.FragmentUserInterestBinding
import com.draviza.mall.databinding.ItemInterestListBinding
import com.draviza.mall.ui.activity.MainActivity
import com.draviza.mall.ui.adapter.UserInterestAdapter
import com.draviza.mall.ui.viewmodel.UserIntersetViewModel
import com.draviza.mall.utils.SPUtils
import com.draviza.mall.helper.EventBusHelper

class UserInterestFragment : BaseFragment<UserIntersetViewModel, FragmentUserInterestBinding>() {

    companion object {
        fun newInstance() = UserInterestFragment()
    }

    /**
     * Drives the save button: the label shows the count out of 3, with a red background at 3 or
     * more and pink below that.
     */
    var selectCount = MutableLiveData<Int>()
    /**
     * Working counter shared by every category grid. Each click moves it by one, and the new value
     * is then copied into selectCount.
     */
    var selectvalue: Int? = 0
    /**
     * Picked Child items in click order. Unpicking removes an item only if it is present.
     */
    var Selectdata = mutableListOf<Child>()

    override fun initData() {
        selectCount.value = 0
        viewModel.getInterestConfig()
        selectCount.observe(this) { selectValue ->
            // 这里处理选择结果的变化
            viewBinding.saveToMainTv.text = if (selectValue != null) "开启首页（已选$selectValue/3个）" else "开启首页（已选0/3个）"
            // 选满3个变为红色，否则为粉色
            if (selectValue >= 3) viewBinding.saveToMainTv.setBackgroundResource(
                R.drawable.shape_solid_red_corners_6dp
            )
            else viewBinding.saveToMainTv.setBackgroundResource(R.drawable.shape_solid_pink_corners_6dp)
        }

    }

    override fun loadData2() {

    }

    override fun initView() {
        // Tells the host the splash is finished, but only when the host is MainActivity.
        if (activity is MainActivity) (activity as MainActivity).setSplashFinish(true)
    }

    override fun initListener() {
        viewBinding.skipView.setOnClickListener {
            exitToMain()
        }

        viewBinding.saveToMainTv.setOnClickListener {
            // Below three picks the tap does nothing, so the interest list is saved only with at
            // least three entries.
            if (selectvalue!! >= 3) {
                SPUtils.setInterestsList(Selectdata)
                exitToMain()
            }
        }
    }

    fun addViews(datas: List<InterestConfigBean>) {
        datas.forEach {
            val deviceView = createCategoryView(it)
            viewBinding.listView.addView(deviceView)
        }

    }

    /**
     * The view group supplies layout params, but attachToParent is false, so the caller must add
     * the returned view, as addViews does.
     */
    fun createCategoryView(datas: InterestConfigBean, viewGroup: ViewGroup = viewBinding.listView): LinearLayout {
// 获取 binding 类的 inflate 方法
        val inflateMethod = ItemInterestListBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // 调用 inflate 方法
        val binding =
            inflateMethod.invoke(null, LayoutInflater.from(viewGroup.context), viewGroup, false) as ItemInterestListBinding
        val adapter = UserInterestAdapter()
        binding.titleTv.text = datas.name
        binding.listView.layoutManager = GridLayoutManager(viewGroup.context, 3)
        binding.listView.adapter = adapter
        adapter.setList(datas.child)
        // Resyncs the counter from selectCount each time a category is built. Before any clicks
        // this is 0.
        selectvalue = selectCount.value
        // Example: picking A and B gives 2 with Selectdata [A, B]. Unpicking A then gives 1 and
        // [B].
        adapter.setOnItemClickListener { adapter1, view, position ->
            // 获取当前点击项的数据
            val clickedItem = adapter1.getItem(position)
            // 切换选择状态
            val isSelected = adapter.toggleSelection(adapter.getItem(position), position)
            // 如果是选中操作，添加到选中列表
            if (isSelected) {
                selectvalue = selectvalue?.plus(1)
                Selectdata.add(clickedItem as Child)
            } else {
                selectvalue = selectvalue?.minus(1)
                // 如果是取消选中操作，从选中列表中移除
                if (Selectdata.contains(clickedItem)) {
                    Selectdata.remove(clickedItem)
                }
            }
            // 发出选择结果更新事件
            selectCount.value = selectvalue
        }
        return binding.root
    }


    fun exitToMain() {
        // Set on both the skip and save paths.
        SPUtils.setFirstSelectLabel(true)
        // Looks itself up by the className tag. commitAllowingStateLoss lets the removal go
        // through even after state is saved.
        val fragmet: Fragment? = parentFragmentManager.findFragmentByTag(className)
        if (fragmet != null) {
            parentFragmentManager.beginTransaction().remove(fragmet)
                .commitAllowingStateLoss()
        }
        // Posted after the flag is set and the removal is committed.
        EventBusHelper.post(EventMessage(EventCode.JOIN_MAIN_PAGE))
    }
}
