/*
 * Gives typed access to the views of the activity_work_attestation layout: a RelativeLayout root
 * with fourteen required children (eleven TextViews, one ShapeableImageView and two
 * LinearLayouts). Both inflate overloads end in bind, which looks up every child by ID. It builds
 * the binding only when all fourteen are found, and otherwise throws a NullPointerException naming
 * the missing ID. The constructor is private, so bind is the only way to get an instance, and
 * every field is final, so a binding stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityWorkAttestationBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose RelativeLayout return type narrows the plain
   * View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumTv;

  @NonNull
  public final TextView btnLabor;

  @NonNull
  public final TextView btnLeaveJob;

  @NonNull
  public final TextView btnOnjob;

  @NonNull
  public final ShapeableImageView imgPointOne;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final TextView takeTv;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Only stores views that bind has already found and checked for null; it does no lookups itself,
   * so all arguments must come from the same inflated tree.
   */
  private ActivityWorkAttestationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView albumTv, @NonNull TextView btnLabor, @NonNull TextView btnLeaveJob,
      @NonNull TextView btnOnjob, @NonNull ShapeableImageView imgPointOne,
      @NonNull LinearLayout llBtm, @NonNull LinearLayout llBtn, @NonNull TextView serviceTv,
      @NonNull TextView takeTv, @NonNull TextView tvError, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTip, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.albumTv = albumTv;
    this.btnLabor = btnLabor;
    this.btnLeaveJob = btnLeaveJob;
    this.btnOnjob = btnOnjob;
    this.imgPointOne = imgPointOne;
    this.llBtm = llBtm;
    this.llBtn = llBtn;
    this.serviceTv = serviceTv;
    this.takeTv = takeTv;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTip = tvTitleTip;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by hand below, because inflate with attach true would return the parent instead of the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_work_attestation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkAttestationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. Lookups run in the order written, so if btn_labor and tv_error
    // are both absent, id is R.id.btn_labor when the break happens.
    missingId: {
      id = R.id.album_tv;
      TextView albumTv = rootView.findViewById(id);
      if (albumTv == null) {
        break missingId;
      }

      id = R.id.btn_labor;
      TextView btnLabor = rootView.findViewById(id);
      if (btnLabor == null) {
        break missingId;
      }

      id = R.id.btn_leave_job;
      TextView btnLeaveJob = rootView.findViewById(id);
      if (btnLeaveJob == null) {
        break missingId;
      }

      id = R.id.btn_onjob;
      TextView btnOnjob = rootView.findViewById(id);
      if (btnOnjob == null) {
        break missingId;
      }

      id = R.id.img_point_one;
      ShapeableImageView imgPointOne = rootView.findViewById(id);
      if (imgPointOne == null) {
        break missingId;
      }

      id = R.id.ll_btm;
      LinearLayout llBtm = rootView.findViewById(id);
      if (llBtm == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = rootView.findViewById(id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.take_tv;
      TextView takeTv = rootView.findViewById(id);
      if (takeTv == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = rootView.findViewById(id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a RelativeLayout.
      return new ActivityWorkAttestationBinding((RelativeLayout) rootView, albumTv, btnLabor,
          btnLeaveJob, btnOnjob, imgPointOne, llBtm, llBtn, serviceTv, takeTv, tvError, tvTitle,
          tvTitleOne, tvTitleTip, tvTitleTwo);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // points to the view by the name used in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
