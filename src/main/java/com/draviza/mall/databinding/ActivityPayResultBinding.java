/*
 * Binds the activity_pay_result layout: two MaterialButtons, an ImageView and a TextView under a
 * ConstraintLayout root, held in final fields. inflate builds the layout, optionally adds it to
 * parent, and calls bind. bind finds btn_leave, btn_pay_again, iv_pay_result and tv_pay_result in
 * that order and throws at the first one that is missing.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

/**
 * {@code activity_pay_result} 布局的视图绑定类，
 * 用于安全、便捷、类型安全地访问布局中的视图。
 */
public final class ActivityPayResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnLeave;
    @NonNull
    public final MaterialButton btnPayAgain;
    @NonNull
    public final ImageView ivPayResult;
    @NonNull
    public final TextView tvPayResult;

    // 私有构造方法，仅供 bind 方法内部使用
    private ActivityPayResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnLeave, @NonNull MaterialButton btnPayAgain,
            @NonNull ImageView ivPayResult, @NonNull TextView tvPayResult) {
        this.rootView = rootView;
        this.btnLeave = btnLeave;
        this.btnPayAgain = btnPayAgain;
        this.ivPayResult = ivPayResult;
        this.tvPayResult = tvPayResult;
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root. addView below does the
        // attaching, needs a non-null parent when attachToParent is true, and runs before bind
        // checks the views.
        View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants and returns null for an absent id. With
     * btn_pay_again missing, btn_leave is found, the second check throws naming btn_pay_again, and
     * the last two ids are never checked. A matching id on a view of another class fails at
     * assignment with ClassCastException.
     */
    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View rootView) {
        // 查找 btn_leave
        int id = R.id.btn_leave;
        MaterialButton btnLeave = rootView.findViewById(id);
        if (btnLeave == null) {
            throw missingId(rootView, id);
        }

        // 查找 btn_pay_again
        id = R.id.btn_pay_again;
        MaterialButton btnPayAgain = rootView.findViewById(id);
        if (btnPayAgain == null) {
            throw missingId(rootView, id);
        }

        // 查找 iv_pay_result
        id = R.id.iv_pay_result;
        ImageView ivPayResult = rootView.findViewById(id);
        if (ivPayResult == null) {
            throw missingId(rootView, id);
        }

        // 查找 tv_pay_result
        id = R.id.tv_pay_result;
        TextView tvPayResult = rootView.findViewById(id);
        if (tvPayResult == null) {
            throw missingId(rootView, id);
        }

        // Reached only when all four views were found; the cast requires a ConstraintLayout root.
        return new ActivityPayResultBinding((ConstraintLayout) rootView,
                btnLeave, btnPayAgain, ivPayResult, tvPayResult);
    }

    // 根视图
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 辅助方法：当视图 ID 缺失时抛出详细异常
     */
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        // The exception is returned, not thrown, so bind can write throw missingId(...). The
        // message is e.g. "Missing required view with ID: com.draviza.mall:id/btn_leave".
        String resName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException(
                "Missing required view with ID: " + resName
        );
    }
}
