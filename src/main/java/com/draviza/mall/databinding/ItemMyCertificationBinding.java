/*
 * Inflates the item_my_certification layout, or wraps a view that already holds it, and keeps
 * typed references to its root ConstraintLayout, one ImageView and seven TextViews so callers can
 * fill them without repeated lookups. Both inflate overloads end in bind, the one place where
 * child views are looked up and checked. getRoot hands back the same ConstraintLayout that bind
 * received. A missing child makes bind throw rather than return a partly filled object.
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

public final class ItemMyCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCertifationName;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvSuccessTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already found every argument non-null.
   */
  private ItemMyCertificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvCertifationName, @NonNull TextView tvCertificateType,
      @NonNull TextView tvFail, @NonNull TextView tvMajor, @NonNull TextView tvSuccessTime,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCertifationName = tvCertifationName;
    this.tvCertificateType = tvCertificateType;
    this.tvFail = tvFail;
    this.tvMajor = tvMajor;
    this.tvSuccessTime = tvSuccessTime;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot is
    // always false, and any attaching is done by the addView below. With attachToParent true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_my_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id naming the view
    // that was not found. The checks run in field order: if both iv_logo and tv_fail are absent,
    // the error names iv_logo.
    missingId: {
      id = R.id.iv_logo;
      // findViewById searches rootView and its descendants. A view found under this id but of
      // another class fails the cast with ClassCastException, not the missing-view error.
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_certifation_name;
      TextView tvCertifationName = (TextView) rootView.findViewById(id);
      if (tvCertifationName == null) {
        break missingId;
      }

      id = R.id.tv_certificate_type;
      TextView tvCertificateType = (TextView) rootView.findViewById(id);
      if (tvCertificateType == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = (TextView) rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = (TextView) rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_success_time;
      TextView tvSuccessTime = (TextView) rootView.findViewById(id);
      if (tvSuccessTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMyCertificationBinding((ConstraintLayout) rootView, ivLogo,
          tvCertifationName, tvCertificateType, tvFail, tvMajor, tvSuccessTime, tvTime, tvType);
    }
    // getResourceName gives the full name, of the form package:id/tv_fail, so the message shows
    // the layout id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
