/*
 * Binds the views of the activity_order_pay layout, rooted in a ConstraintLayout, to final typed
 * fields. inflate produces a detached root and optionally adds it to a parent, then bind resolves
 * each of the ten required children by id in a fixed order. Any absent child aborts binding with a
 * NullPointerException that names its resource. Otherwise the private constructor stores all the
 * references, so none of the public fields is null.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final RecyclerView listPayment;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvPayYinLian;

  @NonNull
  public final TextView tvPayZfb;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once every lookup has returned a view. The argument order must match the
   * call there, since several parameters share the TextView type and a swap would still compile.
   */
  private ActivityOrderPayBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnPay,
      @NonNull FrameLayout flParent, @NonNull AppCompatImageButton ivBack,
      @NonNull RecyclerView listPayment, @NonNull TextView tvPayMoney, @NonNull TextView tvPayWx,
      @NonNull TextView tvPayYinLian, @NonNull TextView tvPayZfb, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.flParent = flParent;
    this.ivBack = ivBack;
    this.listPayment = listPayment;
    this.tvPayMoney = tvPayMoney;
    this.tvPayWx = tvPayWx;
    this.tvPayYinLian = tvPayYinLian;
    this.tvPayZfb = tvPayZfb;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than the plain View of ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater returns this layout's root, which bind requires,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Every lookup writes its id first. A null result jumps past the return with that id kept, so
    // the message after the block names the exact missing view.
    missingId: {
      id = R.id.btn_pay;
      MaterialButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.fl_parent;
      FrameLayout flParent = rootView.findViewById(id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_payment;
      RecyclerView listPayment = rootView.findViewById(id);
      if (listPayment == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_wx;
      TextView tvPayWx = rootView.findViewById(id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tv_pay_yin_lian;
      TextView tvPayYinLian = rootView.findViewById(id);
      if (tvPayYinLian == null) {
        break missingId;
      }

      id = R.id.tv_pay_zfb;
      TextView tvPayZfb = rootView.findViewById(id);
      if (tvPayZfb == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // after all lookups have succeeded.
      return new ActivityOrderPayBinding((ConstraintLayout) rootView, btnPay, flParent, ivBack,
          listPayment, tvPayMoney, tvPayWx, tvPayYinLian, tvPayZfb, tvRight, tvTitle);
    }
    // For example, if tv_title is the only absent view, id holds its value here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
