/*
 * Wraps the topic-details layout by inflating it, or by taking a view already inflated from it,
 * and looking up its nine child views by ID once. The views are held as final fields so callers
 * reach them without further lookups. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so an instance exists only when every view was found. A
 * missing view makes bind throw instead of returning a partly filled object.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTopicDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, whose return type is narrowed to CoordinatorLayout so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout animeRoot;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnAttention;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private ActivityTopicDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout animeRoot, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton btnAttention, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ImageView ivCamera, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.animeRoot = animeRoot;
    this.appBar = appBar;
    this.btnAttention = btnAttention;
    this.collapsingLayout = collapsingLayout;
    this.ivCamera = ivCamera;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against a container and the view
   * is left detached; the caller must place getRoot() in the window or a view group itself.
   */
  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the right type. Attach
    // stays false because the inflater would then return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_topic_details, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. findViewById searches the view and all its
   * descendants, and the view itself must be a CoordinatorLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityTopicDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that when a lookup returns null, the break leaves
      // exactly that view's ID for the error message.
      id = R.id.anime_root;
      RelativeLayout animeRoot = rootView.findViewById(id);
      if (animeRoot == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_attention;
      MaterialButton btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityTopicDetailsBinding((CoordinatorLayout) rootView, animeRoot, appBar,
          btnAttention, collapsingLayout, ivCamera, recyclerView, refreshLayout, toolbar,
          tvContent);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. For example,
    // if only the toolbar is absent, the first seven lookups pass, id holds R.id.toolbar, and the
    // message ends with ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
