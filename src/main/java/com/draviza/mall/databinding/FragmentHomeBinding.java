/*
 * Holds typed references to eight named child views of the home screen layout, whose root is a
 * LinearLayout. A caller either inflates the layout through one of the two inflate overloads, both
 * of which end in bind, or hands an already inflated view straight to bind. bind looks up each
 * child by id in a fixed order and builds the object only when every lookup succeeds; otherwise it
 * throws, naming the first id it could not find. All fields are final, so a binding reflects the
 * view tree as it stood when bind ran and is never refreshed.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, because the constructor is private, so every field is
 * non-null once an object is handed out.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView findclassTv;

  @NonNull
  public final FrameLayout flSearchParent;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final TextView tvSearch;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView findclassTv,
      @NonNull FrameLayout flSearchParent, @NonNull MultiStateContainer multiContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvLocation, @NonNull ImageView tvMessage, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.findclassTv = findclassTv;
    this.flSearchParent = flSearchParent;
    this.multiContainer = multiContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the view comes back detached and its root layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout root itself
    // rather than the parent; passing the parent still lets it build layout params for that
    // container.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before calling findViewById, so after a break id names the
    // view that was missing. For example, if recycler_view is absent, the three earlier lookups
    // succeed and id holds R.id.recycler_view when control leaves the block.
    missingId: {
      id = R.id.findclass_tv;
      TextView findclassTv = rootView.findViewById(id);
      if (findclassTv == null) {
        break missingId;
      }

      id = R.id.fl_search_parent;
      FrameLayout flSearchParent = rootView.findViewById(id);
      if (flSearchParent == null) {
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

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ImageView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // eight children are present.
      return new FragmentHomeBinding((LinearLayout) rootView, findclassTv, flSearchParent,
          multiContainer, recyclerView, refreshLayout, tvLocation, tvMessage, tvSearch);
    }
    // Converts the numeric id into its full resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
