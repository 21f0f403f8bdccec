/*
 * Wraps item_search_label, a ConstraintLayout with one name text. bind finds that text by id and
 * returns it with the root, which is stored both as the private rootView and as the public root
 * field.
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

public final class ItemSearchLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final ConstraintLayout root;

  private ItemSearchLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemNameTv,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.itemNameTv = itemNameTv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params on the root; the addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLabelBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_name_tv;
      TextView itemNameTv = (TextView) rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail. root and rootView are the same object,
      // so the public field and getRoot return the same view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemSearchLabelBinding((ConstraintLayout) rootView, itemNameTv, root);
    }
    // item_name_tv is the only lookup that can break out, so id here always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
