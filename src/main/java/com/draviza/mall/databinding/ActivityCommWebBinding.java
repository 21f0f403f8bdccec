/*
 * Binds the activity_comm_web layout, a LinearLayout root holding a custom TitleBar and a
 * FrameLayout. Both inflate overloads finish in bind, which requires both views and otherwise
 * throws a NullPointerException naming the missing ID.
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

import com.draviza.mall.R;
import com.draviza.mall.widgets.TitleBar;

public final class ActivityCommWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as FrameLayout, so only container methods are available through this reference.
   */
  @NonNull
  public final FrameLayout webFrameLayout;

  /**
   * Private; instances come only from bind, after both lookups have succeeded.
   */
  private ActivityCommWebBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull FrameLayout webFrameLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webFrameLayout = webFrameLayout;
  }

  /**
   * Returns the root typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only provides layout params, and addView
    // below handles attachment.
    View root = inflater.inflate(R.layout.activity_comm_web, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommWebBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id set to the missing view's ID.
    int id;
    missingId: {
      // title_bar is checked first, so if both views are missing the exception names title_bar.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_frame_layout;
      FrameLayout webFrameLayout = rootView.findViewById(id);
      if (webFrameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityCommWebBinding((LinearLayout) rootView, titleBar, webFrameLayout);
    }
    // The id variable holds the ID that failed, resolved to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
