/*
 * Exposes the one bound child of the item_category_content layout, the text view itemTitleName,
 * along with its ConstraintLayout root. inflate builds the layout, optionally attaches it to a
 * parent, then passes it to bind. bind either finds the child by id or throws with the id's
 * resource name.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemCategoryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitleName;

  private ItemCategoryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTitleName) {
    this.rootView = rootView;
    this.itemTitleName = itemTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is created but not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_category_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryContentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block makes a failed lookup break out to the shared error path, with id naming
    // the missing view.
    missingId: {
      id = R.id.item_title_name;
      TextView itemTitleName = rootView.findViewById(id);
      if (itemTitleName == null) {
        break missingId;
      }

      // Built only after the lookup succeeded; the cast requires a ConstraintLayout root.
      return new ItemCategoryContentBinding((ConstraintLayout) rootView, itemTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
