/*
 * Finds the four children of activity_order_stage_payment (multi_container, recycler_view,
 * refresh_layout and title_bar) and keeps them in typed final fields beside the ConstraintLayout
 * root. inflate builds the layout, optionally adds it to parent, then calls bind. bind checks the
 * ids in that order and throws the NullPointerException returned by missingId at the first one
 * that is absent.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.draviza.mall.widgets.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * {@code activity_order_stage_payment} 布局的视图绑定类，
 * 用于安全、便捷、类型安全地访问布局中的视图。
 */
public final class ActivityOrderStagePaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MultiStateContainer multiContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;

    private ActivityOrderStagePaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MultiStateContainer multiContainer, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.multiContainer = multiContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * rootView must be a ConstraintLayout for the final cast. findViewById searches it and its
     * descendants and returns null when an id is absent. If both refresh_layout and title_bar were
     * absent, only refresh_layout would be reported, since checking stops at the first failure.
     */
    @NonNull
    public static ActivityOrderStagePaymentBinding bind(@NonNull View rootView) {
        int id = R.id.multi_container;
        MultiStateContainer multiContainer = rootView.findViewById(id);
        if (multiContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.refresh_layout;
        SmartRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.title_bar;
        TitleBar titleBar = rootView.findViewById(id);
        if (titleBar == null) {
            throw missingId(rootView, id);
        }

        // Reached only after all four lookups returned non-null, which is what makes the fields'
        // @NonNull marks hold.
        return new ActivityOrderStagePaymentBinding((ConstraintLayout) rootView,
                multiContainer, recyclerView, refreshLayout, titleBar);
    }

    @NonNull
    public static ActivityOrderStagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderStagePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies layout parameters here. The root is attached below so that
        // bind receives the root itself and not parent, and attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_order_stage_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 根视图
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 辅助方法：在缺失视图时抛出详细的 NPE（方便调试）。
     */
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        // The returned message carries the full resource name, e.g.
        // "com.draviza.mall:id/title_bar". Callers throw it themselves.
        String resName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException(
                "Missing required view with ID: " + resName
        );
    }
}
