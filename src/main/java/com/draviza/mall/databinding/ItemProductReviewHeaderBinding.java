/*
 * Holds the typed reference to the one flex container inside a review-header layout whose root is
 * a FrameLayout. inflate builds the layout and passes it to bind, which looks up that single child
 * and either returns a binding or throws naming the missing id. Both references are final and set
 * only through the private constructor.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemProductReviewHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout flexParent;

  private ItemProductReviewHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout flexParent) {
    this.rootView = rootView;
    this.flexParent = flexParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_review_header, parent, false);
    // The view is added by hand after inflating with attach set to false, so parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReviewHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // With a single lookup, a thrown message can only name flex_parent.
      id = R.id.flex_parent;
      FlexboxLayout flexParent = rootView.findViewById(id);
      if (flexParent == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemProductReviewHeaderBinding((FrameLayout) rootView, flexParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
