/*
 * Binds the item_course_empt_tonew layout: a LinearLayout root with a MaterialButton and a
 * TextView. inflate builds the tree and passes it to bind. bind finds btn_get first and
 * tv_title_des second and returns a holder only when both exist; otherwise it throws naming the
 * first absent id.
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
import com.google.android.material.button.MaterialButton;

public final class ItemCourseEmptTonewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGet;

  @NonNull
  public final TextView tvTitleDes;

  private ItemCourseEmptTonewBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnGet,
      @NonNull TextView tvTitleDes) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.tvTitleDes = tvTitleDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseEmptTonewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseEmptTonewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching happens once, below. With attachToParent false the caller
    // adds getRoot itself; with true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_course_empt_tonew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseEmptTonewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If btn_get is missing, tv_title_des is never looked up, so the error names btn_get even when
    // both views are absent.
    missingId: {
      id = R.id.btn_get;
      MaterialButton btnGet = (MaterialButton) rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.tv_title_des;
      TextView tvTitleDes = (TextView) rootView.findViewById(id);
      if (tvTitleDes == null) {
        break missingId;
      }

      // Both views are found at this point; only a root that is not a LinearLayout can still fail,
      // with ClassCastException.
      return new ItemCourseEmptTonewBinding((LinearLayout) rootView, btnGet, tvTitleDes);
    }
    // getResourceName maps the failed id to its package:id/entry name so the message shows which
    // of the two views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
