/*
 * Gives callers typed, final references to fourteen views inside the activity_school_friend_circle
 * layout, whose root is a CoordinatorLayout. Both inflate overloads produce the view tree and end
 * in bind, and bind can also be used directly on a root inflated elsewhere. bind looks up the
 * views one by one by id in constructor order and throws at the first missing one, so construction
 * happens only with every view present. Each lookup also depends on the element's class: the
 * declared field type must match what the layout builds, or the assignment fails at run time.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.draviza.mall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Unlike the other bindings in this package, the root here is a CoordinatorLayout, and getRoot
 * returns that type.
 */
public final class ActivitySchoolFriendCircleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnAlummiAddressBook;

  @NonNull
  public final TextView btnAlummiGroup;

  /**
   * Declared as the Material ShapeableImageView, not a plain ImageView, so the layout element with
   * img_school_logo must be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView imgSchoolLogo;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolNumbers;

  /**
   * A CollapsingToolbarLayout. It is looked up separately from appBar and toolbar even though they
   * sit in the same header tree.
   */
  @NonNull
  public final CollapsingToolbarLayout viewCollaps;

  @NonNull
  public final ImageView viewTopBg;

  /**
   * Private, with fourteen view parameters whose order matches the lookup order in bind. Only bind
   * calls it, once every view has been found.
   */
  private ActivitySchoolFriendCircleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btnAlummiAddressBook,
      @NonNull TextView btnAlummiGroup, @NonNull ShapeableImageView imgSchoolLogo,
      @NonNull ImageView ivCamera, @NonNull LinearLayout llBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SegmentTabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvSchoolName, @NonNull TextView tvSchoolNumbers,
      @NonNull CollapsingToolbarLayout viewCollaps, @NonNull ImageView viewTopBg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAlummiAddressBook = btnAlummiAddressBook;
    this.btnAlummiGroup = btnAlummiGroup;
    this.imgSchoolLogo = imgSchoolLogo;
    this.ivCamera = ivCamera;
    this.llBtn = llBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolNumbers = tvSchoolNumbers;
    this.viewCollaps = viewCollaps;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout type rather than View, so callers can use coordinator-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySchoolFriendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so root layout params are left unresolved until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build root layout params from it. attachToRoot is false so
    // that attaching is controlled by the flag below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_school_friend_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFriendCircleBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Each of the fourteen steps assigns id before its lookup, so a break leaves id set to the
    // view that failed. For example, if app_bar through refresh_layout are found but tab_layout is
    // absent, id is R.id.tab_layout and the last five lookups never run.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_alummi_address_book;
      TextView btnAlummiAddressBook = rootView.findViewById(id);
      if (btnAlummiAddressBook == null) {
        break missingId;
      }

      id = R.id.btn_alummi_group;
      TextView btnAlummiGroup = rootView.findViewById(id);
      if (btnAlummiGroup == null) {
        break missingId;
      }

      id = R.id.img_school_logo;
      // findViewById returns its result as the target type, so an element with this id that is not
      // a ShapeableImageView throws ClassCastException here rather than yielding null.
      ShapeableImageView imgSchoolLogo = rootView.findViewById(id);
      if (imgSchoolLogo == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // SegmentTabLayout comes from a separate tab library. The same rule applies: the element
      // with tab_layout must be of that class.
      SegmentTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_school_numbers;
      TextView tvSchoolNumbers = rootView.findViewById(id);
      if (tvSchoolNumbers == null) {
        break missingId;
      }

      id = R.id.view_collaps;
      CollapsingToolbarLayout viewCollaps = rootView.findViewById(id);
      if (viewCollaps == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      ImageView viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Only reached with all fourteen views non-null. The root cast throws ClassCastException if
      // bind was given a view that is not a CoordinatorLayout.
      return new ActivitySchoolFriendCircleBinding((CoordinatorLayout) rootView, appBar,
          btnAlummiAddressBook, btnAlummiGroup, imgSchoolLogo, ivCamera, llBtn, recyclerView,
          refreshLayout, tabLayout, toolbar, tvSchoolName, tvSchoolNumbers, viewCollaps, viewTopBg);
    }
    // Turns the stored id into a package:type/entry name so the exception names the missing
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
