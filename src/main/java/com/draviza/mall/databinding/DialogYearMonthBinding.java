/*
 * Inflates the year-and-month dialog layout and resolves its five required children into final
 * fields, giving callers typed references to the title, cancel and confirm text views and the two
 * WheelView pickers. Both inflate overloads funnel into bind, which looks each view up under the
 * root and stops at the first one missing. A returned binding always holds all five views, and its
 * fields never change afterward.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.wx.wheelview.widget.WheelView;

public final class DialogYearMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancelTv;

  @NonNull
  public final TextView dialogSureTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final WheelView wheelviewMoth;

  @NonNull
  public final WheelView wheelviewYear;

  /**
   * Private, so instances come only from bind, which passes only views it has already found to be
   * non-null.
   */
  private DialogYearMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancelTv,
      @NonNull TextView dialogSureTv, @NonNull TextView dialogTitleTv,
      @NonNull WheelView wheelviewMoth, @NonNull WheelView wheelviewYear) {
    this.rootView = rootView;
    this.dialogCancelTv = dialogCancelTv;
    this.dialogSureTv = dialogSureTv;
    this.dialogTitleTv = dialogTitleTv;
    this.wheelviewMoth = wheelviewMoth;
    this.wheelviewYear = wheelviewYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent shape the root's layout params without
    // attaching it. Attachment then happens explicitly below, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_year_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_cancel_tv;
      TextView dialogCancelTv = rootView.findViewById(id);
      if (dialogCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_sure_tv;
      TextView dialogSureTv = rootView.findViewById(id);
      if (dialogSureTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = rootView.findViewById(id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.wheelview_moth;
      WheelView wheelviewMoth = rootView.findViewById(id);
      if (wheelviewMoth == null) {
        break missingId;
      }

      id = R.id.wheelview_year;
      WheelView wheelviewYear = rootView.findViewById(id);
      if (wheelviewYear == null) {
        break missingId;
      }

      // The cast expects the bound view to be a LinearLayout; any other root type throws
      // ClassCastException even when all five children exist.
      return new DialogYearMonthBinding((LinearLayout) rootView, dialogCancelTv, dialogSureTv,
          dialogTitleTv, wheelviewMoth, wheelviewYear);
    }
    // id still holds the id of the lookup that failed, so when several views are missing only the
    // earliest in this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
