/*
 * Lets the user search for a school or, when started with type 2, a major, and hands the tapped
 * item back to the caller as an activity result. start() launches the screen with the type in the
 * "TYPE_ID" extra. initData copies that type into mtype, and every later branch reads mtype to
 * pick the school or major list, search and save call. Each text edit and each IME search action
 * sends the current text to the view model. Tapping an item finishes with RESULT_OK. An error of
 * type 1 with code 60014 reveals a save button in the title bar, which, like the add button, saves
 * vm.searchKey.
 */
package com.draviza.mall.ui.activity.persion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draviza.mall.R
import com.draviza.mall.base.activity.BaseMultiActivity
import com.draviza.mall.databinding.FragmentSearchSchoolBinding
import com.draviza.mall.ui.adapter.persion.MajorSearchAdapter
import com.draviza.mall.ui.adapter.persion.SchoolSearchAdapter
import com.draviza.mall.ui.viewmodel.persional.SchoolSearchViewModel
import com.draviza.mall.utils.LogUtils
import com.draviza.mall.base.error.ErrorResult

class SearchSchoolActivity : BaseMultiActivity<SchoolSearchViewModel,FragmentSearchSchoolBinding>() {
    /**
     * Key under which the tapped school or major item is put in the result Intent.
     */
    val DATA: String = "SCHOOL_INFO"//选中
    val schoolSearchAdapter = SchoolSearchAdapter()
    val majorSearchAdapter = MajorSearchAdapter()
    /**
     * A value of 2 selects major mode, and any other value, including the default 1, selects
     * school mode. It is assigned only in initData.
     */
    var mtype = 1
    companion object {
        @JvmStatic
        fun start(context: Activity, requestcode:Int, type: Int? = 1) {
            val intent = Intent(context, SearchSchoolActivity::class.java)
                .putExtra("TYPE_ID", type)
            // Launching for a result means requestcode comes back with the result Intent built in
            // the item click listeners.
            context.startActivityForResult(intent,requestcode)
        }

    }
    override fun initViewModel() {
    }

    override fun initView() {
        vb.recyclerView.layoutManager = LinearLayoutManager(mContext)
        vb.recyclerView.adapter = schoolSearchAdapter
        vb.recyclerViewMajor.layoutManager = LinearLayoutManager(mContext)
        vb.recyclerViewMajor.adapter = majorSearchAdapter
        // Only the major list gets an empty-state layout, so the school list shows nothing when it
        // has no results.
        majorSearchAdapter.setEmptyView(R.layout.mult_state_empty)
    }

    override fun initClick() {
        vb.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon stays visible only while the field holds text.
                if (vb.searchEt.length() > 0) {
                    vb.searchClearIv.visibility = View.VISIBLE
                } else {
                    vb.searchClearIv.visibility = View.GONE
                }
                // A search runs on every edit, including when the field is emptied, so clearing
                // the text also searches with an empty string.
                if(mtype == 2){
                    vm.searchMajors(vb.searchEt.text.toString(),this@SearchSchoolActivity)
                }else {
                    vm.searchSchools(vb.searchEt.text.toString(),this@SearchSchoolActivity)
                }
            }

        })
        vb.searchClearIv.setOnClickListener {
            // setText("") fires afterTextChanged, which hides the clear icon and reruns the search
            // with "".
            vb.searchEt.setText("")
            vb.llAddEmpt.visibility = View.GONE
        }
        vb.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                LogUtils.e("1111","---mytypr--"+mtype)
                if(mtype == 2){
                    vm.searchMajors(vb.searchEt.text.toString(),this@SearchSchoolActivity)
                }else {
                    vm.searchSchools(vb.searchEt.text.toString(),this@SearchSchoolActivity)
                }
            }
            // Returning true consumes every editor action, not just the search action.
            true
        }
        schoolSearchAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra(DATA, schoolSearchAdapter.getItem(position))
            // setResult must come before finish() so that the caller receives the item.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        majorSearchAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra(DATA, majorSearchAdapter.getItem(position))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        baseBinding.titleBar.setTextRightOnClick {
            if(mtype == 2){
                // This saves the view model's searchKey rather than reading the EditText directly.
                vm.saveMajor(vm.searchKey)
            }else {
                vm.saveSchool(vm.searchKey)
            }
        }
        vb.addBtn.setOnClickListener {
            if(mtype == 2){
                vm.saveMajor(vm.searchKey)
            }else {
                vm.saveSchool(vm.searchKey)
            }
        }
        vb.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                LogUtils.e("1111", "----" + newState)
                // A value of 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard hides as
                // soon as the user starts dragging the school list. The major list has no such
                // listener.
                if (newState == 1) {
                    hideKeyboard()
                }
            }
        })

    }

    override fun initData() {
        val intent = intent
        if (intent != null) {
            // The listeners read mtype at event time, so setting it here takes effect for every
            // later search and save.
            mtype = intent.getIntExtra("TYPE_ID", 1)
            if (mtype == 2) {
                baseBinding.titleBar.setTitleContent("专业名称")
                vb.searchEt.hint = "请输入专业名称"
                vb.recyclerView.visibility = View.GONE
                vb.recyclerViewMajor.visibility = View.VISIBLE
                // Loads the full major list before any search term has been entered.
                vm.fetchAllMajors()
            } else {
                baseBinding.titleBar.setTitleContent("学校名称")
                vb.searchEt.hint = "请输入学校名称"
                vb.recyclerView.visibility = View.VISIBLE
                vb.recyclerViewMajor.visibility = View.GONE
                vm.fetchAllSchools()
            }
        }
    }

    override fun errorResult(errorResult: ErrorResult) {
        super.errorResult(errorResult)
        // The base handling runs first. Only this one error type and code combination reveals the
        // save button.
        if (errorResult.errorType == 1 && errorResult.errorCode == 60014) {
            showSaveTitle()
        }
    }

    /**
     * 显示标题栏右侧的保存按钮
     */
    fun showSaveTitle() {
        // No code in this class hides the button again once it has been shown.
        baseBinding.titleBar.setTextRightVisibility(View.VISIBLE)
        baseBinding.titleBar.setTextRightContent("保存")
        baseBinding.titleBar.setTvRightColor(R.color.txt_blue_color)
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            this.vb.searchEt.windowToken,
            0
        )
    }
}
