/*
 * Holds typed references to the views of the item_examination layout, so callers reach them
 * through fields instead of repeated lookups. A binding comes either from inflate, which builds
 * the layout and hands the new root to bind, or from bind on a view tree that already exists. bind
 * looks up each of the ten required child views by ID. It builds the object only when all of them
 * are found, and the first missing one ends the lookup with a NullPointerException that names it.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.StepCourseLineView;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemExaminationBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; it stays private and is returned by getRoot, which narrows
     * the ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRight;

    @NonNull
    public final FlexboxLayout flexContent;

    @NonNull
    public final FlexboxLayout flexLayout;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final RelativeLayout rlTip;

    @NonNull
    public final StepCourseLineView stepLogisticsView;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTipOne;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    private ItemExaminationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRight,
            @NonNull FlexboxLayout flexContent, @NonNull FlexboxLayout flexLayout,
            @NonNull LinearLayout llType, @NonNull RelativeLayout rlTip,
            @NonNull StepCourseLineView stepLogisticsView, @NonNull TextView tvTime,
            @NonNull TextView tvTipOne, @NonNull TextView tvTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.clRight = clRight;
        this.flexContent = flexContent;
        this.flexLayout = flexLayout;
        this.llType = llType;
        this.rlTip = rlTip;
        this.stepLogisticsView = stepLogisticsView;
        this.tvTime = tvTime;
        this.tvTipOne = tvTipOne;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here and attaching is done below, so the parent only resolves the
        // root's layout params; when attachToParent is true the parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_examination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExaminationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets every failed lookup leave through one break; id always holds the
        // ID of the lookup just tried, so the code after the block knows which view was missing.
        missingId: {
            id = R.id.cl_right;
            ConstraintLayout clRight = rootView.findViewById(id);
            if (clRight == null) {
                break missingId;
            }

            id = R.id.flex_content;
            FlexboxLayout flexContent = rootView.findViewById(id);
            if (flexContent == null) {
                break missingId;
            }

            id = R.id.flex_layout;
            FlexboxLayout flexLayout = rootView.findViewById(id);
            if (flexLayout == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = rootView.findViewById(id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.rl_tip;
            RelativeLayout rlTip = rootView.findViewById(id);
            if (rlTip == null) {
                break missingId;
            }

            id = R.id.step_logistics_view;
            StepCourseLineView stepLogisticsView = rootView.findViewById(id);
            if (stepLogisticsView == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tip_one;
            TextView tvTipOne = rootView.findViewById(id);
            if (tvTipOne == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed in is not a
            // ConstraintLayout, even when every child was found.
            return new ItemExaminationBinding((ConstraintLayout) rootView, clRight, flexContent,
                    flexLayout, llType, rlTip, stepLogisticsView, tvTime, tvTipOne, tvTitle,
                    tvType);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name for the message. Lookups run in field order, so if both tv_time
        // and tv_title are absent only tv_time is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
