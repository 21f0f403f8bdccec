/*
 * Gives typed access to a shop-evaluation item rooted at a LinearLayout: a MaterialButton, a
 * FlexboxLayout, a RecyclerView and two TextViews. inflate creates the layout detached, optionally
 * adds it to a parent, and hands the root to bind. bind looks up the five children in order and
 * either constructs the binding or throws naming the first missing id. Every field is final, so a
 * binding always refers to the one view tree it was built from.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class ItemProductShopEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAllComment;

  @NonNull
  public final FlexboxLayout flexParent;

  /**
   * The view with id recycler_view must be a RecyclerView; any other type fails when the lookup
   * result is assigned in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvValue;

  private ItemProductShopEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAllComment, @NonNull FlexboxLayout flexParent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvShopName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnAllComment = btnAllComment;
    this.flexParent = flexParent;
    this.recyclerView = recyclerView;
    this.tvShopName = tvShopName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShopEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShopEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_shop_evaluation, parent, false);
    // Attachment happens only after inflation, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShopEvaluationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run button, flex container, list, shop name, value. For example, if both
      // recycler_view and tv_value are absent, only recycler_view is reported, since tv_value is
      // never reached.
      id = R.id.btn_all_comment;
      MaterialButton btnAllComment = rootView.findViewById(id);
      if (btnAllComment == null) {
        break missingId;
      }

      id = R.id.flex_parent;
      // The view with id flex_parent must be a FlexboxLayout, or this assignment throws
      // ClassCastException.
      FlexboxLayout flexParent = rootView.findViewById(id);
      if (flexParent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for the cast.
      return new ItemProductShopEvaluationBinding((LinearLayout) rootView, btnAllComment,
          flexParent, recyclerView, tvShopName, tvValue);
    }
    // id holds the failing id because the block is left right after it is set. Its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
