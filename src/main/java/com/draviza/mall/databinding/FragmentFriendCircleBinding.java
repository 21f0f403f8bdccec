/*
 * Holds typed references to the nineteen child views of the fragment_friend_circle layout, whose
 * root is a LinearLayout. Callers either use an inflate overload or wrap an already inflated tree
 * with bind, and inflate always finishes in bind. bind resolves the ids in a fixed order. The
 * first id that finds nothing makes it skip the constructor and throw a NullPointerException
 * carrying that id's resource name, so no instance with missing views is ever built.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFriendCircleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the single method ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final ConstraintLayout clSchoolList;

  @NonNull
  public final RecyclerView contentListView;

  @NonNull
  public final ShapeableImageView imgSchoolLogo;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivHotTopic;

  @NonNull
  public final ConstraintLayout layoutFriendCircle;

  @NonNull
  public final RecyclerView listTopic;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSchool;

  /**
   * Declared as LinearLayout, and bind assigns the lookup to that type. If the layout changes this
   * widget's class, bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout rlTopStore;

  /**
   * SegmentTabLayout here, while the same tab_layout id is typed CommonTabLayout in the friend
   * binding; each binding searches only its own root, so the types do not clash.
   */
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSchoolCircleName;

  /**
   * Plain View, so any widget class in the layout satisfies this lookup.
   */
  @NonNull
  public final View viewLine;

  private FragmentFriendCircleBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull ConstraintLayout clSchoolList,
      @NonNull RecyclerView contentListView, @NonNull ShapeableImageView imgSchoolLogo,
      @NonNull ImageView ivCircle, @NonNull ImageView ivHotTopic,
      @NonNull ConstraintLayout layoutFriendCircle, @NonNull RecyclerView listTopic,
      @NonNull MultiStateContainer multiContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSchool, @NonNull LinearLayout rlTopStore,
      @NonNull SegmentTabLayout tabLayout, @NonNull TextView tvAll, @NonNull TextView tvCircle,
      @NonNull TextView tvHot, @NonNull TextView tvNumber, @NonNull TextView tvSchoolCircleName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.clSchoolList = clSchoolList;
    this.contentListView = contentListView;
    this.imgSchoolLogo = imgSchoolLogo;
    this.ivCircle = ivCircle;
    this.ivHotTopic = ivHotTopic;
    this.layoutFriendCircle = layoutFriendCircle;
    this.listTopic = listTopic;
    this.multiContainer = multiContainer;
    this.refreshLayout = refreshLayout;
    this.rlSchool = rlSchool;
    this.rlTopStore = rlTopStore;
    this.tabLayout = tabLayout;
    this.tvAll = tvAll;
    this.tvCircle = tvCircle;
    this.tvHot = tvHot;
    this.tvNumber = tvNumber;
    this.tvSchoolCircleName = tvSchoolCircleName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is neither attached nor given container
   * layout params.
   */
  @NonNull
  public static FragmentFriendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but never attaches through the inflater. addView
    // below does that, which is why a null parent combined with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_friend_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendCircleBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_layout;
      // findViewById searches the root and its descendants and returns the first match it finds,
      // so the id only has to exist somewhere in this tree.
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.cl_school_list;
      ConstraintLayout clSchoolList = rootView.findViewById(id);
      if (clSchoolList == null) {
        break missingId;
      }

      id = R.id.content_list_view;
      RecyclerView contentListView = rootView.findViewById(id);
      if (contentListView == null) {
        break missingId;
      }

      id = R.id.img_school_logo;
      ShapeableImageView imgSchoolLogo = rootView.findViewById(id);
      if (imgSchoolLogo == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_hot_topic;
      ImageView ivHotTopic = rootView.findViewById(id);
      if (ivHotTopic == null) {
        break missingId;
      }

      id = R.id.layout_friend_circle;
      ConstraintLayout layoutFriendCircle = rootView.findViewById(id);
      if (layoutFriendCircle == null) {
        break missingId;
      }

      id = R.id.list_topic;
      RecyclerView listTopic = rootView.findViewById(id);
      if (listTopic == null) {
        break missingId;
      }

      id = R.id.multi_container;
      // bind only requires a MultiStateContainer to exist under this id; it does not configure it.
      MultiStateContainer multiContainer = rootView.findViewById(id);
      if (multiContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_school;
      RelativeLayout rlSchool = rootView.findViewById(id);
      if (rlSchool == null) {
        break missingId;
      }

      id = R.id.rl_top_store;
      LinearLayout rlTopStore = rootView.findViewById(id);
      if (rlTopStore == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_school_circle_name;
      TextView tvSchoolCircleName = rootView.findViewById(id);
      if (tvSchoolCircleName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout's root to
      // be a LinearLayout; otherwise a ClassCastException escapes instead of the missing-view
      // error.
      return new FragmentFriendCircleBinding((LinearLayout) rootView, appLayout, clSchoolList,
          contentListView, imgSchoolLogo, ivCircle, ivHotTopic, layoutFriendCircle, listTopic,
          multiContainer, refreshLayout, rlSchool, rlTopStore, tabLayout, tvAll, tvCircle, tvHot,
          tvNumber, tvSchoolCircleName, viewLine);
    }
    // id still holds the lookup that failed. For example, if tab_layout is absent, the lookups
    // through rl_top_store pass and id is R.id.tab_layout, so the message ends with that entry's
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are never checked, so at most one missing view is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
