/*
 * Wraps the root of the activity_order_search layout. No child views are looked up, so the binding
 * holds only the ConstraintLayout root. inflate inflates the layout, optionally attaches it to
 * parent, and passes it to bind, which checks for null and casts.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

import java.util.Objects;

/**
 * {@code activity_order_search} 布局的视图绑定类，
 * 用于安全、便捷、类型安全地访问布局中的视图。
 */
public final class ActivityOrderSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    // 私有构造方法，仅供 bind 方法内部使用
    private ActivityOrderSearchBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
        //noinspection ConstantConditions
        Objects.requireNonNull(rootView, "rootView"); // 检查不为空
        // The cast throws ClassCastException if rootView is not a ConstraintLayout. No child ids
        // are checked, so any ConstraintLayout binds.
        return new ActivityOrderSearchBinding((ConstraintLayout) rootView);
    }

    /**
     * 从 LayoutInflater 创建视图绑定对象（不附加到父视图）。
     */
    @NonNull
    public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 从 LayoutInflater 创建视图绑定对象，可指定父容器和是否附加。
     */
    @NonNull
    public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root itself; attaching
        // afterwards through addView requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_order_search, parent, false);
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
}
