/*
 * Gives typed access to the search field, clear and cancel controls, and location list of the
 * fragment_near_location layout, whose root must be a LinearLayout. The inflate overloads build
 * the tree and pass its root to bind. bind checks all seven views by id and either returns a
 * complete binding or throws naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentNearLocationBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayout type, so callers can use LinearLayout methods on it
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearchLeft;

  @NonNull
  public final RecyclerView listLocation;

  @NonNull
  public final RelativeLayout rlTopParent;

  @NonNull
  public final ImageView searchClearIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout topEditLayout;

  @NonNull
  public final TextView tvCancel;

  private FragmentNearLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSearchLeft, @NonNull RecyclerView listLocation,
      @NonNull RelativeLayout rlTopParent, @NonNull ImageView searchClearIv,
      @NonNull EditText searchEt, @NonNull RelativeLayout topEditLayout,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.imgSearchLeft = imgSearchLeft;
    this.listLocation = listLocation;
    this.rlTopParent = rlTopParent;
    this.searchClearIv = searchClearIv;
    this.searchEt = searchEt;
    this.topEditLayout = topEditLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done below, so root stays the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_near_location, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearLocationBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the first missing view can be reported.
    int id;
    // The seven lookups run in field order, and the first null one ends the block with id still
    // set to it. With img_search_left and list_location found but rl_top_parent absent, the
    // message names rl_top_parent.
    missingId: {
      id = R.id.img_search_left;
      ImageView imgSearchLeft = rootView.findViewById(id);
      if (imgSearchLeft == null) {
        break missingId;
      }

      id = R.id.list_location;
      RecyclerView listLocation = rootView.findViewById(id);
      if (listLocation == null) {
        break missingId;
      }

      id = R.id.rl_top_parent;
      RelativeLayout rlTopParent = rootView.findViewById(id);
      if (rlTopParent == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      ImageView searchClearIv = rootView.findViewById(id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      // A view with this id that is not an EditText fails the implicit cast with
      // ClassCastException, not this null check.
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.top_edit_layout;
      RelativeLayout topEditLayout = rootView.findViewById(id);
      if (topEditLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is another
      // ViewGroup.
      return new FragmentNearLocationBinding((LinearLayout) rootView, imgSearchLeft, listLocation,
          rlTopParent, searchClearIv, searchEt, topEditLayout, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
