/*
 * Binds the root and seven named children of the fragment_search_location layout into one object
 * with typed final fields, two of them RelativeLayouts and one a RecyclerView. The inflate
 * overloads create the layout and defer to bind, which looks up each id in order and throws on the
 * first one not found. A caller either inflates through this class or passes an already inflated
 * root to bind, then uses the fields without further lookups.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentSearchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSearchLeft;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView listLocations;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout topEditLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Receives views that bind has already checked for null; the parameter order must match the
   * argument order in bind, since a swap between the two ImageView or the two RelativeLayout
   * parameters would still compile.
   */
  private FragmentSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSearchLeft, @NonNull ImageView ivClear,
      @NonNull RecyclerView listLocations, @NonNull EditText searchEt,
      @NonNull RelativeLayout topEditLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.imgSearchLeft = imgSearchLeft;
    this.ivClear = ivClear;
    this.listLocations = listLocations;
    this.searchEt = searchEt;
    this.topEditLayout = topEditLayout;
    this.topLayout = topLayout;
    this.tvCancel = tvCancel;
  }

  /**
   * Hands back the ConstraintLayout root cast in bind, the top of the tree that contains every
   * field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent: the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false. This keeps the returned view
    // as the layout root that bind expects; the optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_search_location, parent, false);
    // If attachToParent is true and parent is null, addView fails, so callers asking for
    // attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each findViewById is what lets the code after the block name the exact
      // view that was missing. The first failing id in this order wins, e.g. img_search_left is
      // reported ahead of tv_cancel if both are absent.
      id = R.id.img_search_left;
      ImageView imgSearchLeft = rootView.findViewById(id);
      if (imgSearchLeft == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.list_locations;
      RecyclerView listLocations = rootView.findViewById(id);
      if (listLocations == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.top_edit_layout;
      RelativeLayout topEditLayout = rootView.findViewById(id);
      if (topEditLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a root of another type throws ClassCastException after
      // all seven lookups succeed.
      return new FragmentSearchLocationBinding((ConstraintLayout) rootView, imgSearchLeft, ivClear,
          listLocations, searchEt, topEditLayout, topLayout, tvCancel);
    }
    // Reached only by a break, so id holds the missing view's id; getResourceName gives the
    // readable form such as one ending in "id/search_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
