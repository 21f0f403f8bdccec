/*
 * Gives typed access to the views of one logistics list item: a StepLogisticsView, three text
 * views and a plain View with id view_line. inflate creates item_order_logistics, optionally adds
 * it to a parent, and hands the root to bind. bind looks up the five children in the order they
 * are declared. It throws a NullPointerException naming the first one it cannot find, otherwise it
 * returns an object whose fields never change.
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
import com.draviza.mall.widgets.StepLogisticsView;

public final class ItemOrderLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StepLogisticsView stepLogisticsView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so only View members such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemOrderLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StepLogisticsView stepLogisticsView, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.stepLogisticsView = stepLogisticsView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that addView below can do it instead. A null parent with
    // attachToParent true therefore fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_order_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLogisticsBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // A break exits the block with id still set to the view that was not found. If
    // step_logistics_view is missing, none of the later views are looked up.
    missingId: {
      id = R.id.step_logistics_view;
      StepLogisticsView stepLogisticsView = rootView.findViewById(id);
      if (stepLogisticsView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // If the given root is not a ConstraintLayout, this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemOrderLogisticsBinding((ConstraintLayout) rootView, stepLogisticsView, tvTime,
          tvTitle, tvType, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
