/*
 * Keeps typed references to the views of the progress fragment layout under its FrameLayout root:
 * an ImageView, an AnimTextView, a MagicProgressCircle, a RelativeLayout and a TextView. bind
 * resolves the five ids in a fixed order and returns a binding only when every one is found.
 * inflate creates the tree and delegates to bind. Callers then use these views directly through
 * the public final fields.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.ProgressView.AnimTextView;
import com.draviza.mall.widgets.ProgressView.MagicProgressCircle;

public final class FragmentProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView aiv;

  @NonNull
  public final AnimTextView atv;

  @NonNull
  public final MagicProgressCircle mpc;

  /**
   * Named after its layout id, this is a view found in the tree, not the ViewGroup passed to
   * inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView progressText;

  private FragmentProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView aiv,
      @NonNull AnimTextView atv, @NonNull MagicProgressCircle mpc,
      @NonNull RelativeLayout parent, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.aiv = aiv;
    this.atv = atv;
    this.mpc = mpc;
    this.parent = parent;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params are resolved against parent when one is given, while attaching is
    // decided separately below.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aiv;
      ImageView aiv = rootView.findViewById(id);
      if (aiv == null) {
        break missingId;
      }

      id = R.id.atv;
      AnimTextView atv = rootView.findViewById(id);
      if (atv == null) {
        break missingId;
      }

      // Each lookup sets id before it runs, so at a break id names exactly the view that was not
      // found. For example, it holds R.id.mpc when aiv and atv exist but mpc does not.
      id = R.id.mpc;
      MagicProgressCircle mpc = rootView.findViewById(id);
      if (mpc == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      return new FragmentProgressBinding((FrameLayout) rootView, aiv, atv, mpc, parent,
          progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
