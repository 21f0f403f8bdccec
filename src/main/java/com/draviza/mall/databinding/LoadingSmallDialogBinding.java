/*
 * Binds the loading_small_dialog layout, a LinearLayout root with an ImageView and a TextView, to
 * typed fields. inflate builds the tree and calls bind. bind fetches both children by id and
 * either returns a complete binding or throws naming the first missing id.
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

public final class LoadingSmallDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingImgv;

  @NonNull
  public final TextView tvLoading;

  private LoadingSmallDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingImgv, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.loadingImgv = loadingImgv;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingSmallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingSmallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with LayoutParams taken from parent when one is given. It is
    // added to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_small_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSmallDialogBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // loading_imgv is checked before tv_loading. If both are missing, only loading_imgv appears
      // in the error.
      id = R.id.loading_imgv;
      ImageView loadingImgv = rootView.findViewById(id);
      if (loadingImgv == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // Both children are known to be non-null here. Only the LinearLayout cast can still fail.
      return new LoadingSmallDialogBinding((LinearLayout) rootView, loadingImgv, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
