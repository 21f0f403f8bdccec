/*
 * Binds the item_order_confirm_payment layout to an object holding typed references to its root
 * ConstraintLayout, a StepLineView and two TextViews. Both inflate overloads finish in bind, which
 * checks the three children in order and throws with the first missing id.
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
import com.draviza.mall.widgets.StepLineView;

public final class ItemOrderConfirmPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StepLineView stepView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayName;

  private ItemOrderConfirmPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StepLineView stepView, @NonNull TextView tvMoney, @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.stepView = stepView;
    this.tvMoney = tvMoney;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only shapes the layout params. Attaching is done
    // by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_confirm_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup; if step_view is present but tv_money and tv_pay_name are both
    // absent, the break carries tv_money.
    missingId: {
      id = R.id.step_view;
      // The found view must be a StepLineView or a subclass of it; otherwise the cast throws
      // ClassCastException before the null check.
      StepLineView stepView = (StepLineView) rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = (TextView) rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemOrderConfirmPaymentBinding((ConstraintLayout) rootView, stepView, tvMoney,
          tvPayName);
    }
    // The message shows the full resource name, such as package:id/tv_pay_name, instead of the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
