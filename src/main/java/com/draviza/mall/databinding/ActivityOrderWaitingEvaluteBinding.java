/*
 * Binds the activity_order_waiting_evalute layout. bind finds fragme_layout and then title_bar
 * under a LinearLayout root and stores them in final fields, throwing at the first id it cannot
 * find. Both inflate overloads inflate the layout, optionally attach it to parent, and finish
 * through bind.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.TitleBar;

/**
 * {@code activity_order_waiting_evalute} 布局的视图绑定类，
 * 用于安全、便捷、类型安全地访问布局中的视图。
 */
public final class ActivityOrderWaitingEvaluteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout fragmeLayout;
    @NonNull
    public final TitleBar titleBar;

    private ActivityOrderWaitingEvaluteBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmeLayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.fragmeLayout = fragmeLayout;
        this.titleBar = titleBar;
    }

    /**
     * Checks fragme_layout before title_bar, so a layout missing both reports fragme_layout. The
     * root cast needs rootView to be a LinearLayout; a root of a different class throws
     * ClassCastException only after both lookups have succeeded.
     */
    @NonNull
    public static ActivityOrderWaitingEvaluteBinding bind(@NonNull View rootView) {
        int id = R.id.fragme_layout;
        FrameLayout fragmeLayout = rootView.findViewById(id);
        if (fragmeLayout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.title_bar;
        TitleBar titleBar = rootView.findViewById(id);
        if (titleBar == null) {
            throw missingId(rootView, id);
        }

        return new ActivityOrderWaitingEvaluteBinding((LinearLayout) rootView, fragmeLayout, titleBar);
    }

    @NonNull
    public static ActivityOrderWaitingEvaluteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderWaitingEvaluteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root even when parent is given.
        // addView below then needs a non-null parent whenever attachToParent is true, and bind
        // runs after the root is attached.
        View root = inflater.inflate(R.layout.activity_order_waiting_evalute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 根视图
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 辅助方法：在缺失视图时抛出详细的 NPE（方便调试）。
     */
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        // The message names the view in full resource form, e.g.
        // "com.draviza.mall:id/fragme_layout".
        String resName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException(
                "Missing required view with ID: " + resName
        );
    }
}
