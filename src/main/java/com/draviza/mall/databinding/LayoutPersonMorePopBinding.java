/*
 * Binds layout_person_more_pop, a LinearLayout root with two required TextViews. inflate builds
 * and optionally attaches the tree. bind resolves both children in order, throwing a
 * NullPointerException that names the first ID it cannot find.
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

public final class LayoutPersonMorePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelect;

  @NonNull
  public final TextView tvSetRemark;

  private LayoutPersonMorePopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelect,
      @NonNull TextView tvSetRemark) {
    this.rootView = rootView;
    this.tvDelect = tvDelect;
    this.tvSetRemark = tvSetRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_person_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonMorePopBinding bind(@NonNull View rootView) {
    int id;
    // If tv_delect is missing, the block is left before tv_set_remark is looked up, so only
    // tv_delect appears in the message.
    missingId: {
      id = R.id.tv_delect;
      TextView tvDelect = rootView.findViewById(id);
      if (tvDelect == null) {
        break missingId;
      }

      id = R.id.tv_set_remark;
      TextView tvSetRemark = rootView.findViewById(id);
      if (tvSetRemark == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups succeed, and a root of another type
      // throws ClassCastException.
      return new LayoutPersonMorePopBinding((LinearLayout) rootView, tvDelect, tvSetRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
