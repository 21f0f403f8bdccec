/*
 * Gives typed access to an item rooted at a ConstraintLayout that holds one LinearLayout container
 * and one TextView. inflate creates the view tree and delegates to bind. bind resolves the two
 * children in order and either builds the binding or throws with the name of the first id not
 * found. All three references are final and fixed once bind returns.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemProductShopContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContentParent;

  @NonNull
  public final TextView tvContent;

  private ItemProductShopContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContentParent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llContentParent = llContentParent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_shop_content, parent, false);
    // Inflation used attach set to false, so the view is added here by hand; a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShopContentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The container is checked before the text view, so when both are absent the message names
      // ll_content_parent.
      id = R.id.ll_content_parent;
      LinearLayout llContentParent = rootView.findViewById(id);
      if (llContentParent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemProductShopContentBinding((ConstraintLayout) rootView, llContentParent,
          tvContent);
    }
    // id is still the id whose lookup failed, because the labelled block is left right after that
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
