/*
 * Binds the activity_overdue_coupon layout, a ConstraintLayout root holding tab_layout, view_line
 * and view_pager, into typed final fields. inflate builds the layout, optionally attaches it to
 * parent, and hands it to bind. bind looks up the three ids in that order and throws the
 * NullPointerException from missingId at the first one that is absent.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.draviza.mall.R;

/**
 * {@code activity_overdue_coupon} 布局的视图绑定类，
 * 用于安全、便捷、类型安全地访问布局中的视图。
 */
public final class ActivityOverdueCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SlidingTabLayout tabLayout;
    /**
     * Typed as plain View, so a view of any class under view_line passes the lookup, while
     * tabLayout and viewPager need views of their own classes.
     */
    @NonNull
    public final View viewLine;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private: instances come only from bind, after each argument has been checked for null.
     */
    private ActivityOverdueCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull SlidingTabLayout tabLayout, @NonNull View viewLine,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityOverdueCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOverdueCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the call returns the layout root rather than parent.
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_overdue_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将给定的布局视图绑定到 {@link ActivityOverdueCouponBinding} 对象。
     */
    @NonNull
    public static ActivityOverdueCouponBinding bind(@NonNull View rootView) {
        // 查找 tab_layout
        int id = R.id.tab_layout;
        SlidingTabLayout tabLayout = rootView.findViewById(id);
        if (tabLayout == null) {
            throw missingId(rootView, id);
        }

        // 查找 view_line
        id = R.id.view_line;
        View viewLine = rootView.findViewById(id);
        if (viewLine == null) {
            throw missingId(rootView, id);
        }

        // 查找 view_pager
        id = R.id.view_pager;
        ViewPager viewPager = rootView.findViewById(id);
        if (viewPager == null) {
            throw missingId(rootView, id);
        }

        // All three lookups returned non-null by this point. The cast needs the root to be a
        // ConstraintLayout, or it throws ClassCastException.
        return new ActivityOverdueCouponBinding((ConstraintLayout) rootView,
                tabLayout, viewLine, viewPager);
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
        // The message names the view in full form, e.g. "com.draviza.mall:id/view_pager".
        String resName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException(
                "Missing required view with ID: " + resName
        );
    }
}
