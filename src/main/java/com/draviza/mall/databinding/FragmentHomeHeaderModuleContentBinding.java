/*
 * Wraps the fragment_home_header_module_content layout, whose FrameLayout root holds eleven
 * required views, among them a RecyclerView and a plain View. inflate builds the tree from the
 * layout and delegates to bind. bind resolves each id in a fixed order and stops at the first one
 * not found, throwing with that id's resource name. When every id resolves, it returns a binding
 * whose fields are final and point into that single tree.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentHomeHeaderModuleContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to FrameLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * The binding stores only the reference; the caller must set an adapter and a layout manager
   * before this list shows any items.
   */
  @NonNull
  public final RecyclerView llContentParent;

  @NonNull
  public final RelativeLayout rlModuleTop;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNumberPeople;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Reachable only through bind, which calls it after all eleven lookups succeed, so no field is
   * ever null.
   */
  private FragmentHomeHeaderModuleContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTopBg, @NonNull RecyclerView llContentParent,
      @NonNull RelativeLayout rlModuleTop, @NonNull TextView tvAddFriend,
      @NonNull TextView tvBuyNumber, @NonNull TextView tvLabel, @NonNull TextView tvMore,
      @NonNull TextView tvNumberPeople, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.llContentParent = llContentParent;
    this.rlModuleTop = rlModuleTop;
    this.tvAddFriend = tvAddFriend;
    this.tvBuyNumber = tvBuyNumber;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvNumberPeople = tvNumberPeople;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderModuleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no parent-derived layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderModuleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment, when requested, happens through addView below,
    // so root is always the layout's root.
    View root = inflater.inflate(R.layout.fragment_home_header_module_content, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at this call, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderModuleContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, and id then names the first absent
    // view. Views after it are never looked up.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView ivTopBg = (ImageView) rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_content_parent;
      // The cast fails with ClassCastException if the view found for this id is not a
      // RecyclerView.
      RecyclerView llContentParent = (RecyclerView) rootView.findViewById(id);
      if (llContentParent == null) {
        break missingId;
      }

      id = R.id.rl_module_top;
      RelativeLayout rlModuleTop = (RelativeLayout) rootView.findViewById(id);
      if (rlModuleTop == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = (TextView) rootView.findViewById(id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_buy_number;
      TextView tvBuyNumber = (TextView) rootView.findViewById(id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_number_people;
      TextView tvNumberPeople = (TextView) rootView.findViewById(id);
      if (tvNumberPeople == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed because the field is a plain View, so any view type carrying this id is
      // accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentHomeHeaderModuleContentBinding((FrameLayout) rootView, ivTopBg,
          llContentParent, rlModuleTop, tvAddFriend, tvBuyNumber, tvLabel, tvMore, tvNumberPeople,
          tvSubtitle, tvTitle, viewLine);
    }
    // Converts the last assigned id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
