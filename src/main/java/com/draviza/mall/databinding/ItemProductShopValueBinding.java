/*
 * Gives typed access to the views of the item_product_shop_value layout, whose root is a
 * LinearLayout holding 36 required descendant views. Both inflate overloads create the view
 * hierarchy and then call bind; a caller that already has an inflated view can call bind directly.
 * bind looks up every descendant by id in a fixed order and builds the instance only when all of
 * them are found. The first missing id stops construction with a NullPointerException that names
 * it. Once built, every field is final and non-null, so callers read views from the fields instead
 * of searching the hierarchy again.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemProductShopValueBinding implements ViewBinding {
    /**
     * The layout root itself. It is private and exposed only through getRoot, and bind gets it by
     * casting the view it receives, not by an id lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView courseSchoolImg;

    @NonNull
    public final TextView courseSchoolNameTv;

    @NonNull
    public final RelativeLayout courseSchoolRl;

    /**
     * FlexboxLayout comes from the Google flexbox library. The element with id flex_parent must be
     * of that class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FlexboxLayout flexParent;

    @NonNull
    public final LinearLayout llCourseTeacher;

    @NonNull
    public final LinearLayout llGoodsCourseParent;

    /**
     * Typed as RecyclerView, so the layout element with id ll_group_details_parent must be a
     * RecyclerView. findViewById casts to the declared type without checking, so any other view
     * class fails with ClassCastException when bind assigns it.
     */
    @NonNull
    public final RecyclerView llGroupDetailsParent;

    @NonNull
    public final LinearLayout llGroupParent;

    @NonNull
    public final RelativeLayout rlClassDateParent;

    @NonNull
    public final RelativeLayout rlClassLocationParent;

    @NonNull
    public final RelativeLayout rlCoursePeriodParent;

    @NonNull
    public final RelativeLayout rlCourseTypeParent;

    @NonNull
    public final RelativeLayout rlFreightParent;

    /**
     * Typed as LinearLayout, unlike the RelativeLayout siblings around it, so the layout element
     * with id rl_param_parent must be a LinearLayout for bind to succeed; rlSafeParent below
     * follows the same rule.
     */
    @NonNull
    public final LinearLayout rlParamParent;

    @NonNull
    public final LinearLayout rlSafeParent;

    @NonNull
    public final RelativeLayout rlShopAttrParent;

    @NonNull
    public final TextView teacherTitle;

    /**
     * Views are looked up in pairs by ids such as tv_class_date and tv_class_date_content. The
     * same pairing of a view and its ..._content view repeats for class location, course period,
     * course type, freight, param and shop attribute.
     */
    @NonNull
    public final TextView tvClassDate;

    @NonNull
    public final TextView tvClassDateContent;

    @NonNull
    public final TextView tvClassLocation;

    @NonNull
    public final TextView tvClassLocationContent;

    @NonNull
    public final TextView tvCoursePeriod;

    @NonNull
    public final TextView tvCoursePeriodContent;

    @NonNull
    public final TextView tvCourseType;

    @NonNull
    public final TextView tvCourseTypeContent;

    @NonNull
    public final TextView tvFreight;

    @NonNull
    public final TextView tvFreightContent;

    @NonNull
    public final TextView tvParam;

    @NonNull
    public final TextView tvParamContent;

    @NonNull
    public final TextView tvSafe;

    @NonNull
    public final TextView tvSchoolTitle;

    @NonNull
    public final TextView tvShopAttr;

    @NonNull
    public final TextView tvShopAttrContent;

    @NonNull
    public final TextView tvShopAttrLabel;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvValue;

    /**
     * Private, so instances come only from bind, which passes views it has already checked against
     * null. The constructor stores the references as given and checks nothing itself.
     */
    private ItemProductShopValueBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView courseSchoolImg, @NonNull TextView courseSchoolNameTv,
            @NonNull RelativeLayout courseSchoolRl, @NonNull FlexboxLayout flexParent,
            @NonNull LinearLayout llCourseTeacher, @NonNull LinearLayout llGoodsCourseParent,
            @NonNull RecyclerView llGroupDetailsParent, @NonNull LinearLayout llGroupParent,
            @NonNull RelativeLayout rlClassDateParent,
            @NonNull RelativeLayout rlClassLocationParent,
            @NonNull RelativeLayout rlCoursePeriodParent,
            @NonNull RelativeLayout rlCourseTypeParent, @NonNull RelativeLayout rlFreightParent,
            @NonNull LinearLayout rlParamParent, @NonNull LinearLayout rlSafeParent,
            @NonNull RelativeLayout rlShopAttrParent, @NonNull TextView teacherTitle,
            @NonNull TextView tvClassDate, @NonNull TextView tvClassDateContent,
            @NonNull TextView tvClassLocation, @NonNull TextView tvClassLocationContent,
            @NonNull TextView tvCoursePeriod, @NonNull TextView tvCoursePeriodContent,
            @NonNull TextView tvCourseType, @NonNull TextView tvCourseTypeContent,
            @NonNull TextView tvFreight, @NonNull TextView tvFreightContent,
            @NonNull TextView tvParam, @NonNull TextView tvParamContent, @NonNull TextView tvSafe,
            @NonNull TextView tvSchoolTitle, @NonNull TextView tvShopAttr,
            @NonNull TextView tvShopAttrContent, @NonNull TextView tvShopAttrLabel,
            @NonNull TextView tvShopName, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.courseSchoolImg = courseSchoolImg;
        this.courseSchoolNameTv = courseSchoolNameTv;
        this.courseSchoolRl = courseSchoolRl;
        this.flexParent = flexParent;
        this.llCourseTeacher = llCourseTeacher;
        this.llGoodsCourseParent = llGoodsCourseParent;
        this.llGroupDetailsParent = llGroupDetailsParent;
        this.llGroupParent = llGroupParent;
        this.rlClassDateParent = rlClassDateParent;
        this.rlClassLocationParent = rlClassLocationParent;
        this.rlCoursePeriodParent = rlCoursePeriodParent;
        this.rlCourseTypeParent = rlCourseTypeParent;
        this.rlFreightParent = rlFreightParent;
        this.rlParamParent = rlParamParent;
        this.rlSafeParent = rlSafeParent;
        this.rlShopAttrParent = rlShopAttrParent;
        this.teacherTitle = teacherTitle;
        this.tvClassDate = tvClassDate;
        this.tvClassDateContent = tvClassDateContent;
        this.tvClassLocation = tvClassLocation;
        this.tvClassLocationContent = tvClassLocationContent;
        this.tvCoursePeriod = tvCoursePeriod;
        this.tvCoursePeriodContent = tvCoursePeriodContent;
        this.tvCourseType = tvCourseType;
        this.tvCourseTypeContent = tvCourseTypeContent;
        this.tvFreight = tvFreight;
        this.tvFreightContent = tvFreightContent;
        this.tvParam = tvParam;
        this.tvParamContent = tvParamContent;
        this.tvSafe = tvSafe;
        this.tvSchoolTitle = tvSchoolTitle;
        this.tvShopAttr = tvShopAttr;
        this.tvShopAttrContent = tvShopAttrContent;
        this.tvShopAttrLabel = tvShopAttrLabel;
        this.tvShopName = tvShopName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, LayoutInflater has no
     * container to build LayoutParams for the root, so the root's XML layout size attributes are
     * not applied here.
     */
    @NonNull
    public static ItemProductShopValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false as attachToRoot. With true, LayoutInflater would return the parent
     * instead of the inflated item, and bind would then search the wrong view. Passing the parent
     * still lets it supply LayoutParams for the root.
     */
    @NonNull
    public static ItemProductShopValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_shop_value, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true, parent must be
        // non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants and returns null when no view has the
     * id. The method returns a binding only if every lookup is non-null. rootView must itself be a
     * LinearLayout, or the cast in the return statement throws ClassCastException.
     */
    @NonNull
    public static ItemProductShopValueBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed, for use in the error message below.
        int id;
        // The labeled block is a single exit for every failed lookup. Each check breaks out to the
        // shared error path after the block instead of repeating the throw 36 times.
        missingId: {
            // Each step assigns id before its lookup, so id always matches the view being
            // searched. Because lookups run in this fixed order, when several views are missing
            // only the first is reported; for example, a missing course_school_img is named even
            // if tv_value is missing too.
            id = R.id.course_school_img;
            ImageView courseSchoolImg = rootView.findViewById(id);
            if (courseSchoolImg == null) {
                break missingId;
            }

            id = R.id.course_school_name_tv;
            TextView courseSchoolNameTv = rootView.findViewById(id);
            if (courseSchoolNameTv == null) {
                break missingId;
            }

            id = R.id.course_school_rl;
            RelativeLayout courseSchoolRl = rootView.findViewById(id);
            if (courseSchoolRl == null) {
                break missingId;
            }

            id = R.id.flex_parent;
            FlexboxLayout flexParent = rootView.findViewById(id);
            if (flexParent == null) {
                break missingId;
            }

            id = R.id.ll_course_teacher;
            LinearLayout llCourseTeacher = rootView.findViewById(id);
            if (llCourseTeacher == null) {
                break missingId;
            }

            id = R.id.ll_goods_course_parent;
            LinearLayout llGoodsCourseParent = rootView.findViewById(id);
            if (llGoodsCourseParent == null) {
                break missingId;
            }

            id = R.id.ll_group_details_parent;
            // The result is assigned to a RecyclerView local. A view of another class under this
            // id throws ClassCastException here rather than being caught by the null check.
            RecyclerView llGroupDetailsParent = rootView.findViewById(id);
            if (llGroupDetailsParent == null) {
                break missingId;
            }

            id = R.id.ll_group_parent;
            LinearLayout llGroupParent = rootView.findViewById(id);
            if (llGroupParent == null) {
                break missingId;
            }

            id = R.id.rl_class_date_parent;
            RelativeLayout rlClassDateParent = rootView.findViewById(id);
            if (rlClassDateParent == null) {
                break missingId;
            }

            id = R.id.rl_class_location_parent;
            RelativeLayout rlClassLocationParent = rootView.findViewById(id);
            if (rlClassLocationParent == null) {
                break missingId;
            }

            id = R.id.rl_course_period_parent;
            RelativeLayout rlCoursePeriodParent = rootView.findViewById(id);
            if (rlCoursePeriodParent == null) {
                break missingId;
            }

            id = R.id.rl_course_type_parent;
            RelativeLayout rlCourseTypeParent = rootView.findViewById(id);
            if (rlCourseTypeParent == null) {
                break missingId;
            }

            id = R.id.rl_freight_parent;
            RelativeLayout rlFreightParent = rootView.findViewById(id);
            if (rlFreightParent == null) {
                break missingId;
            }

            id = R.id.rl_param_parent;
            LinearLayout rlParamParent = rootView.findViewById(id);
            if (rlParamParent == null) {
                break missingId;
            }

            id = R.id.rl_safe_parent;
            LinearLayout rlSafeParent = rootView.findViewById(id);
            if (rlSafeParent == null) {
                break missingId;
            }

            id = R.id.rl_shop_attr_parent;
            RelativeLayout rlShopAttrParent = rootView.findViewById(id);
            if (rlShopAttrParent == null) {
                break missingId;
            }

            id = R.id.teacher_title;
            TextView teacherTitle = rootView.findViewById(id);
            if (teacherTitle == null) {
                break missingId;
            }

            id = R.id.tv_class_date;
            TextView tvClassDate = rootView.findViewById(id);
            if (tvClassDate == null) {
                break missingId;
            }

            id = R.id.tv_class_date_content;
            TextView tvClassDateContent = rootView.findViewById(id);
            if (tvClassDateContent == null) {
                break missingId;
            }

            id = R.id.tv_class_location;
            TextView tvClassLocation = rootView.findViewById(id);
            if (tvClassLocation == null) {
                break missingId;
            }

            id = R.id.tv_class_location_content;
            TextView tvClassLocationContent = rootView.findViewById(id);
            if (tvClassLocationContent == null) {
                break missingId;
            }

            id = R.id.tv_course_period;
            TextView tvCoursePeriod = rootView.findViewById(id);
            if (tvCoursePeriod == null) {
                break missingId;
            }

            id = R.id.tv_course_period_content;
            TextView tvCoursePeriodContent = rootView.findViewById(id);
            if (tvCoursePeriodContent == null) {
                break missingId;
            }

            id = R.id.tv_course_type;
            TextView tvCourseType = rootView.findViewById(id);
            if (tvCourseType == null) {
                break missingId;
            }

            id = R.id.tv_course_type_content;
            TextView tvCourseTypeContent = rootView.findViewById(id);
            if (tvCourseTypeContent == null) {
                break missingId;
            }

            id = R.id.tv_freight;
            TextView tvFreight = rootView.findViewById(id);
            // Example: if the layout lacks tv_freight, id equals R.id.tv_freight at this break.
            // The lookups from tv_freight_content through tv_value never run, and the exception
            // message names tv_freight.
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tv_freight_content;
            TextView tvFreightContent = rootView.findViewById(id);
            if (tvFreightContent == null) {
                break missingId;
            }

            id = R.id.tv_param;
            TextView tvParam = rootView.findViewById(id);
            if (tvParam == null) {
                break missingId;
            }

            id = R.id.tv_param_content;
            TextView tvParamContent = rootView.findViewById(id);
            if (tvParamContent == null) {
                break missingId;
            }

            id = R.id.tv_safe;
            TextView tvSafe = rootView.findViewById(id);
            if (tvSafe == null) {
                break missingId;
            }

            id = R.id.tv_school_title;
            TextView tvSchoolTitle = rootView.findViewById(id);
            if (tvSchoolTitle == null) {
                break missingId;
            }

            id = R.id.tv_shop_attr;
            TextView tvShopAttr = rootView.findViewById(id);
            if (tvShopAttr == null) {
                break missingId;
            }

            id = R.id.tv_shop_attr_content;
            TextView tvShopAttrContent = rootView.findViewById(id);
            if (tvShopAttrContent == null) {
                break missingId;
            }

            id = R.id.tv_shop_attr_label;
            TextView tvShopAttrLabel = rootView.findViewById(id);
            if (tvShopAttrLabel == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only when all 36 lookups returned views. The root is cast rather than looked
            // up, so the root element's own id plays no part in binding.
            return new ItemProductShopValueBinding((LinearLayout) rootView, courseSchoolImg,
                    courseSchoolNameTv, courseSchoolRl, flexParent, llCourseTeacher,
                    llGoodsCourseParent, llGroupDetailsParent, llGroupParent, rlClassDateParent,
                    rlClassLocationParent, rlCoursePeriodParent, rlCourseTypeParent,
                    rlFreightParent, rlParamParent, rlSafeParent, rlShopAttrParent, teacherTitle,
                    tvClassDate, tvClassDateContent, tvClassLocation, tvClassLocationContent,
                    tvCoursePeriod, tvCoursePeriodContent, tvCourseType, tvCourseTypeContent,
                    tvFreight, tvFreightContent, tvParam, tvParamContent, tvSafe, tvSchoolTitle,
                    tvShopAttr, tvShopAttrContent, tvShopAttrLabel, tvShopName, tvValue);
        }
        // Turns the numeric id into its resource name, such as com.draviza.mall:id/tv_value, so
        // the message names the layout element instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure throws instead of returning null, which keeps the @NonNull contract of bind and
        // of both inflate overloads, since they return bind's result directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
