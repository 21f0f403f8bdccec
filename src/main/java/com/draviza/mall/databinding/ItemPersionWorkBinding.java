/*
 * Gives typed access to the ConstraintLayout-rooted item_persion_work layout, which holds a
 * ShapeableImageView header image, a LinearLayout and eight text views. Callers either inflate the
 * layout through one of the two inflate overloads or bind an already inflated view, and both
 * routes end in bind. bind looks up the ten IDs in field order and returns a binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing ID. The
 * binding keeps the found views in public final fields and holds no other state.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances are created only by bind, because the constructor is private.
 */
public final class ItemPersionWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library. The layout element with
   * img_header must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView imgHeader;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHasShowState;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSchoolCircle;

  @NonNull
  public final TextView tvSetCardState;

  @NonNull
  public final TextView tvTime;

  private ItemPersionWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgHeader, @NonNull LinearLayout llCompany,
      @NonNull TextView tvCertification, @NonNull TextView tvCompany, @NonNull TextView tvEdit,
      @NonNull TextView tvHasShowState, @NonNull TextView tvPosition,
      @NonNull TextView tvSchoolCircle, @NonNull TextView tvSetCardState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.llCompany = llCompany;
    this.tvCertification = tvCertification;
    this.tvCompany = tvCompany;
    this.tvEdit = tvEdit;
    this.tvHasShowState = tvHasShowState;
    this.tvPosition = tvPosition;
    this.tvSchoolCircle = tvSchoolCircle;
    this.tvSetCardState = tvSetCardState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that the bind call received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemPersionWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersionWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource fixed here is what bind then checks. Giving bind a view from another
    // layout fails on the first ID it lacks.
    View root = inflater.inflate(R.layout.item_persion_work, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersionWorkBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_header;
      // The cast happens before the null test. A null result from findViewById casts without
      // error, so only a wrong view type fails at this line.
      ShapeableImageView imgHeader = (ShapeableImageView) rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = (LinearLayout) rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      TextView tvCertification = (TextView) rootView.findViewById(id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_has_show_state;
      TextView tvHasShowState = (TextView) rootView.findViewById(id);
      if (tvHasShowState == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_school_circle;
      TextView tvSchoolCircle = (TextView) rootView.findViewById(id);
      if (tvSchoolCircle == null) {
        break missingId;
      }

      id = R.id.tv_set_card_state;
      TextView tvSetCardState = (TextView) rootView.findViewById(id);
      if (tvSetCardState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Ten lookups have succeeded by this point. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ItemPersionWorkBinding((ConstraintLayout) rootView, imgHeader, llCompany,
          tvCertification, tvCompany, tvEdit, tvHasShowState, tvPosition, tvSchoolCircle,
          tvSetCardState, tvTime);
    }
    // getResourceName turns the numeric ID into a package:type/name string, so a missing tv_time
    // reads "Missing required view with ID: com.draviza.mall:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
