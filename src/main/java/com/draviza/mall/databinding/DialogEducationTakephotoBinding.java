/*
 * Binds the dialog_education_takephoto layout: a LinearLayout root, four TextViews, an ImageView
 * and a plain View. The inflate overloads pass the built tree to bind, which finds each child by
 * id and reuses the root itself for rootLayout. Only after that does bind call the private
 * constructor. A missing child ends in a NullPointerException naming its id.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class DialogEducationTakephotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumTv;

  @NonNull
  public final ImageView imgEducationTip;

  /**
   * Holds the same object as rootView and getRoot(), not a separate child, because bind assigns it
   * from the root cast.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final TextView takeTv;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewDismiss;

  private DialogEducationTakephotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumTv, @NonNull ImageView imgEducationTip,
      @NonNull LinearLayout rootLayout, @NonNull TextView serviceTv, @NonNull TextView takeTv,
      @NonNull TextView tvTip, @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.albumTv = albumTv;
    this.imgEducationTip = imgEducationTip;
    this.rootLayout = rootLayout;
    this.serviceTv = serviceTv;
    this.takeTv = takeTv;
    this.tvTip = tvTip;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEducationTakephotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEducationTakephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_education_takephoto, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEducationTakephotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.album_tv;
      TextView albumTv = (TextView) rootView.findViewById(id);
      if (albumTv == null) {
        break missingId;
      }

      id = R.id.img_education_tip;
      ImageView imgEducationTip = (ImageView) rootView.findViewById(id);
      if (imgEducationTip == null) {
        break missingId;
      }

      // There is no findViewById here, because the root view is itself rootLayout. id is not
      // updated, so this step cannot trigger the missing-view path. A root that is not a
      // LinearLayout fails with ClassCastException instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.service_tv;
      TextView serviceTv = (TextView) rootView.findViewById(id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.take_tv;
      TextView takeTv = (TextView) rootView.findViewById(id);
      if (takeTv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // view_dismiss is kept as a plain View, so a view of any type with this id passes the check.
      id = R.id.view_dismiss;
      View viewDismiss = rootView.findViewById(id);
      if (viewDismiss == null) {
        break missingId;
      }

      return new DialogEducationTakephotoBinding((LinearLayout) rootView, albumTv, imgEducationTip,
          rootLayout, serviceTv, takeTv, tvTip, viewDismiss);
    }
    // id holds the last id assigned before the break, so the message names the first absent child
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
