/*
 * Holds the views of the item_category_tab layout: an image view highLinev, the title text view
 * and the RelativeLayout root. The root is exposed twice, through getRoot and the itemRootLayout
 * field, which are the same object. inflate inflates the layout, optionally adds it to a parent,
 * then calls bind. bind resolves highLinev and then the title by id, and throws naming the first
 * one that is missing.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemCategoryTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView highLinev;

  @NonNull
  public final RelativeLayout itemRootLayout;

  @NonNull
  public final TextView itemTitleName;

  private ItemCategoryTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView highLinev,
      @NonNull RelativeLayout itemRootLayout, @NonNull TextView itemTitleName) {
    this.rootView = rootView;
    this.highLinev = highLinev;
    this.itemRootLayout = itemRootLayout;
    this.itemTitleName = itemTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_tab, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // highLinev is checked first, so if both children are missing the error names high_linev.
      id = R.id.high_linev;
      ImageView highLinev = rootView.findViewById(id);
      if (highLinev == null) {
        break missingId;
      }

      // itemRootLayout is the root itself, taken by cast rather than findViewById, so it cannot be
      // missing. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout itemRootLayout = (RelativeLayout) rootView;

      id = R.id.item_title_name;
      TextView itemTitleName = rootView.findViewById(id);
      if (itemTitleName == null) {
        break missingId;
      }

      // Reached only after both lookups returned views.
      return new ItemCategoryTabBinding((RelativeLayout) rootView, highLinev, itemRootLayout,
          itemTitleName);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
