/*
 * Binds the dialog_birth_select layout: three TextViews and three WheelView instances with the IDs
 * wheelview_day, wheelview_moth and wheelview_year, under a LinearLayout root. inflate creates the
 * tree and delegates to bind. bind resolves all six children by ID in a fixed order and builds the
 * instance only when every lookup succeeds. The fields never change after construction, so a
 * caller configures the wheels and text views straight from the returned object.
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

public final class DialogBirthSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancelTv;

  @NonNull
  public final TextView dialogSureTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final WheelView wheelviewDay;

  @NonNull
  public final WheelView wheelviewMoth;

  @NonNull
  public final WheelView wheelviewYear;

  private DialogBirthSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancelTv, @NonNull TextView dialogSureTv,
      @NonNull TextView dialogTitleTv, @NonNull WheelView wheelviewDay,
      @NonNull WheelView wheelviewMoth, @NonNull WheelView wheelviewYear) {
    this.rootView = rootView;
    this.dialogCancelTv = dialogCancelTv;
    this.dialogSureTv = dialogSureTv;
    this.dialogTitleTv = dialogTitleTv;
    this.wheelviewDay = wheelviewDay;
    this.wheelviewMoth = wheelviewMoth;
    this.wheelviewYear = wheelviewYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false holds back attaching so that only attachToParent decides it; a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_birth_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in declaration order; for example, if wheelview_moth is absent, the three
    // TextViews and wheelview_day have already resolved, the block exits with id set to
    // R.id.wheelview_moth, and the thrown message carries that resource name.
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

      id = R.id.wheelview_day;
      WheelView wheelviewDay = rootView.findViewById(id);
      if (wheelviewDay == null) {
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

      // Reached only after all six null checks passed; the root cast requires a LinearLayout and
      // otherwise throws ClassCastException.
      return new DialogBirthSelectBinding((LinearLayout) rootView, dialogCancelTv, dialogSureTv,
          dialogTitleTv, wheelviewDay, wheelviewMoth, wheelviewYear);
    }
    // Only a break gets here, so id always holds the ID of the lookup that failed; getResourceName
    // makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
