/*
 * Shows the course materials for one goods item as a vertical list. Callers go through start or
 * Companion.launch, which put the goods id under the "GOODS_ID" extra. initData reads that extra
 * back and asks the view model to load the materials. initView wires the RecyclerView to the
 * adapter and hands the refresh layout, state container and adapter to bindViews. The two setters
 * replace the base adapter's contents.
 */
package com.draviza.mall.ui.activity.course;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.base.activity.BaseListActivity;
import com.draviza.mall.bean.course.CourseMaterialsBean;
import com.draviza.mall.databinding.ActivityCourseMaterialsBinding;
import com.draviza.mall.ui.adapter.course.CourseMaterialsAdapter;
import com.draviza.mall.ui.viewmodel.course.CourseMaterialsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * @description:课程资料
 */
public final class CourseMaterialsActivity extends BaseListActivity<CourseMaterialsViewModel, ActivityCourseMaterialsBinding, BaseNode> {
    /**
     * Delegates to companion.launch, so both entry points build the same intent with the id under
     * "GOODS_ID".
     */
    public static void start(@NonNull Context context, @NonNull String goodsId) {
        companion.launch(context, goodsId);
    }

    @NonNull
    private final CourseMaterialsAdapter courseMaterialsAdapter = new CourseMaterialsAdapter();
    @NonNull
    public static final Companion companion = new Companion();

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The key must match the one Companion.launch writes; if the extra is absent this
            // yields null and no load is requested.
            String goods_id = intent.getStringExtra("GOODS_ID");

            if (goods_id != null) {
                getVm().loadMaterials(goods_id);
            }

        }
    }

    @Override
    public void initView() {


        getVb().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        getVb().recyclerView.setAdapter(courseMaterialsAdapter);



        SmartRefreshLayout smartRefreshLayout = getVb().refreshLayout;
        MultiStateContainer multiStateContainer = getVb().multiContainer;
        // The same adapter instance set on the RecyclerView is passed here, so both the list view
        // and the base class refer to one adapter.
        bindViews(smartRefreshLayout, multiStateContainer, courseMaterialsAdapter);
    }


    @Override
    public void initViewModel() {
    }


    @NonNull
    public final CourseMaterialsAdapter getCourseMaterialsAdapter() {
        return this.courseMaterialsAdapter;
    }

    public final void setDataList(@NonNull List<BaseNode> list) {
        // getAdapter may return null, in which case the new list is dropped without effect.
        BaseQuickAdapter<BaseNode, ?> baseQuickAdapter = this.getAdapter();
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setList(list);
        }
    }

    public final void setMaterialBeans(@NonNull List<CourseMaterialsBean> list) {
        BaseQuickAdapter<BaseNode, ?> baseQuickAdapter = this.getAdapter();
        // Same null guard as setDataList; only the element type of the incoming list differs.
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setList(list);
        }
    }

    public static final class Companion {
        /**
         * The private constructor leaves the static companion field as the only instance.
         */
        private Companion() {
        }

        public final void launch(@NonNull Context context, @NonNull String goodsId) {
            Intent intent = new Intent(context, CourseMaterialsActivity.class).putExtra("GOODS_ID", goodsId);
            context.startActivity(intent);
        }
    }
}
