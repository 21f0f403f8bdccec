/*
 * Wraps the view_guide_two2 layout, a RelativeLayout root with a PhotoView child, in a typed
 * holder. inflate and bind follow the same path as the other bindings. Here, though, the iv_center
 * id must resolve to a PhotoView, while view_guide_two binds the same id as a plain ImageView.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ViewGuideTwo2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivCenter;

  private ViewGuideTwo2Binding(@NonNull RelativeLayout rootView, @NonNull PhotoView ivCenter) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideTwo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideTwo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guide_two2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideTwo2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_center;
      PhotoView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout, so a LinearLayout root would pass the lookup
      // above and still fail here.
      return new ViewGuideTwo2Binding((RelativeLayout) rootView, ivCenter);
    }
    // The message reports iv_center by its resource name, the only id looked up in this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
