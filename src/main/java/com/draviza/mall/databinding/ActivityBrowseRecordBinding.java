/*
 * Wraps the activity_browse_record layout and gives typed, non-null references to its twelve named
 * child views plus its RelativeLayout root. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already-inflated tree to bind. Both routes end in bind, which
 * looks up every view by ID and builds the binding only when all of them are present. Every field
 * is final, so the view references stay fixed for the life of the binding.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBrowseRecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDelect;

  @NonNull
  public final ImageView checkAll;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityBrowseRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDelect, @NonNull ImageView checkAll,
      @NonNull AppCompatImageButton ivBack, @NonNull ImageView ivToTop,
      @NonNull LinearLayout llBtm, @NonNull MultiStateContainer multiContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout topView, @NonNull TextView tvClear, @NonNull TextView tvEdit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelect = btnDelect;
    this.checkAll = checkAll;
    this.ivBack = ivBack;
    this.ivToTop = ivToTop;
    this.llBtm = llBtm;
    this.multiContainer = multiContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.tvClear = tvClear;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the stored root as a RelativeLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityBrowseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_browse_record, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order and stops at the first one it cannot find.
   * findViewById searches rootView itself as well as all its descendants.
   */
  @NonNull
  public static ActivityBrowseRecordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id set to the missing view's ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. If both check_all and tv_title are missing,
      // id ends as R.id.check_all, because the break happens at the first null and tv_title is
      // never looked up.
      id = R.id.btn_delect;
      MaterialButton btnDelect = rootView.findViewById(id);
      if (btnDelect == null) {
        break missingId;
      }

      id = R.id.check_all;
      ImageView checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.ll_btm;
      LinearLayout llBtm = rootView.findViewById(id);
      if (llBtm == null) {
        break missingId;
      }

      id = R.id.multi_container;
      MultiStateContainer multiContainer = rootView.findViewById(id);
      if (multiContainer == null) {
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

      id = R.id.top_view;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded. The cast assumes the layout
      // root is a RelativeLayout and throws ClassCastException for any other root type.
      return new ActivityBrowseRecordBinding((RelativeLayout) rootView, btnDelect, checkAll, ivBack,
          ivToTop, llBtm, multiContainer, recyclerView, refreshLayout, topView, tvClear, tvEdit,
          tvTitle);
    }
    // Reached only through a break. The id variable still holds the first missing view's ID, and
    // getResourceName turns it into the package:type/entry form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
