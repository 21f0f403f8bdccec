/*
 * Wraps the add-friend screen's layout as typed references to its widgets, so callers need no
 * lookups of their own. Both inflate overloads end in bind. bind resolves every required id under
 * the root and only then builds an instance through the private constructor. A binding therefore
 * exists only when all seventeen child views were found. The instance holds nothing but these
 * views and never changes after construction.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.draviza.mall.R;

/**
 * Each public field is final and was checked non-null in bind, so callers can use them without
 * null checks for the life of the binding.
 */
public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMobilePhone;

  @NonNull
  public final ConstraintLayout clScanParent;

  @NonNull
  public final ConstraintLayout clSchoolAddressParent;

  @NonNull
  public final FrameLayout flSearchParent;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMyNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScanHint;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * non-null views.
   */
  private ActivityAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMobilePhone, @NonNull ConstraintLayout clScanParent,
      @NonNull ConstraintLayout clSchoolAddressParent, @NonNull FrameLayout flSearchParent,
      @NonNull ImageView ivAddress, @NonNull ImageView ivHead, @NonNull ImageView ivScan,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressHint, @NonNull TextView tvContent, @NonNull TextView tvMyNumber,
      @NonNull TextView tvName, @NonNull TextView tvScan, @NonNull TextView tvScanHint,
      @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clMobilePhone = clMobilePhone;
    this.clScanParent = clScanParent;
    this.clSchoolAddressParent = clSchoolAddressParent;
    this.flSearchParent = flSearchParent;
    this.ivAddress = ivAddress;
    this.ivHead = ivHead;
    this.ivScan = ivScan;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvAddressHint = tvAddressHint;
    this.tvContent = tvContent;
    this.tvMyNumber = tvMyNumber;
    this.tvName = tvName;
    this.tvScan = tvScan;
    this.tvScanHint = tvScanHint;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, and it is the same object whether or not
    // inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. With
    // attachToRoot false the inflater returns the layout's own root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The id is set before each lookup, so on a break it names the view that failed rather than
      // the last one found.
      id = R.id.cl_mobile_phone;
      ConstraintLayout clMobilePhone = rootView.findViewById(id);
      if (clMobilePhone == null) {
        break missingId;
      }

      id = R.id.cl_scan_parent;
      ConstraintLayout clScanParent = rootView.findViewById(id);
      if (clScanParent == null) {
        break missingId;
      }

      id = R.id.cl_school_address_parent;
      ConstraintLayout clSchoolAddressParent = rootView.findViewById(id);
      if (clSchoolAddressParent == null) {
        break missingId;
      }

      id = R.id.fl_search_parent;
      FrameLayout flSearchParent = rootView.findViewById(id);
      if (flSearchParent == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. A view of another class under this id throws ClassCastException on assignment.
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_hint;
      TextView tvAddressHint = rootView.findViewById(id);
      if (tvAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_my_number;
      TextView tvMyNumber = rootView.findViewById(id);
      if (tvMyNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_hint;
      TextView tvScanHint = rootView.findViewById(id);
      if (tvScanHint == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other root view throws
      // ClassCastException here.
      return new ActivityAddFriendBinding((LinearLayout) rootView, clMobilePhone, clScanParent,
          clSchoolAddressParent, flSearchParent, ivAddress, ivHead, ivScan, tabLayout, tvAddress,
          tvAddressHint, tvContent, tvMyNumber, tvName, tvScan, tvScanHint, tvSearch, viewPager);
    }
    // Reached only through a break. For example, if tv_name is absent while the twelve views
    // before it exist, id holds R.id.tv_name and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
