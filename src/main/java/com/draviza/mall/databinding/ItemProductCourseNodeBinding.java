/*
 * Wraps one inflated course-node item so callers reach its button, type icon, icon container and
 * six text views through typed fields instead of repeated lookups. A binding is made either by
 * inflate, which inflates the layout and hands its root to bind, or by calling bind on a view that
 * already exists. bind resolves every child by id and either builds the instance or throws. The
 * private constructor only stores the references, so each public field is set once and then stays
 * fixed.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class ItemProductCourseNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCourseLiving;

  @NonNull
  public final ImageView ivCourseType;

  @NonNull
  public final RelativeLayout rlCourseType;

  @NonNull
  public final TextView tvCourseAddress;

  @NonNull
  public final TextView tvCourseLivingType;

  @NonNull
  public final TextView tvCourseNumber;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseType;

  private ItemProductCourseNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCourseLiving, @NonNull ImageView ivCourseType,
      @NonNull RelativeLayout rlCourseType, @NonNull TextView tvCourseAddress,
      @NonNull TextView tvCourseLivingType, @NonNull TextView tvCourseNumber,
      @NonNull TextView tvCourseTime, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvCourseType) {
    this.rootView = rootView;
    this.btnCourseLiving = btnCourseLiving;
    this.ivCourseType = ivCourseType;
    this.rlCourseType = rlCourseType;
    this.tvCourseAddress = tvCourseAddress;
    this.tvCourseLivingType = tvCourseLivingType;
    this.tvCourseNumber = tvCourseNumber;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseType = tvCourseType;
  }

  /**
   * Returns the same view that was passed to bind, so adding it to a parent or changing it acts on
   * the tree whose children are held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCourseNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCourseNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent. A
    // given parent still supplies the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_product_course_node, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCourseNodeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, and the lookups run in a fixed
      // order. If several ids are absent, only the first one checked is reported; for example,
      // with both the button and tv_course_time absent, the message names btn_course_living.
      id = R.id.btn_course_living;
      MaterialButton btnCourseLiving = rootView.findViewById(id);
      if (btnCourseLiving == null) {
        break missingId;
      }

      id = R.id.iv_course_type;
      ImageView ivCourseType = rootView.findViewById(id);
      if (ivCourseType == null) {
        break missingId;
      }

      id = R.id.rl_course_type;
      RelativeLayout rlCourseType = rootView.findViewById(id);
      if (rlCourseType == null) {
        break missingId;
      }

      id = R.id.tv_course_address;
      TextView tvCourseAddress = rootView.findViewById(id);
      if (tvCourseAddress == null) {
        break missingId;
      }

      id = R.id.tv_course_living_type;
      TextView tvCourseLivingType = rootView.findViewById(id);
      if (tvCourseLivingType == null) {
        break missingId;
      }

      id = R.id.tv_course_number;
      TextView tvCourseNumber = rootView.findViewById(id);
      if (tvCourseNumber == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = rootView.findViewById(id);
      if (tvCourseType == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemProductCourseNodeBinding((ConstraintLayout) rootView, btnCourseLiving,
          ivCourseType, rlCourseType, tvCourseAddress, tvCourseLivingType, tvCourseNumber,
          tvCourseTime, tvCourseTitle, tvCourseType);
    }
    // id still holds the id whose lookup failed, because the block is left right after that
    // assignment. getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
