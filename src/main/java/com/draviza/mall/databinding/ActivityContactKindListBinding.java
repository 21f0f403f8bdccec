/*
 * Binds the activity_contact_kind_list layout to typed fields: a LinearLayout root holding a
 * RecyclerView, a MultiStateContainer, a SmartRefreshLayout and a TitleBar. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by id and builds the
 * object only when all four are found. If one is missing, it throws an exception naming the first
 * missing id.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.draviza.mall.widgets.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityContactKindListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityContactKindListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listContent, @NonNull MultiStateContainer multiContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.multiContainer = multiContainer;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactKindListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactKindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching happens in
    // the next step, so both attach choices share this one inflation path.
    View root = inflater.inflate(R.layout.activity_contact_kind_list, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent as true must also pass a non-null parent, or this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactKindListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each failed null check breaks out of this block with id still holding the view that failed.
    // Reaching the return means all four views were found.
    missingId: {
      id = R.id.list_content;
      RecyclerView listContent = rootView.findViewById(id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.multi_container;
      MultiStateContainer multiContainer = rootView.findViewById(id);
      if (multiContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException.
      return new ActivityContactKindListBinding((LinearLayout) rootView, listContent,
          multiContainer, refreshLayout, titleBar);
    }
    // getResourceName gives the full resource name. For example, if list_content and
    // multi_container are found but refresh_layout is not, id is R.id.refresh_layout here and the
    // message ends with id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
