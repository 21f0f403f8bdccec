/*
 * Wraps the item_contact_kind layout, whose FrameLayout root holds a ShapeableImageView and two
 * TextViews. bind finds those three children by id and reuses the root itself as
 * selectableContactItem. It returns a holder only when every child exists; otherwise it throws
 * with the missing id's name. getRoot and selectableContactItem therefore return the same
 * FrameLayout.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemContactKindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * Same object as rootView. bind sets it without a lookup, so it needs no null check of its own.
   */
  @NonNull
  public final FrameLayout selectableContactItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemContactKindBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull FrameLayout selectableContactItem,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.selectableContactItem = selectableContactItem;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactKindBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_head;
      ShapeableImageView ivHead = (ShapeableImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // No findViewById here because the root is the selectable item. This line fails only if the
      // root is not a FrameLayout, which throws ClassCastException.
      FrameLayout selectableContactItem = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemContactKindBinding((FrameLayout) rootView, ivHead, selectableContactItem,
          tvContent, tvName);
    }
    // id can only be iv_head, tv_content or tv_name here, whichever lookup ran last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
