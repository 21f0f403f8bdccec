/*
 * Wraps the item_search_empt layout: the inflate overloads build the view tree and pass it to
 * bind. bind looks up the image and tip text by id and returns an object that holds them with the
 * root. Callers place the root through getRoot and then fill the public fields.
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

public final class ItemSearchEmptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptImg;

  @NonNull
  public final TextView emptTipTv;

  private ItemSearchEmptBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptImg,
      @NonNull TextView emptTipTv) {
    this.rootView = rootView;
    this.emptImg = emptImg;
    this.emptTipTv = emptTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take the root's layout params from the
    // parent without adding it. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_empt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEmptBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.empt_img;
      ImageView emptImg = (ImageView) rootView.findViewById(id);
      if (emptImg == null) {
        break missingId;
      }

      id = R.id.empt_tip_tv;
      TextView emptTipTv = (TextView) rootView.findViewById(id);
      if (emptTipTv == null) {
        break missingId;
      }

      return new ItemSearchEmptBinding((ConstraintLayout) rootView, emptImg, emptTipTv);
    }
    // This line is reached only through a break, so id holds the one lookup that failed.
    // getResourceName turns it into a readable name such as "<package>:id/empt_tip_tv" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
