/*
 * Binds the dialog_location_select layout, whose LinearLayout root holds three TextViews and two
 * WheelViews. Both inflate paths end in bind, which resolves the five children in turn. The
 * resulting object exposes them as non-null fields and stops with an exception naming the first
 * view it cannot find.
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

public final class DialogLocationSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancelTv;

  @NonNull
  public final TextView dialogSureTv;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * This is the second of the two wheels; bind looks it up before wheelview_province, although the
   * field order is alphabetical.
   */
  @NonNull
  public final WheelView wheelviewArea;

  @NonNull
  public final WheelView wheelviewProvince;

  private DialogLocationSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancelTv, @NonNull TextView dialogSureTv,
      @NonNull TextView dialogTitleTv, @NonNull WheelView wheelviewArea,
      @NonNull WheelView wheelviewProvince) {
    this.rootView = rootView;
    this.dialogCancelTv = dialogCancelTv;
    this.dialogSureTv = dialogSureTv;
    this.dialogTitleTv = dialogTitleTv;
    this.wheelviewArea = wheelviewArea;
    this.wheelviewProvince = wheelviewProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation so that the layout root, not the parent, is what
    // bind receives. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each step assigns id before searching, so the value left in id at a break is always the
      // view just found missing. If both wheels are absent, wheelview_area is reported because it
      // is checked first.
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

      id = R.id.wheelview_area;
      WheelView wheelviewArea = rootView.findViewById(id);
      if (wheelviewArea == null) {
        break missingId;
      }

      id = R.id.wheelview_province;
      WheelView wheelviewProvince = rootView.findViewById(id);
      if (wheelviewProvince == null) {
        break missingId;
      }

      // All five views resolved; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogLocationSelectBinding((LinearLayout) rootView, dialogCancelTv, dialogSureTv,
          dialogTitleTv, wheelviewArea, wheelviewProvince);
    }
    // Turns the failing id into its full resource name, such as
    // com.draviza.mall:id/dialog_sure_tv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
