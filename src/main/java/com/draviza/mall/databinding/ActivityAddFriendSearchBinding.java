/*
 * Binds the add-friend search layout to typed references: an EditText, two ImageViews, two
 * TextViews, a RecyclerView and a nested LinearLayout, all under a LinearLayout root. inflate
 * builds the view tree and hands it to bind. bind finds all seven required children before it
 * constructs the binding, so no field is ever null. The binding only stores the views it was
 * given.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ActivityAddFriendSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView screenBtn;

  @NonNull
  public final ImageView searchClearIv;

  @NonNull
  public final EditText searchEt;

  /**
   * This LinearLayout is nested inside the root; it is a separate view from rootView and is looked
   * up by its own id.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Callers reach this only through bind.
   */
  private ActivityAddFriendSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull RecyclerView recyclerView, @NonNull TextView screenBtn,
      @NonNull ImageView searchClearIv, @NonNull EditText searchEt,
      @NonNull LinearLayout topLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.recyclerView = recyclerView;
    this.screenBtn = screenBtn;
    this.searchClearIv = searchClearIv;
    this.searchEt = searchEt;
    this.topLayout = topLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params and keeps the
    // returned view the layout's own root. Attaching follows only when asked, and a null parent
    // with attachToParent true would throw.
    View root = inflater.inflate(R.layout.activity_add_friend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Views are checked in the order they are declared; if several are missing, only the first
      // one reached is reported.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.screen_btn;
      TextView screenBtn = rootView.findViewById(id);
      if (screenBtn == null) {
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

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityAddFriendSearchBinding((LinearLayout) rootView, closeIv, recyclerView,
          screenBtn, searchClearIv, searchEt, topLayout, tvEmpty);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If
    // close_iv is absent, the message names close_iv even when other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
