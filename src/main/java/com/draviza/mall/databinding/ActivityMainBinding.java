/*
 * Binds the activity_main layout, whose root FrameLayout holds a container, a row of tab labels, a
 * divider and six guide overlays. inflate creates the tree and passes its root to bind. bind looks
 * up each required id in order. Each guide overlay's view is handed to the matching nested
 * binding's bind, so the result is composed of six child bindings plus direct view references.
 * bind stops at the first id it cannot find and throws a NullPointerException naming it, so a
 * returned instance has every field set.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so the layout may use any view type for it.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Each guide field is a nested binding wrapping the view found under its guide_parent id, not
   * the raw view itself.
   */
  @NonNull
  public final LayoutGuideMap1Binding guideParent1;

  @NonNull
  public final LayoutGuideMap2Binding guideParent2;

  @NonNull
  public final LayoutGuideMap3Binding guideParent3;

  @NonNull
  public final LayoutGuideMap4Binding guideParent4;

  @NonNull
  public final LayoutGuideMap5Binding guideParent5;

  @NonNull
  public final LayoutGuideMap6Binding guideParent6;

  @NonNull
  public final LinearLayout homeTabLl;

  @NonNull
  public final TextView ivHome;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot always refer
   * to the same object.
   */
  @NonNull
  public final FrameLayout mainRootView;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  /**
   * Only bind calls this, after every lookup and nested bind has completed.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull LayoutGuideMap1Binding guideParent1, @NonNull LayoutGuideMap2Binding guideParent2,
      @NonNull LayoutGuideMap3Binding guideParent3, @NonNull LayoutGuideMap4Binding guideParent4,
      @NonNull LayoutGuideMap5Binding guideParent5, @NonNull LayoutGuideMap6Binding guideParent6,
      @NonNull LinearLayout homeTabLl, @NonNull TextView ivHome, @NonNull FrameLayout mainContainer,
      @NonNull FrameLayout mainRootView, @NonNull TextView tvCart, @NonNull TextView tvCourse,
      @NonNull TextView tvFriend, @NonNull TextView tvHome, @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.guideParent1 = guideParent1;
    this.guideParent2 = guideParent2;
    this.guideParent3 = guideParent3;
    this.guideParent4 = guideParent4;
    this.guideParent5 = guideParent5;
    this.guideParent6 = guideParent6;
    this.homeTabLl = homeTabLl;
    this.ivHome = ivHome;
    this.mainContainer = mainContainer;
    this.mainRootView = mainRootView;
    this.tvCart = tvCart;
    this.tvCourse = tvCourse;
    this.tvFriend = tvFriend;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the inflated root, because with true LayoutInflater
    // would return the parent. The parent, if given, still provides layout params. Attaching with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // The six guide lookups run in numeric order. Example: if guide_parent3 is absent, the
      // overlays 1 and 2 are already bound, the break fires here at guide 3, and the message names
      // guide_parent3.
      id = R.id.guide_parent1;
      View guideParent1 = rootView.findViewById(id);
      if (guideParent1 == null) {
        break missingId;
      }
      // Bound immediately after its view is found, so this nested bind runs before any later id in
      // this method is checked.
      LayoutGuideMap1Binding binding_guideParent1 = LayoutGuideMap1Binding.bind(guideParent1);

      id = R.id.guide_parent2;
      View guideParent2 = rootView.findViewById(id);
      if (guideParent2 == null) {
        break missingId;
      }
      LayoutGuideMap2Binding binding_guideParent2 = LayoutGuideMap2Binding.bind(guideParent2);

      id = R.id.guide_parent3;
      View guideParent3 = rootView.findViewById(id);
      if (guideParent3 == null) {
        break missingId;
      }
      LayoutGuideMap3Binding binding_guideParent3 = LayoutGuideMap3Binding.bind(guideParent3);

      id = R.id.guide_parent4;
      View guideParent4 = rootView.findViewById(id);
      if (guideParent4 == null) {
        break missingId;
      }
      LayoutGuideMap4Binding binding_guideParent4 = LayoutGuideMap4Binding.bind(guideParent4);

      id = R.id.guide_parent5;
      View guideParent5 = rootView.findViewById(id);
      if (guideParent5 == null) {
        break missingId;
      }
      LayoutGuideMap5Binding binding_guideParent5 = LayoutGuideMap5Binding.bind(guideParent5);

      id = R.id.guide_parent6;
      View guideParent6 = rootView.findViewById(id);
      if (guideParent6 == null) {
        break missingId;
      }
      LayoutGuideMap6Binding binding_guideParent6 = LayoutGuideMap6Binding.bind(guideParent6);

      id = R.id.home_tab_ll;
      LinearLayout homeTabLl = rootView.findViewById(id);
      if (homeTabLl == null) {
        break missingId;
      }

      id = R.id.iv_home;
      TextView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      // A cast with no id check, so it can never trigger the missing-view path. A root that is not
      // a FrameLayout throws ClassCastException here, before tv_cart and the later labels are
      // looked up.
      FrameLayout mainRootView = (FrameLayout) rootView;

      id = R.id.tv_cart;
      TextView tvCart = rootView.findViewById(id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainRootView.
      return new ActivityMainBinding((FrameLayout) rootView, bottomLine, binding_guideParent1,
          binding_guideParent2, binding_guideParent3, binding_guideParent4, binding_guideParent5,
          binding_guideParent6, homeTabLl, ivHome, mainContainer, mainRootView, tvCart, tvCourse,
          tvFriend, tvHome, tvMine);
    }
    // id holds the value set just before the break that led here, so the message names the first
    // missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
