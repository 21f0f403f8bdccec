/*
 * Binds the picselector_gv_filter_image layout, whose root is a RelativeLayout, to three typed
 * references: a ShapeableImageView, a LinearLayout and a RelativeLayout. inflate creates the tree
 * and passes it to bind. bind finds each view by id in a fixed order and builds the binding when
 * all three exist, and otherwise reports the first id missing.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PicselectorGvFilterImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView fiv;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final RelativeLayout rlParent;

  private PicselectorGvFilterImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView fiv, @NonNull LinearLayout llDel,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.llDel = llDel;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicselectorGvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicselectorGvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams during inflation. addView attaches the root afterwards
    // if requested, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.picselector_gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicselectorGvFilterImageBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fiv;
      // Lookups go fiv, then ll_del, then rl_parent. If fiv and ll_del are both missing, the
      // message names only fiv.
      ShapeableImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      // findViewById also matches the root itself. If the root carries the rl_parent id, rlParent
      // and rootView are the same object.
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      // Reaching here means all three views were found. Only the RelativeLayout cast of the root
      // can still throw.
      return new PicselectorGvFilterImageBinding((RelativeLayout) rootView, fiv, llDel, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
