/*
 * Collects twelve views of the fragment_search_school layout into typed final fields beside the
 * ConstraintLayout root. They include two separate RecyclerViews, a MultiStateContainer from the
 * base library, an EditText, and several TextView, ImageView and layout containers. Both inflate
 * overloads produce the view tree and route it into bind. bind walks the ids in a fixed order and
 * throws on the first one it cannot find, so construction either yields every field or fails.
 * Callers use the public fields directly; the object is immutable once returned.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;

public final class FragmentSearchSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final ImageView ivSearchLeft;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llAddEmpt;

  /**
   * Typed as the base library's MultiStateContainer; the lookup in bind casts whatever view
   * carries multi_container to this type.
   */
  @NonNull
  public final MultiStateContainer multiContainer;

  /**
   * recycler_view and recycler_view_major are two independent lists, each with its own id, and
   * each is checked separately in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMajor;

  @NonNull
  public final RelativeLayout refreshLayout;

  @NonNull
  public final ImageView searchClearIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout topEditLayout;

  @NonNull
  public final TextView tvEmptTitle;

  /**
   * Takes twelve child views plus the root, in the same order bind passes them. Several parameters
   * share a type, such as two TextViews, two RecyclerViews and two RelativeLayouts, so a
   * reordering here would compile but wire the wrong views to the fields.
   */
  private FragmentSearchSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBtn, @NonNull ImageView ivSearchLeft, @NonNull View lineView,
      @NonNull LinearLayout llAddEmpt, @NonNull MultiStateContainer multiContainer,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewMajor,
      @NonNull RelativeLayout refreshLayout, @NonNull ImageView searchClearIv,
      @NonNull EditText searchEt, @NonNull RelativeLayout topEditLayout,
      @NonNull TextView tvEmptTitle) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.ivSearchLeft = ivSearchLeft;
    this.lineView = lineView;
    this.llAddEmpt = llAddEmpt;
    this.multiContainer = multiContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewMajor = recyclerViewMajor;
    this.refreshLayout = refreshLayout;
    this.searchClearIv = searchClearIv;
    this.searchEt = searchEt;
    this.topEditLayout = topEditLayout;
    this.tvEmptTitle = tvEmptTitle;
  }

  /**
   * Returns the root given to bind after its cast to ConstraintLayout; every field is a descendant
   * of, or found from, this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the detached
    // tree goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root even when attachment is
    // requested. If it were attached during inflation, bind would search the parent instead and
    // could bind views of another layout.
    View root = inflater.inflate(R.layout.fragment_search_school, parent, false);
    // Attachment is a separate addView call, which needs a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Assigning id ahead of each lookup is what the error path at the end relies on. Lookups run
      // in this order, so with both add_btn and tv_empt_title absent, the exception names add_btn.
      id = R.id.add_btn;
      TextView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.iv_search_left;
      ImageView ivSearchLeft = rootView.findViewById(id);
      if (ivSearchLeft == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_add_empt;
      LinearLayout llAddEmpt = rootView.findViewById(id);
      if (llAddEmpt == null) {
        break missingId;
      }

      id = R.id.multi_container;
      // findViewById is generic, so this assignment casts the found view to MultiStateContainer; a
      // view of another class under this id throws ClassCastException rather than the missing-view
      // error.
      MultiStateContainer multiContainer = rootView.findViewById(id);
      if (multiContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_major;
      RecyclerView recyclerViewMajor = rootView.findViewById(id);
      if (recyclerViewMajor == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RelativeLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      ImageView searchClearIv = rootView.findViewById(id);
      if (searchClearIv == null) {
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

      id = R.id.tv_empt_title;
      TextView tvEmptTitle = rootView.findViewById(id);
      if (tvEmptTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded here; the root cast to ConstraintLayout still throws
      // ClassCastException if the layout's top element is another view type.
      return new FragmentSearchSchoolBinding((ConstraintLayout) rootView, addBtn, ivSearchLeft,
          lineView, llAddEmpt, multiContainer, recyclerView, recyclerViewMajor, refreshLayout,
          searchClearIv, searchEt, topEditLayout, tvEmptTitle);
    }
    // Only a break reaches this point, with id set to the first missing view; its resource name,
    // e.g. one ending in "id/refresh_layout", is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
