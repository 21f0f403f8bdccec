/*
 * Wraps the views of the layout_order_more_item layout. inflate builds the view tree and passes it
 * to bind. bind finds the one required image view under the FrameLayout root and returns a binding
 * that holds both views, or throws an exception naming the missing ID.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutOrderMoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivContent;

  private LayoutOrderMoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets it supply layout params for the root. Attaching is
    // done on the next line, and a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_order_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_content;
      ShapeableImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      return new LayoutOrderMoreItemBinding((FrameLayout) rootView, ivContent);
    }
    // id still holds the lookup that failed, so getResourceName turns that integer into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
