/*
 * Binds the item_store_collect layout, a ConstraintLayout with five required children: one
 * ImageView, one ShapeableImageView and three TextViews. Either inflate overload turns the layout
 * into a view tree and passes its root to bind. bind looks up the children in order and constructs
 * the binding only when all five are present. A missing child ends the lookups and is reported by
 * its resource name in a NullPointerException.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemStoreCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView, so only ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final TextView tvCollectionNumber;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvStoreName;

  private ItemStoreCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBox, @NonNull ShapeableImageView imgCover,
      @NonNull TextView tvCollectionNumber, @NonNull TextView tvSelf,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgCover = imgCover;
    this.tvCollectionNumber = tvCollectionNumber;
    this.tvSelf = tvSelf;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is inflated detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added below, so the view that is bound is the item root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCollectBinding bind(@NonNull View rootView) {
    int id;
    // The id assigned before each lookup is what the error path reports, so if both check_box and
    // tv_store_name are absent only check_box is named.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ShapeableImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_collection_number;
      TextView tvCollectionNumber = rootView.findViewById(id);
      if (tvCollectionNumber == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = rootView.findViewById(id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Every argument here has passed its null check; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemStoreCollectBinding((ConstraintLayout) rootView, checkBox, imgCover,
          tvCollectionNumber, tvSelf, tvStoreName);
    }
    // Reached only by a break, and resolves the last assigned id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
