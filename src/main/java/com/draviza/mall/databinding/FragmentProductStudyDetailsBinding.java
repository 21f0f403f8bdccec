/*
 * Binds the product study details layout, exposing its NestedScrollView root and a LinearLayout
 * found inside it under the id ll_content_parent. inflate creates the tree and delegates to bind,
 * which needs that single view to exist.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentProductStudyDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is the only child view the binding exposes; bind fails if the layout lacks it.
   */
  @NonNull
  public final LinearLayout llContentParent;

  private FragmentProductStudyDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llContentParent) {
    this.rootView = rootView;
    this.llContentParent = llContentParent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductStudyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductStudyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_study_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductStudyDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_content_parent;
      LinearLayout llContentParent = rootView.findViewById(id);
      if (llContentParent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView, which getRoot then returns
      // with that type.
      return new FragmentProductStudyDetailsBinding((NestedScrollView) rootView, llContentParent);
    }
    // With one lookup, this path is reached only when ll_content_parent is missing from the tree
    // passed to bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
