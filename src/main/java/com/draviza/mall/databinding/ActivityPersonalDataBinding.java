/*
 * Holds typed references to the views of the activity_personal_data layout so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds each required view by id in a fixed order, wraps the included
 * ll_my_dynamic view in its own LayoutPersionDynamicBinding, and passes everything to the private
 * constructor. A binding therefore exists only when every listed view was found and the root is a
 * CoordinatorLayout; otherwise bind throws and no partial object is returned. The fields are final
 * and set once, so they keep pointing at the views of the tree the binding was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityPersonalDataBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the given view
   * to CoordinatorLayout before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarView;

  @NonNull
  public final ImageView btnAddEducation;

  @NonNull
  public final MaterialButton btnAddFriend;

  @NonNull
  public final ImageView btnAddWork;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnFriendIgnore;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgGrend;

  @NonNull
  public final ImageView imgRealname;

  @NonNull
  public final ImageView imgRealschool;

  @NonNull
  public final ImageView imgRealwork;

  @NonNull
  public final ShapeableImageView imgUserIcon;

  @NonNull
  public final ImageView ivAddDynamic;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Typed as plain View, so any widget kind carrying the line_view id satisfies bind, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llAddDynamic;

  @NonNull
  public final LinearLayout llEducationView;

  /**
   * Holds the binding of the included layout at id ll_my_dynamic rather than a view, so its
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutPersionDynamicBinding llMyDynamic;

  @NonNull
  public final LinearLayout llRealname;

  @NonNull
  public final LinearLayout llRealschool;

  @NonNull
  public final LinearLayout llRealwork;

  @NonNull
  public final LinearLayout llRightBtn;

  @NonNull
  public final LinearLayout llWorkView;

  @NonNull
  public final RecyclerView recyclerViewEducation;

  @NonNull
  public final RecyclerView recyclerViewWork;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlHometown;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlWorkAddress;

  /**
   * This is the AppCompat Toolbar from androidx, not the platform android.widget.Toolbar, so it is
   * the type that setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolBarView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvIsRealname;

  @NonNull
  public final TextView tvIsRealschool;

  @NonNull
  public final TextView tvIsRealwork;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkAddress;

  /**
   * Private so that every instance passes through bind's null checks; the arguments arrive in
   * bind's lookup order and each is stored unchanged in the field of the same name.
   */
  private ActivityPersonalDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarView, @NonNull ImageView btnAddEducation,
      @NonNull MaterialButton btnAddFriend, @NonNull ImageView btnAddWork,
      @NonNull MaterialButton btnEdit, @NonNull MaterialButton btnFriendIgnore,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imgGrend,
      @NonNull ImageView imgRealname, @NonNull ImageView imgRealschool,
      @NonNull ImageView imgRealwork, @NonNull ShapeableImageView imgUserIcon,
      @NonNull ImageView ivAddDynamic, @NonNull ImageView ivMore, @NonNull ImageView ivTopBg,
      @NonNull View lineView, @NonNull LinearLayout llAddDynamic,
      @NonNull LinearLayout llEducationView, @NonNull LayoutPersionDynamicBinding llMyDynamic,
      @NonNull LinearLayout llRealname, @NonNull LinearLayout llRealschool,
      @NonNull LinearLayout llRealwork, @NonNull LinearLayout llRightBtn,
      @NonNull LinearLayout llWorkView, @NonNull RecyclerView recyclerViewEducation,
      @NonNull RecyclerView recyclerViewWork, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlHometown, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlWorkAddress, @NonNull Toolbar toolBarView, @NonNull TextView tvEmail,
      @NonNull TextView tvHometown, @NonNull TextView tvIsRealname,
      @NonNull TextView tvIsRealschool, @NonNull TextView tvIsRealwork,
      @NonNull TextView tvNickName, @NonNull TextView tvPhone, @NonNull TextView tvRealName,
      @NonNull TextView tvSendMessage, @NonNull TextView tvWork,
      @NonNull TextView tvWorkAddress) {
    this.rootView = rootView;
    this.appbarView = appbarView;
    this.btnAddEducation = btnAddEducation;
    this.btnAddFriend = btnAddFriend;
    this.btnAddWork = btnAddWork;
    this.btnEdit = btnEdit;
    this.btnFriendIgnore = btnFriendIgnore;
    this.collapsingToolbar = collapsingToolbar;
    this.imgGrend = imgGrend;
    this.imgRealname = imgRealname;
    this.imgRealschool = imgRealschool;
    this.imgRealwork = imgRealwork;
    this.imgUserIcon = imgUserIcon;
    this.ivAddDynamic = ivAddDynamic;
    this.ivMore = ivMore;
    this.ivTopBg = ivTopBg;
    this.lineView = lineView;
    this.llAddDynamic = llAddDynamic;
    this.llEducationView = llEducationView;
    this.llMyDynamic = llMyDynamic;
    this.llRealname = llRealname;
    this.llRealschool = llRealschool;
    this.llRealwork = llRealwork;
    this.llRightBtn = llRightBtn;
    this.llWorkView = llWorkView;
    this.recyclerViewEducation = recyclerViewEducation;
    this.recyclerViewWork = recyclerViewWork;
    this.rlEmail = rlEmail;
    this.rlHometown = rlHometown;
    this.rlPhone = rlPhone;
    this.rlWorkAddress = rlWorkAddress;
    this.toolBarView = toolBarView;
    this.tvEmail = tvEmail;
    this.tvHometown = tvHometown;
    this.tvIsRealname = tvIsRealname;
    this.tvIsRealschool = tvIsRealschool;
    this.tvIsRealwork = tvIsRealwork;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvSendMessage = tvSendMessage;
    this.tvWork = tvWork;
    this.tvWorkAddress = tvWorkAddress;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, which bind's cast guarantees, and
   * returns the same root object on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout's root gets no layout params from a container and nothing is
   * attached; the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout params; attaching in
    // the next step keeps root as the layout's top view, whereas inflating with true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent fails with a
    // NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws for a missing id the view has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, not only a freshly inflated one;
   * findViewById searches the given view and its descendants and returns the first match for each
   * id.
   */
  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups stop at the first miss, so only one missing id is reported even when several are
    // absent; if both btn_edit and tv_phone were gone, the message would name btn_edit, because
    // btn_edit is checked first.
    missingId: {
      id = R.id.appbar_view;
      AppBarLayout appbarView = rootView.findViewById(id);
      if (appbarView == null) {
        break missingId;
      }

      id = R.id.btn_add_education;
      ImageView btnAddEducation = rootView.findViewById(id);
      if (btnAddEducation == null) {
        break missingId;
      }

      id = R.id.btn_add_friend;
      MaterialButton btnAddFriend = rootView.findViewById(id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btn_add_work;
      ImageView btnAddWork = rootView.findViewById(id);
      if (btnAddWork == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      MaterialButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_friend_ignore;
      MaterialButton btnFriendIgnore = rootView.findViewById(id);
      if (btnFriendIgnore == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.img_grend;
      ImageView imgGrend = rootView.findViewById(id);
      if (imgGrend == null) {
        break missingId;
      }

      id = R.id.img_realname;
      ImageView imgRealname = rootView.findViewById(id);
      if (imgRealname == null) {
        break missingId;
      }

      id = R.id.img_realschool;
      ImageView imgRealschool = rootView.findViewById(id);
      if (imgRealschool == null) {
        break missingId;
      }

      id = R.id.img_realwork;
      ImageView imgRealwork = rootView.findViewById(id);
      if (imgRealwork == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      ShapeableImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_add_dynamic;
      ImageView ivAddDynamic = rootView.findViewById(id);
      if (ivAddDynamic == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_add_dynamic;
      LinearLayout llAddDynamic = rootView.findViewById(id);
      if (llAddDynamic == null) {
        break missingId;
      }

      id = R.id.ll_education_view;
      LinearLayout llEducationView = rootView.findViewById(id);
      if (llEducationView == null) {
        break missingId;
      }

      // Only the include's root id is checked here; its inner views are looked up by the nested
      // binding.
      id = R.id.ll_my_dynamic;
      View llMyDynamic = rootView.findViewById(id);
      if (llMyDynamic == null) {
        break missingId;
      }
      // Any exception raised inside LayoutPersionDynamicBinding.bind propagates straight out of
      // this method instead of through the missing-id error below.
      LayoutPersionDynamicBinding binding_llMyDynamic = LayoutPersionDynamicBinding.bind(llMyDynamic);

      id = R.id.ll_realname;
      LinearLayout llRealname = rootView.findViewById(id);
      if (llRealname == null) {
        break missingId;
      }

      id = R.id.ll_realschool;
      LinearLayout llRealschool = rootView.findViewById(id);
      if (llRealschool == null) {
        break missingId;
      }

      id = R.id.ll_realwork;
      LinearLayout llRealwork = rootView.findViewById(id);
      if (llRealwork == null) {
        break missingId;
      }

      id = R.id.ll_right_btn;
      LinearLayout llRightBtn = rootView.findViewById(id);
      if (llRightBtn == null) {
        break missingId;
      }

      id = R.id.ll_work_view;
      LinearLayout llWorkView = rootView.findViewById(id);
      if (llWorkView == null) {
        break missingId;
      }

      id = R.id.recycler_view_education;
      RecyclerView recyclerViewEducation = rootView.findViewById(id);
      if (recyclerViewEducation == null) {
        break missingId;
      }

      id = R.id.recycler_view_work;
      RecyclerView recyclerViewWork = rootView.findViewById(id);
      if (recyclerViewWork == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = rootView.findViewById(id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_hometown;
      RelativeLayout rlHometown = rootView.findViewById(id);
      if (rlHometown == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_work_address;
      RelativeLayout rlWorkAddress = rootView.findViewById(id);
      if (rlWorkAddress == null) {
        break missingId;
      }

      id = R.id.tool_bar_view;
      Toolbar toolBarView = rootView.findViewById(id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = rootView.findViewById(id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_is_realname;
      TextView tvIsRealname = rootView.findViewById(id);
      if (tvIsRealname == null) {
        break missingId;
      }

      id = R.id.tv_is_realschool;
      TextView tvIsRealschool = rootView.findViewById(id);
      if (tvIsRealschool == null) {
        break missingId;
      }

      id = R.id.tv_is_realwork;
      TextView tvIsRealwork = rootView.findViewById(id);
      if (tvIsRealwork == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_address;
      TextView tvWorkAddress = rootView.findViewById(id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded; a root that is not a CoordinatorLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityPersonalDataBinding((CoordinatorLayout) rootView, appbarView,
          btnAddEducation, btnAddFriend, btnAddWork, btnEdit, btnFriendIgnore, collapsingToolbar,
          imgGrend, imgRealname, imgRealschool, imgRealwork, imgUserIcon, ivAddDynamic, ivMore,
          ivTopBg, lineView, llAddDynamic, llEducationView, binding_llMyDynamic, llRealname,
          llRealschool, llRealwork, llRightBtn, llWorkView, recyclerViewEducation, recyclerViewWork,
          rlEmail, rlHometown, rlPhone, rlWorkAddress, toolBarView, tvEmail, tvHometown,
          tvIsRealname, tvIsRealschool, tvIsRealwork, tvNickName, tvPhone, tvRealName,
          tvSendMessage, tvWork, tvWorkAddress);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, such as one ending in id/tv_email, so the message names the layout
    // id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException means callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
