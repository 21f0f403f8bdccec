/*
 * Binds the item_certification layout and exposes its eleven child views as public final fields:
 * three buttons, a logo image and seven text views. Callers create an instance through inflate,
 * which inflates the layout, optionally adds it to a parent and then calls bind, or call bind
 * directly on an inflated view. bind resolves each child by id in a fixed sequence and builds the
 * binding only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id not found. The private constructor only stores references; it does not validate or
 * change any view.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCertificationBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind casts the incoming view to ConstraintLayout, so the
   * layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCertificationDefault;

  @NonNull
  public final MaterialButton btnToCertification;

  @NonNull
  public final MaterialButton btnUnderCertification;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final TextView tvCertifationName;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvDefaultCertificationInfo;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvSuccessTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters come in the same order as the lookups in bind. Every argument has already been
   * checked non-null by bind before this runs.
   */
  private ItemCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCertificationDefault, @NonNull MaterialButton btnToCertification,
      @NonNull MaterialButton btnUnderCertification, @NonNull ShapeableImageView ivLogo,
      @NonNull TextView tvCertifationName, @NonNull TextView tvCertificateType,
      @NonNull TextView tvDefaultCertificationInfo, @NonNull TextView tvMajor,
      @NonNull TextView tvSuccessTime, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCertificationDefault = btnCertificationDefault;
    this.btnToCertification = btnToCertification;
    this.btnUnderCertification = btnUnderCertification;
    this.ivLogo = ivLogo;
    this.tvCertifationName = tvCertifationName;
    this.tvCertificateType = tvCertificateType;
    this.tvDefaultCertificationInfo = tvDefaultCertificationInfo;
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
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item; the caller is responsible for adding getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater even when a parent is given means the inflater returns the
    // item root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_certification, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after any break, it names the view that was
    // missing.
    int id;
    missingId: {
      // Lookups stop at the first failure; for example, if btn_to_certification and tv_major were
      // both absent, only btn_to_certification would be reported.
      id = R.id.btn_certification_default;
      MaterialButton btnCertificationDefault = rootView.findViewById(id);
      if (btnCertificationDefault == null) {
        break missingId;
      }

      id = R.id.btn_to_certification;
      MaterialButton btnToCertification = rootView.findViewById(id);
      if (btnToCertification == null) {
        break missingId;
      }

      id = R.id.btn_under_certification;
      MaterialButton btnUnderCertification = rootView.findViewById(id);
      if (btnUnderCertification == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_certifation_name;
      TextView tvCertifationName = rootView.findViewById(id);
      if (tvCertifationName == null) {
        break missingId;
      }

      id = R.id.tv_certificate_type;
      TextView tvCertificateType = rootView.findViewById(id);
      if (tvCertificateType == null) {
        break missingId;
      }

      id = R.id.tv_default_certification_info;
      TextView tvDefaultCertificationInfo = rootView.findViewById(id);
      if (tvDefaultCertificationInfo == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_success_time;
      TextView tvSuccessTime = rootView.findViewById(id);
      if (tvSuccessTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned non-null views, so no field of the binding
      // is null.
      return new ItemCertificationBinding((ConstraintLayout) rootView, btnCertificationDefault,
          btnToCertification, btnUnderCertification, ivLogo, tvCertifationName, tvCertificateType,
          tvDefaultCertificationInfo, tvMajor, tvSuccessTime, tvTime, tvType);
    }
    // getResourceName resolves the numeric id into its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
