/*
 * Binds the views of the activity_order_list layout, whose root is a DrawerLayout, to typed
 * fields. inflate always hands the inflated root to bind, which looks up each required child by
 * id, stops at the first one that is absent, and reports it by resource name through a
 * NullPointerException. bind calls the private constructor only when all lookups succeed, so every
 * public field is non-null once an instance exists. The drawLayout field is not looked up; it is
 * the root view itself.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.draviza.mall.R;

public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * Same object as drawLayout; both are set from the view passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final DrawerLayout drawLayout;

  @NonNull
  public final FrameLayout flSearchParent;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageButton ivMessage;

  @NonNull
  public final RecyclerView listMoth;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RelativeLayout rightDrawView;

  @NonNull
  public final RelativeLayout rlTopParent;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvMothRight;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after all lookups have succeeded; it copies the references and does no
   * checking of its own.
   */
  private ActivityOrderListBinding(@NonNull DrawerLayout rootView, @NonNull CardView cardView,
      @NonNull DrawerLayout drawLayout, @NonNull FrameLayout flSearchParent,
      @NonNull AppCompatImageButton ivBack, @NonNull AppCompatImageButton ivMessage,
      @NonNull RecyclerView listMoth, @NonNull TextView resetTv,
      @NonNull RelativeLayout rightDrawView, @NonNull RelativeLayout rlTopParent,
      @NonNull TextView sureTv, @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvMothRight,
      @NonNull TextView tvSearch, @NonNull TextView tvSelect, @NonNull TextView tvTitleRight,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.drawLayout = drawLayout;
    this.flSearchParent = flSearchParent;
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.listMoth = listMoth;
    this.resetTv = resetTv;
    this.rightDrawView = rightDrawView;
    this.rlTopParent = rlTopParent;
    this.sureTv = sureTv;
    this.tabLayout = tabLayout;
    this.tvMothRight = tvMothRight;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
    this.tvTitleRight = tvTitleRight;
    this.viewPager = viewPager;
  }

  /**
   * Returns the DrawerLayout root, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which bind needs. A parent, when given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    // A true flag with a null parent fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The id variable always holds the id of the lookup in progress, so breaking out from any null
    // check leaves the failing id for the message built after the block.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of findViewById, and id is not updated for it. A
      // root of another type therefore throws ClassCastException here rather than a missing-view
      // error naming a resource.
      DrawerLayout drawLayout = (DrawerLayout) rootView;

      id = R.id.fl_search_parent;
      FrameLayout flSearchParent = rootView.findViewById(id);
      if (flSearchParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageButton ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.list_moth;
      RecyclerView listMoth = rootView.findViewById(id);
      if (listMoth == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.right_draw_view;
      RelativeLayout rightDrawView = rootView.findViewById(id);
      if (rightDrawView == null) {
        break missingId;
      }

      id = R.id.rl_top_parent;
      RelativeLayout rlTopParent = rootView.findViewById(id);
      if (rlTopParent == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_moth_right;
      TextView tvMothRight = rootView.findViewById(id);
      if (tvMothRight == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here, so drawLayout and the first argument end up as the same
      // reference.
      return new ActivityOrderListBinding((DrawerLayout) rootView, cardView, drawLayout,
          flSearchParent, ivBack, ivMessage, listMoth, resetTv, rightDrawView, rlTopParent, sureTv,
          tabLayout, tvMothRight, tvSearch, tvSelect, tvTitleRight, viewPager);
    }
    // Only reached through a break. The message names the first missing view in lookup order, for
    // example card_view's full resource name when the card view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
