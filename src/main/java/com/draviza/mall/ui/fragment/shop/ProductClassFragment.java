/*
 * Shows a product's course catalogue, driven by event messages rather than arguments. A
 * SHOP_COURSE_INFO message carries a GoodsBean. Its goods id is stored in the view model, and its
 * course_data JSON is parsed in one of two ways. When spec_course_type is 1, it becomes RootNode
 * trees that buildNodeList turns into expandable nodes. Otherwise it becomes a flat
 * CourseMaterialsBean list. Appointment, cancel and learn-record messages carry a chapter id in
 * arg1. They act only when the view model holds a non-null goods id, which the course-info message
 * supplies.
 */
package com.draviza.mall.ui.fragment.shop;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.bean.GoodsBean;
import com.draviza.mall.bean.course.CourseMaterialsBean;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.bean.node.RootNode;
import com.draviza.mall.databinding.FragmentProductClassBinding;
import com.draviza.mall.ui.adapter.shop.CourseProductNodeAdapter;
import com.draviza.mall.ui.viewmodel.shop.ProductClassViewmodel;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.LogUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public final class ProductClassFragment extends
        BaseFragment<ProductClassViewmodel, FragmentProductClassBinding> {

    public static final class Factory {
        private Factory() {
        }

        @NonNull
        public ProductClassFragment create(
        ) {
            // No arguments are stored; the fragment gets its data only through events.
            Bundle args = new Bundle();
            ProductClassFragment fragment = new ProductClassFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static final Factory factory = new Factory();

    public ProductClassFragment() {
    }

    /**
     * 目录列表适配器
     */
    @NonNull
    private final CourseProductNodeAdapter adapter = new CourseProductNodeAdapter();

    @Override
    public void handleEventMessage(
            @NonNull EventMessage msg
    ) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The base class handles the message first, then this fragment checks its own codes.
        super.handleEventMessage(msg);
        if (msg.getCode() == EventCode.SHOP_COURSE_INFO) {
            // The cast throws ClassCastException if obj holds another type. A null obj skips the
            // whole block.
            GoodsBean goodsBean = (GoodsBean) msg.getObj();

            if (goodsBean != null) {
                getViewModel().setGoodsId(goodsBean.getGoods_id());
                //处理课程目录
                if (goodsBean.getSpec_course_type() == 1) {
                    //套餐  大目录
                    List<RootNode> data = GsonUtil.jsonToList(goodsBean.getCourse_data().toString(), RootNode.class);
                    // Only a non-empty parse replaces the adapter data. An empty course list
                    // leaves the previous entries showing.
                    if (data.size() > 0) {
                        List<BaseNode> baseNodes = buildNodeList(data);
                        if (baseNodes != null) {
                            getAdapter().setList(baseNodes);
                        }
                    }
                } else {
                    //子课程
                    List<CourseMaterialsBean> data = GsonUtil.jsonToList(goodsBean.getCourse_data().toString(),
                            CourseMaterialsBean.class);
                    // The flat list is also set only when non-empty, into the same node adapter.
                    if (data.size() > 0) {
                        adapter.setList(data);
                    }
                }
            }
        }
        // This chain is separate from the course-info check. Each code selects at most one of the
        // branches below, and SHOP_COURSE_INFO matches none of them.
        if (msg.getCode() == EventCode.SHOP_CANCEL_APPOMENT) {
            // A non-empty message text is required, and arg1 of -1 means there is no chapter. For
            // example, arg1 12 becomes chapterId "12".
            if (msg.getMsg().length() > 0) {
                String ms = msg.getMsg();
                if (msg.getArg1() != -1) {
                    String chapterId = String.valueOf(msg.getArg1());
                    String goodsId = getViewModel().getGoodsId();
                    if (goodsId != null) {
                        getViewModel().cancelAppointment(goodsId, chapterId);//取消预约
                    }

                }
            }


        } else if (msg.getCode() == EventCode.SHOP_DO_APPOMENT) {
            // Logs the message text at error level under a fixed tag, before any checks.
            LogUtils.e("1111","ms:"+msg.getMsg());
            if (msg.getMsg().length() > 0) {
                String ms = msg.getMsg();
                if (msg.getArg1() != -1) {
                    String chapterId = String.valueOf(msg.getArg1());
                    String goodsId = getViewModel().getGoodsId();
                    if (goodsId != null) {
                        getViewModel().appointCourse(goodsId, chapterId);
                    }

                }
            }

        } else if (msg.getCode() == EventCode.SHOP_LEARN_RECORD) {
            // Uses the same guards as the appointment branches, then requests the learning record
            // for that chapter.
            if (msg.getMsg().length() > 0) {
                String ms = msg.getMsg();
                if (msg.getArg1() != -1) {
                    String chapterId = String.valueOf(msg.getArg1());
                    String goodsId = getViewModel().getGoodsId();
                    if (goodsId != null) {
                        getViewModel().loadLearnRecord(goodsId, chapterId);
                    }
                }
            }
        }
    }

    @Nullable
    private List<BaseNode> buildNodeList(@NonNull List<RootNode> data) {
        // For each root, its sections are copied in order into a fresh List<BaseNode>. That list
        // is set as the root's children, so the node adapter can expand them.
        List<BaseNode> nodeList = new ArrayList<>();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            List<BaseNode> childNode = new ArrayList<>();
            childNode.addAll(data.get(i).getSection());
            data.get(i).setChildNode(childNode);
            nodeList.add(data.get(i));
        }
        // Returns a new mutable copy of the assembled root list.
        return CollectionsKt.toMutableList(nodeList);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        // The adapter is bound once here. Event handling later replaces its data in place.
        getViewBinding().recyclerView.setAdapter(adapter);
    }


    @Override
    public void initListener() {

    }


    @NonNull
    public final CourseProductNodeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void loadData2() {

    }

}
