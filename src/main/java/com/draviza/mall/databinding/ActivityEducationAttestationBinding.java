/*
 * Gives typed access to eleven views of the activity_education_attestation layout, whose root must
 * be a ConstraintLayout. Both inflate methods build the view tree from that layout and pass its
 * root to bind, which can also be called on a tree that already exists. bind finds each child by
 * id and hands them, with the root, to the private constructor. An instance exists only once every
 * lookup succeeded, so every public field is non-null and fixed for the binding's lifetime.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityEducationAttestationBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows the ViewBinding contract
   * from View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDegress;

  @NonNull
  public final TextView btnDiploma;

  @NonNull
  public final TextView btnStayService;

  @NonNull
  public final TextView btnStudentCard;

  @NonNull
  public final ShapeableImageView imgPointOne;

  @NonNull
  public final ShapeableImageView imgPointTwo;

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
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityEducationAttestationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDegress, @NonNull TextView btnDiploma, @NonNull TextView btnStayService,
      @NonNull TextView btnStudentCard, @NonNull ShapeableImageView imgPointOne,
      @NonNull ShapeableImageView imgPointTwo, @NonNull TextView tvError,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTip,
      @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.btnDegress = btnDegress;
    this.btnDiploma = btnDiploma;
    this.btnStayService = btnStayService;
    this.btnStudentCard = btnStudentCard;
    this.imgPointOne = imgPointOne;
    this.imgPointTwo = imgPointTwo;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTip = tvTitleTip;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout attributes into layout params,
    // so whoever adds the root to a container later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; the parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_education_attestation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationAttestationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before calling findViewById, so on the first null the break leaves
    // id naming exactly that view. For example, if btn_diploma is absent, the message names
    // btn_diploma even when later ids are also absent.
    missingId: {
      id = R.id.btn_degress;
      // findViewById searches rootView and its descendants, and the result is cast to the
      // variable's type. A view with this id but of another class therefore fails with
      // ClassCastException, not null.
      TextView btnDegress = rootView.findViewById(id);
      if (btnDegress == null) {
        break missingId;
      }

      id = R.id.btn_diploma;
      TextView btnDiploma = rootView.findViewById(id);
      if (btnDiploma == null) {
        break missingId;
      }

      id = R.id.btn_stay_service;
      TextView btnStayService = rootView.findViewById(id);
      if (btnStayService == null) {
        break missingId;
      }

      id = R.id.btn_student_card;
      TextView btnStudentCard = rootView.findViewById(id);
      if (btnStudentCard == null) {
        break missingId;
      }

      id = R.id.img_point_one;
      ShapeableImageView imgPointOne = rootView.findViewById(id);
      if (imgPointOne == null) {
        break missingId;
      }

      id = R.id.img_point_two;
      ShapeableImageView imgPointTwo = rootView.findViewById(id);
      if (imgPointTwo == null) {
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

      // The cast requires the root of the bound tree to be a ConstraintLayout; any other root
      // class throws ClassCastException here.
      return new ActivityEducationAttestationBinding((ConstraintLayout) rootView, btnDegress,
          btnDiploma, btnStayService, btnStudentCard, imgPointOne, imgPointTwo, tvError, tvTitle,
          tvTitleOne, tvTitleTip, tvTitleTwo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
