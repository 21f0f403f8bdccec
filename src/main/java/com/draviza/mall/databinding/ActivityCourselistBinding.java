/*
 * Wraps the activity_courselist layout, whose root is a NestedScrollView, and exposes fifteen of
 * its descendants as public final fields. These include layouts, text views, a ShapeableImageView,
 * a FlexboxLayout, a RecyclerView, an image view and a MarqueeTextView. inflate builds the tree
 * and passes it to bind, which resolves the fifteen IDs one after another. Any absent ID ends the
 * lookup with a NullPointerException naming it. A returned binding holds only non-null views, with
 * types checked by cast.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.MarqueeTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCourselistBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so any other root type fails with a
   * ClassCastException. getRoot returns the root with this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout courseDateView;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final LinearLayout courseNameLl;

  @NonNull
  public final TextView courseNameTv;

  /**
   * Typed as the material ShapeableImageView, so callers can change its shape appearance without a
   * cast.
   */
  @NonNull
  public final ShapeableImageView courseSchoolImg;

  @NonNull
  public final TextView courseSchoolNameTv;

  @NonNull
  public final RelativeLayout courseSchoolRl;

  @NonNull
  public final RelativeLayout courseTecherRl;

  @NonNull
  public final TextView courseTimeTv;

  /**
   * A FlexboxLayout from the flexbox library, which can wrap its children onto further lines when
   * they do not fit on one.
   */
  @NonNull
  public final FlexboxLayout flexParent;

  @NonNull
  public final ImageView ivCloseMarquee;

  @NonNull
  public final TextView teacherTitle;

  /**
   * MarqueeTextView comes from the app's widgets package. bind casts the found view to it, so the
   * layout must use that class, or a subclass, for tv_marquee.
   */
  @NonNull
  public final MarqueeTextView tvMarquee;

  @NonNull
  public final TextView tvSchoolTitle;

  @NonNull
  public final LinearLayout viewTopTitle;

  /**
   * Takes sixteen parameters, root first and the rest in field order. bind must pass them in that
   * order: swapping two views of the same type would still compile but would bind each field to
   * the wrong view.
   */
  private ActivityCourselistBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout courseDateView, @NonNull RecyclerView courseList,
      @NonNull LinearLayout courseNameLl, @NonNull TextView courseNameTv,
      @NonNull ShapeableImageView courseSchoolImg, @NonNull TextView courseSchoolNameTv,
      @NonNull RelativeLayout courseSchoolRl, @NonNull RelativeLayout courseTecherRl,
      @NonNull TextView courseTimeTv, @NonNull FlexboxLayout flexParent,
      @NonNull ImageView ivCloseMarquee, @NonNull TextView teacherTitle,
      @NonNull MarqueeTextView tvMarquee, @NonNull TextView tvSchoolTitle,
      @NonNull LinearLayout viewTopTitle) {
    this.rootView = rootView;
    this.courseDateView = courseDateView;
    this.courseList = courseList;
    this.courseNameLl = courseNameLl;
    this.courseNameTv = courseNameTv;
    this.courseSchoolImg = courseSchoolImg;
    this.courseSchoolNameTv = courseSchoolNameTv;
    this.courseSchoolRl = courseSchoolRl;
    this.courseTecherRl = courseTecherRl;
    this.courseTimeTv = courseTimeTv;
    this.flexParent = flexParent;
    this.ivCloseMarquee = ivCloseMarquee;
    this.teacherTitle = teacherTitle;
    this.tvMarquee = tvMarquee;
    this.tvSchoolTitle = tvSchoolTitle;
    this.viewTopTitle = viewTopTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourselistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and it must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_courselist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourselistBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being resolved. A break leaves it pointing at the first view that
    // was not found, for the message below.
    missingId: {
      id = R.id.course_date_view;
      LinearLayout courseDateView = (LinearLayout) rootView.findViewById(id);
      if (courseDateView == null) {
        break missingId;
      }

      id = R.id.course_list;
      RecyclerView courseList = (RecyclerView) rootView.findViewById(id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.course_name_ll;
      LinearLayout courseNameLl = (LinearLayout) rootView.findViewById(id);
      if (courseNameLl == null) {
        break missingId;
      }

      id = R.id.course_name_tv;
      TextView courseNameTv = (TextView) rootView.findViewById(id);
      if (courseNameTv == null) {
        break missingId;
      }

      id = R.id.course_school_img;
      ShapeableImageView courseSchoolImg = (ShapeableImageView) rootView.findViewById(id);
      if (courseSchoolImg == null) {
        break missingId;
      }

      id = R.id.course_school_name_tv;
      TextView courseSchoolNameTv = (TextView) rootView.findViewById(id);
      if (courseSchoolNameTv == null) {
        break missingId;
      }

      id = R.id.course_school_rl;
      RelativeLayout courseSchoolRl = (RelativeLayout) rootView.findViewById(id);
      if (courseSchoolRl == null) {
        break missingId;
      }

      id = R.id.course_techer_rl;
      RelativeLayout courseTecherRl = (RelativeLayout) rootView.findViewById(id);
      if (courseTecherRl == null) {
        break missingId;
      }

      id = R.id.course_time_tv;
      TextView courseTimeTv = (TextView) rootView.findViewById(id);
      if (courseTimeTv == null) {
        break missingId;
      }

      // A view found under an ID but of a different class fails its cast with a
      // ClassCastException, not the missing-ID NullPointerException.
      id = R.id.flex_parent;
      FlexboxLayout flexParent = (FlexboxLayout) rootView.findViewById(id);
      if (flexParent == null) {
        break missingId;
      }

      id = R.id.iv_close_marquee;
      ImageView ivCloseMarquee = (ImageView) rootView.findViewById(id);
      if (ivCloseMarquee == null) {
        break missingId;
      }

      id = R.id.teacher_title;
      TextView teacherTitle = (TextView) rootView.findViewById(id);
      if (teacherTitle == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      MarqueeTextView tvMarquee = (MarqueeTextView) rootView.findViewById(id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.tv_school_title;
      TextView tvSchoolTitle = (TextView) rootView.findViewById(id);
      if (tvSchoolTitle == null) {
        break missingId;
      }

      id = R.id.view_top_title;
      LinearLayout viewTopTitle = (LinearLayout) rootView.findViewById(id);
      if (viewTopTitle == null) {
        break missingId;
      }

      // All fifteen lookups must succeed to get here. For example, a layout lacking only
      // view_top_title passes fourteen checks and still throws after the last.
      return new ActivityCourselistBinding((NestedScrollView) rootView, courseDateView, courseList,
          courseNameLl, courseNameTv, courseSchoolImg, courseSchoolNameTv, courseSchoolRl,
          courseTecherRl, courseTimeTv, flexParent, ivCloseMarquee, teacherTitle, tvMarquee,
          tvSchoolTitle, viewTopTitle);
    }
    // Converts the failing numeric ID into its resource name, so the exception names the view by
    // ID rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
