/*
 * Binds the activity_topic_content_details layout, exposing a FrameLayout, a MultiStateContainer,
 * a RecyclerView, a SmartRefreshLayout, a TitleBar and a TextView under a ConstraintLayout root.
 * Either inflate overload inflates the layout and routes its root through bind. bind resolves the
 * six views by id in a fixed order before calling the private constructor. A missing id aborts
 * with a NullPointerException that names it, and a view whose class differs from its field's type
 * aborts with a ClassCastException.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.draviza.mall.widgets.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTopicContentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomParent;

  /**
   * Class from com.draviza.baselibrary.multi; the layout's multi_container must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container from com.scwang.smartrefresh.layout, found by its own id, so callers reach
   * it and recyclerView through separate fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Widget class from com.draviza.mall.widgets; bind only finds and casts it and sets nothing on
   * it.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvReplayName;

  private ActivityTopicContentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomParent, @NonNull MultiStateContainer multiContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvReplayName) {
    this.rootView = rootView;
    this.bottomParent = bottomParent;
    this.multiContainer = multiContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvReplayName = tvReplayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater, so bind always
    // gets this layout's root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_topic_content_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicContentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // id is set before each lookup; if multi_container were absent, the block would exit with id
      // holding R.id.multi_container and the remaining four lookups would not run.
      id = R.id.bottom_parent;
      FrameLayout bottomParent = (FrameLayout) rootView.findViewById(id);
      if (bottomParent == null) {
        break missingId;
      }

      id = R.id.multi_container;
      MultiStateContainer multiContainer = (MultiStateContainer) rootView.findViewById(id);
      if (multiContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_replay_name;
      TextView tvReplayName = (TextView) rootView.findViewById(id);
      if (tvReplayName == null) {
        break missingId;
      }

      // Casting rootView here means a layout whose root is not a ConstraintLayout fails only after
      // all six views were found.
      return new ActivityTopicContentDetailsBinding((ConstraintLayout) rootView, bottomParent,
          multiContainer, recyclerView, refreshLayout, titleBar, tvReplayName);
    }
    // Builds the message from the resource name in package:type/entry form rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
