/*
 * Wraps the scenes_fragment layout, a LinearLayout root holding one ScenesLayout, behind a typed
 * field. inflate produces the view tree and passes its root to bind. bind finds the ScenesLayout,
 * checks that it is present and only then constructs the holder, so a returned binding always has
 * both views non-null.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.tuikit.scenes.view.ScenesLayout;

public final class ScenesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScenesLayout scenesLayout;

  private ScenesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScenesLayout scenesLayout) {
    this.rootView = rootView;
    this.scenesLayout = scenesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scenes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.scenes_layout;
      ScenesLayout scenesLayout = rootView.findViewById(id);
      if (scenesLayout == null) {
        break missingId;
      }

      return new ScenesFragmentBinding((LinearLayout) rootView, scenesLayout);
    }
    // The labelled block lets one error path serve every lookup. Here the only lookup is
    // scenes_layout, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
