/*
 * Binds the activity_topic layout: a ConstraintLayout root holding an AppCompatImageButton, a
 * RelativeLayout, a SegmentTabLayout, a TextView and a ViewPager. Either inflate overload inflates
 * the layout and passes the root to bind. bind finds the five views by id in declaration order and
 * hands them to the private constructor. Binding fails with a NullPointerException naming the
 * first absent id, so a returned binding never has a null field.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.draviza.mall.R;

public final class ActivityTopicBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the layout root to that class; getRoot returns it
   * with this narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final RelativeLayout rlTopParent;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivBack, @NonNull RelativeLayout rlTopParent,
      @NonNull SegmentTabLayout tabLayout, @NonNull TextView tvCreate,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTopParent = rlTopParent;
    this.tabLayout = tabLayout;
    this.tvCreate = tvCreate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attaching happens below, so bind receives
    // this layout's root and not parent, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookup order decides which id gets reported: with both tab_layout and view_pager absent,
      // the block exits at tab_layout and the message names only that id.
      id = R.id.iv_back;
      AppCompatImageButton ivBack = (AppCompatImageButton) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top_parent;
      RelativeLayout rlTopParent = (RelativeLayout) rootView.findViewById(id);
      if (rlTopParent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // SegmentTabLayout comes from the com.flyco.tablayout package; if tab_layout has another
      // class, this cast throws ClassCastException instead of the missing-view error.
      SegmentTabLayout tabLayout = (SegmentTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = (TextView) rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, the type getRoot promises, or this cast fails after
      // all five views were found.
      return new ActivityTopicBinding((ConstraintLayout) rootView, ivBack, rlTopParent, tabLayout,
          tvCreate, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
