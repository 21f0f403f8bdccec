/*
 * Binds the activity_category layout, which has a RelativeLayout root with an ad image area, a
 * search row, two RecyclerViews and a divider view. Callers obtain an instance from inflate or
 * bind. The inflate path always ends in bind, so both paths apply the same rule: all seven child
 * views must exist or construction fails with a NullPointerException naming the missing ID.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView adImg;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView categorySearchEt;

  @NonNull
  public final LinearLayout categorySearchLayout;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final RecyclerView listTabView;

  /**
   * Typed as a plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View topLine;

  /**
   * Private; bind is the only caller, and every argument has already been checked for null.
   */
  private ActivityCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView adImg, @NonNull LinearLayout adLayout,
      @NonNull TextView categorySearchEt, @NonNull LinearLayout categorySearchLayout,
      @NonNull RecyclerView listContent, @NonNull RecyclerView listTabView, @NonNull View topLine) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.adLayout = adLayout;
    this.categorySearchEt = categorySearchEt;
    this.categorySearchLayout = categorySearchLayout;
    this.listContent = listContent;
    this.listTabView = listTabView;
    this.topLine = topLine;
  }

  /**
   * Returns the root typed as RelativeLayout, narrower than the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is neither attached nor given container
   * layout params.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment is done manually below so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the seven IDs in a fixed order; the first lookup that returns null ends the search.
   */
  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id set to the missing view's ID.
    int id;
    missingId: {
      id = R.id.ad_img;
      ShapeableImageView adImg = rootView.findViewById(id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.category_search_et;
      TextView categorySearchEt = rootView.findViewById(id);
      if (categorySearchEt == null) {
        break missingId;
      }

      id = R.id.category_search_layout;
      LinearLayout categorySearchLayout = rootView.findViewById(id);
      if (categorySearchLayout == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = rootView.findViewById(id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.list_tab_view;
      RecyclerView listTabView = rootView.findViewById(id);
      if (listTabView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityCategoryBinding((RelativeLayout) rootView, adImg, adLayout,
          categorySearchEt, categorySearchLayout, listContent, listTabView, topLine);
    }
    // Converts the first missing ID, still held in id, to its package:type/entry resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
