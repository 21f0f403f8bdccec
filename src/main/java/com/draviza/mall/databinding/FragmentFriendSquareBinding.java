/*
 * Gives typed access to the fragment_friend_square layout, a LinearLayout root with fifteen child
 * views, among them three RecyclerViews, a SmartRefreshLayout and a SegmentTabLayout. Inflation
 * and binding run as one chain: inflate produces the tree and optionally adds it to the parent.
 * Then bind pulls every child by id in a fixed order and either builds the instance or throws for
 * the first id not found. The instance only keeps references; it adds no listeners and holds no
 * other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFriendSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three RecyclerView fields, each bound to its own id, so they are distinct widgets even
   * though their types match.
   */
  @NonNull
  public final RecyclerView attentionRecycler;

  @NonNull
  public final ConstraintLayout clAttentionParent;

  @NonNull
  public final ConstraintLayout clHotParent;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final ImageView ivAttentionTopic;

  @NonNull
  public final ImageView ivHotTopic;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is through bind's checks; the argument order
   * mirrors the lookup order in bind.
   */
  private FragmentFriendSquareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attentionRecycler, @NonNull ConstraintLayout clAttentionParent,
      @NonNull ConstraintLayout clHotParent, @NonNull RecyclerView hotRecycler,
      @NonNull ImageView ivAttentionTopic, @NonNull ImageView ivHotTopic,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SegmentTabLayout tabLayout,
      @NonNull TextView tvAll, @NonNull TextView tvAttention, @NonNull TextView tvFriend,
      @NonNull TextView tvHot, @NonNull View viewLine) {
    this.rootView = rootView;
    this.attentionRecycler = attentionRecycler;
    this.clAttentionParent = clAttentionParent;
    this.clHotParent = clHotParent;
    this.hotRecycler = hotRecycler;
    this.ivAttentionTopic = ivAttentionTopic;
    this.ivHotTopic = ivHotTopic;
    this.llHeader = llHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvAll = tvAll;
    this.tvAttention = tvAttention;
    this.tvFriend = tvFriend;
    this.tvHot = tvHot;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params, for the caller to add
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, the root is added by addView just
    // after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friend_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendSquareBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.attention_recycler;
      // Assigning to a RecyclerView local casts the generic result. A widget of another class
      // under this id therefore throws ClassCastException here instead of breaking to the
      // missing-view path.
      RecyclerView attentionRecycler = rootView.findViewById(id);
      if (attentionRecycler == null) {
        break missingId;
      }

      id = R.id.cl_attention_parent;
      ConstraintLayout clAttentionParent = rootView.findViewById(id);
      if (clAttentionParent == null) {
        break missingId;
      }

      id = R.id.cl_hot_parent;
      ConstraintLayout clHotParent = rootView.findViewById(id);
      if (clHotParent == null) {
        break missingId;
      }

      id = R.id.hot_recycler;
      RecyclerView hotRecycler = rootView.findViewById(id);
      if (hotRecycler == null) {
        break missingId;
      }

      id = R.id.iv_attention_topic;
      ImageView ivAttentionTopic = rootView.findViewById(id);
      if (ivAttentionTopic == null) {
        break missingId;
      }

      id = R.id.iv_hot_topic;
      ImageView ivHotTopic = rootView.findViewById(id);
      if (ivHotTopic == null) {
        break missingId;
      }

      id = R.id.ll_header;
      // llHeader must be a LinearLayout for the same reason; changing its class in the layout
      // means changing the field and this local together.
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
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
      SegmentTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All fifteen lookups passed. The root itself is cast to LinearLayout, so the layout's top
      // element must be one.
      return new FragmentFriendSquareBinding((LinearLayout) rootView, attentionRecycler,
          clAttentionParent, clHotParent, hotRecycler, ivAttentionTopic, ivHotTopic, llHeader,
          recyclerView, refreshLayout, tabLayout, tvAll, tvAttention, tvFriend, tvHot, viewLine);
    }
    // Example: if tv_friend is absent, the twelve lookups from attention_recycler through
    // tv_attention pass and the thirteenth breaks out with id equal to R.id.tv_friend. tv_hot and
    // view_line are never looked up, and the message names tv_friend.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type whichever view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
