/*
 * Looks up each child view of the activity_order_refund layout once and holds them in typed final
 * fields, so callers reach them without repeated findViewById calls. Either inflate overload
 * inflates the layout and hands the root to bind, and bind can also be called directly on a view
 * that is already inflated. bind checks the ids in a fixed order and stops at the first one that
 * is absent, throwing the NullPointerException built by missingId for that id. When every lookup
 * succeeds, the private constructor stores the LinearLayout root and all twenty-five children.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * {@code activity_order_refund} 布局的视图绑定类，用于安全、便捷、类型安全地
 * 访问布局中的视图。
 */
public final class ActivityOrderRefundBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout; bind sets it by casting the view it was given.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final MaterialButton btnInput;
    @NonNull
    public final ConstraintLayout clTopParent;
    @NonNull
    public final EditText etRefund;
    @NonNull
    public final FrameLayout flBottomParent;
    @NonNull
    public final ShapeableImageView iv1;
    @NonNull
    public final ShapeableImageView iv2;
    @NonNull
    public final ShapeableImageView iv3;
    @NonNull
    public final AppCompatImageButton ivBack;
    @NonNull
    public final LinearLayout llImgs;
    @NonNull
    public final LinearLayout llOrderParent;
    @NonNull
    public final RecyclerView picGrid;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvEditNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRefund;
    @NonNull
    public final TextView tvRefundReason;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvShopStoreName;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;

    /**
     * Private, so an instance can only be built through bind, which has already checked every
     * argument for null; the argument order here must match the call at the end of bind.
     */
    private ActivityOrderRefundBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView addImg, @NonNull MaterialButton btnInput,
            @NonNull ConstraintLayout clTopParent, @NonNull EditText etRefund,
            @NonNull FrameLayout flBottomParent, @NonNull ShapeableImageView iv1,
            @NonNull ShapeableImageView iv2, @NonNull ShapeableImageView iv3,
            @NonNull AppCompatImageButton ivBack, @NonNull LinearLayout llImgs,
            @NonNull LinearLayout llOrderParent, @NonNull RecyclerView picGrid,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tvEditNum, @NonNull TextView tvPrice, @NonNull TextView tvRefund,
            @NonNull TextView tvRefundReason, @NonNull TextView tvResult,
            @NonNull TextView tvShopStoreName, @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.addImg = addImg;
        this.btnInput = btnInput;
        this.clTopParent = clTopParent;
        this.etRefund = etRefund;
        this.flBottomParent = flBottomParent;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivBack = ivBack;
        this.llImgs = llImgs;
        this.llOrderParent = llOrderParent;
        this.picGrid = picGrid;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvEditNum = tvEditNum;
        this.tvPrice = tvPrice;
        this.tvRefund = tvRefund;
        this.tvRefundReason = tvRefundReason;
        this.tvResult = tvResult;
        this.tvShopStoreName = tvShopStoreName;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Binds the views of a layout that is already inflated. rootView must be the layout's root and
     * a LinearLayout, or the cast at the end throws ClassCastException after all lookups have
     * passed. findViewById searches rootView and its descendants and returns null when the id is
     * absent.
     */
    @NonNull
    public static ActivityOrderRefundBinding bind(@NonNull View rootView) {
        // One reused id variable holds the id being looked up, so each throw reports exactly the
        // id that failed. For example, if the layout lacks et_refund, the first three lookups
        // succeed, the fourth throws naming et_refund, and the remaining ids are never checked.
        int id = R.id.addImg;
        ImageView addImg = rootView.findViewById(id);
        if (addImg == null) {
            throw missingId(rootView, id);
        }

        id = R.id.btn_input;
        MaterialButton btnInput = rootView.findViewById(id);
        if (btnInput == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cl_top_parent;
        ConstraintLayout clTopParent = rootView.findViewById(id);
        if (clTopParent == null) {
            throw missingId(rootView, id);
        }

        id = R.id.et_refund;
        EditText etRefund = rootView.findViewById(id);
        if (etRefund == null) {
            throw missingId(rootView, id);
        }

        id = R.id.fl_bottom_parent;
        FrameLayout flBottomParent = rootView.findViewById(id);
        if (flBottomParent == null) {
            throw missingId(rootView, id);
        }

        id = R.id.iv1;
        ShapeableImageView iv1 = rootView.findViewById(id);
        if (iv1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.iv2;
        ShapeableImageView iv2 = rootView.findViewById(id);
        if (iv2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.iv3;
        ShapeableImageView iv3 = rootView.findViewById(id);
        if (iv3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.iv_back;
        AppCompatImageButton ivBack = rootView.findViewById(id);
        if (ivBack == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ll_imgs;
        LinearLayout llImgs = rootView.findViewById(id);
        if (llImgs == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ll_order_parent;
        LinearLayout llOrderParent = rootView.findViewById(id);
        if (llOrderParent == null) {
            throw missingId(rootView, id);
        }

        id = R.id.picGrid;
        RecyclerView picGrid = rootView.findViewById(id);
        if (picGrid == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv1;
        TextView tv1 = rootView.findViewById(id);
        if (tv1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv2;
        TextView tv2 = rootView.findViewById(id);
        if (tv2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv3;
        TextView tv3 = rootView.findViewById(id);
        if (tv3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_edit_num;
        TextView tvEditNum = rootView.findViewById(id);
        if (tvEditNum == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_price;
        TextView tvPrice = rootView.findViewById(id);
        if (tvPrice == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_refund;
        TextView tvRefund = rootView.findViewById(id);
        if (tvRefund == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_refund_reason;
        TextView tvRefundReason = rootView.findViewById(id);
        if (tvRefundReason == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_result;
        TextView tvResult = rootView.findViewById(id);
        if (tvResult == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_shop_store_name;
        TextView tvShopStoreName = rootView.findViewById(id);
        if (tvShopStoreName == null) {
            throw missingId(rootView, id);
        }

        // These four are typed as plain View, so a view of any class with the id passes. For the
        // typed fields above, a view of a different class under the same id fails at assignment
        // with ClassCastException.
        id = R.id.view1;
        View view1 = rootView.findViewById(id);
        if (view1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.view2;
        View view2 = rootView.findViewById(id);
        if (view2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.view3;
        View view3 = rootView.findViewById(id);
        if (view3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.view4;
        View view4 = rootView.findViewById(id);
        if (view4 == null) {
            throw missingId(rootView, id);
        }

        // Reached only when all twenty-five lookups returned non-null; the arguments follow the
        // constructor's parameter order.
        return new ActivityOrderRefundBinding((LinearLayout) rootView,
                addImg, btnInput, clTopParent, etRefund, flBottomParent,
                iv1, iv2, iv3, ivBack, llImgs,
                llOrderParent, picGrid, tv1, tv2, tv3,
                tvEditNum, tvPrice, tvRefund, tvRefundReason, tvResult,
                tvShopStoreName, view1, view2, view3, view4);
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no parent to resolve against,
     * and the caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root itself, not parent. A
        // given parent only supplies layout parameters here, and attaching is done separately
        // below, so bind always receives the root it expects.
        View root = inflater.inflate(R.layout.activity_order_refund, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing id throws only after the root has already
        // been added to parent.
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
        // getResourceName gives the full form, e.g. "com.draviza.mall:id/et_refund", which names
        // the missing view in the message. The exception is returned, not thrown, so callers write
        // throw missingId(...) and the compiler sees each branch end there.
        String resName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException(
                "Missing required view with ID: " + resName
        );
    }
}
