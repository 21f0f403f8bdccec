/*
 * Holds typed references to the frame container, the multi-state container and the refresh layout
 * inside the fragment_base layout, so callers can use them without searching the view tree again.
 * Callers get an instance from inflate, which builds the view tree and passes it to bind, or they
 * call bind on a view that is already inflated. Only bind reaches the private constructor. bind
 * checks the three children in a fixed order and either returns a complete binding or throws with
 * the first id it cannot find.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBaseBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull MultiStateContainer multiContainer,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.multiContainer = multiContainer;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params. Attaching happens in
    // the addView step below, which lets both cases reach bind the same way.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. The block returns only when all three views are present.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.multi_container;
      MultiStateContainer multiContainer = (MultiStateContainer) rootView.findViewById(id);
      if (multiContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBaseBinding((LinearLayout) rootView, frameContainer, multiContainer,
          refreshLayout);
    }
    // getResourceName turns the integer id into its resource name, so a missing refresh_layout is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
