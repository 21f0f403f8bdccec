/*
 * Binds the views of the activity_order_evaluate layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each required child
 * by id in a fixed order and passes all of them, with the root cast to ConstraintLayout, to the
 * private constructor. An instance therefore exists only when every listed view was found, and it
 * keeps final references to them for the life of the binding. A missing view stops binding with a
 * NullPointerException that names the resource id.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityOrderEvaluateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final MaterialRatingBar commentDeliverStarv;

  @NonNull
  public final MaterialRatingBar commentDescriptStarv;

  @NonNull
  public final MaterialRatingBar commentServiceStarv;

  @NonNull
  public final EditText etOrderComment;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llImgs;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final TextView orderTypeDes;

  @NonNull
  public final RecyclerView picGrid;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup returned a non-null view.
   */
  private ActivityOrderEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addImg,
      @NonNull TextView btnCommit, @NonNull MaterialRatingBar commentDeliverStarv,
      @NonNull MaterialRatingBar commentDescriptStarv, @NonNull MaterialRatingBar commentServiceStarv,
      @NonNull EditText etOrderComment, @NonNull ImageView imgComment, @NonNull LinearLayout llCourse,
      @NonNull LinearLayout llImgs, @NonNull LinearLayout llStore, @NonNull LinearLayout llTeacher,
      @NonNull TextView orderTypeDes, @NonNull RecyclerView picGrid, @NonNull RelativeLayout rlEdit,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.btnCommit = btnCommit;
    this.commentDeliverStarv = commentDeliverStarv;
    this.commentDescriptStarv = commentDescriptStarv;
    this.commentServiceStarv = commentServiceStarv;
    this.etOrderComment = etOrderComment;
    this.imgComment = imgComment;
    this.llCourse = llCourse;
    this.llImgs = llImgs;
    this.llStore = llStore;
    this.llTeacher = llTeacher;
    this.orderTypeDes = orderTypeDes;
    this.picGrid = picGrid;
    this.rlEdit = rlEdit;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * layout root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no parent: a null parent and false give a detached view
    // whose root layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // params for the root, and attaching is done separately below, so bind always receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_evaluate, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each step stores the id before the lookup. The first null result breaks out of this block
    // with id still naming that view, which skips the constructor call.
    missingId: {
      // Lookups run in declaration order, so if several views are absent only the first is
      // reported. For example, with both addImg and picGrid missing, the exception names addImg's
      // id.
      id = R.id.addImg;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.comment_deliver_starv;
      MaterialRatingBar commentDeliverStarv = rootView.findViewById(id);
      if (commentDeliverStarv == null) {
        break missingId;
      }

      id = R.id.comment_descript_starv;
      MaterialRatingBar commentDescriptStarv = rootView.findViewById(id);
      if (commentDescriptStarv == null) {
        break missingId;
      }

      id = R.id.comment_service_starv;
      MaterialRatingBar commentServiceStarv = rootView.findViewById(id);
      if (commentServiceStarv == null) {
        break missingId;
      }

      id = R.id.et_order_comment;
      EditText etOrderComment = rootView.findViewById(id);
      if (etOrderComment == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = rootView.findViewById(id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_imgs;
      LinearLayout llImgs = rootView.findViewById(id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.order_type_des;
      TextView orderTypeDes = rootView.findViewById(id);
      if (orderTypeDes == null) {
        break missingId;
      }

      id = R.id.picGrid;
      RecyclerView picGrid = rootView.findViewById(id);
      if (picGrid == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view message.
      return new ActivityOrderEvaluateBinding((ConstraintLayout) rootView, addImg, btnCommit,
          commentDeliverStarv, commentDescriptStarv, commentServiceStarv, etOrderComment, imgComment,
          llCourse, llImgs, llStore, llTeacher, orderTypeDes, picGrid, rlEdit, tvServiceTitle, tvTip,
          viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
