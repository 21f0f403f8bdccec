/*
 * Binds the base activity layout to typed references: a title bar, a refresh layout, a multi-state
 * container and a frame container, each found by id under a LinearLayout root. inflate creates the
 * tree, and bind checks that all four children exist before building the holder, which never
 * changes afterwards. If a child is missing, bind throws with that id's name.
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
import com.draviza.mall.widgets.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked non-null in bind, like the other three public views.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull MultiStateContainer multiContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.multiContainer = multiContainer;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs. With
    // true and a parent, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.multi_container;
      // MultiStateContainer comes from the base library and is resolved like any platform view; a
      // view of another class under this id fails the assignment with ClassCastException.
      MultiStateContainer multiContainer = rootView.findViewById(id);
      if (multiContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, and the cast requires the root to be a
      // LinearLayout.
      return new ActivityBaseBinding((LinearLayout) rootView, frameContainer, multiContainer,
          refreshLayout, titleBar);
    }
    // For example, if title_bar is the only missing view, the first three lookups pass and the
    // message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
