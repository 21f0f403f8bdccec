/*
 * Binds the views of a waiting-payment item: a FrameLayout container, a StepLineView and two text
 * views inside a ConstraintLayout. inflate creates item_order_waiting_payment and hands the root
 * to bind. bind resolves each child by id and throws NullPointerException naming the first missing
 * one. Fields are set once in the private constructor and not reassigned.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.StepLineView;

public final class ItemOrderWaitingPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, a ViewGroup, so callers can add or remove child views in it directly.
   */
  @NonNull
  public final FrameLayout flContentParent;

  @NonNull
  public final StepLineView stepView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  private ItemOrderWaitingPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContentParent, @NonNull StepLineView stepView,
      @NonNull TextView tvName, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.flContentParent = flContentParent;
    this.stepView = stepView;
    this.tvName = tvName;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderWaitingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWaitingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_order_waiting_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderWaitingPaymentBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Lookups stop at the first null, with id still holding that view's id. For example, a missing
    // step_view means tv_name and tv_start are not searched and the message names step_view.
    missingId: {
      id = R.id.fl_content_parent;
      FrameLayout flContentParent = rootView.findViewById(id);
      if (flContentParent == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepLineView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemOrderWaitingPaymentBinding((ConstraintLayout) rootView, flContentParent,
          stepView, tvName, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
