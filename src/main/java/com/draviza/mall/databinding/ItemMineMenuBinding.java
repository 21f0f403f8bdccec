/*
 * Binds a menu row: an icon image and a title text under a RelativeLayout root. bind finds the
 * icon, takes the root itself as a second reference, then finds the title, and fails on the first
 * missing one. The private rootLayout, returned by getRoot, and the public rootView field are the
 * same object.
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

public final class ItemMineMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivMenuIcon;

  /**
   * Named like the bind parameter, but this is the layout root exposed publicly, identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvMenuTitle;

  private ItemMineMenuBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivMenuIcon,
      @NonNull RelativeLayout rootView, @NonNull TextView tvMenuTitle) {
    this.rootLayout = rootLayout;
    this.ivMenuIcon = ivMenuIcon;
    this.rootView = rootView;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = (ImageView) rootView.findViewById(id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      // The trailing underscore keeps this local apart from the parameter rootView; it is the same
      // view, so no lookup or null check is needed.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = (TextView) rootView.findViewById(id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // Both RelativeLayout arguments refer to the passed view; a root of another type already
      // failed at the earlier cast.
      return new ItemMineMenuBinding((RelativeLayout) rootView, ivMenuIcon, rootView_, tvMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
