/*
 * Inflates the address-list fragment layout and binds the add-address text view, the list
 * RecyclerView, the MultiStateContainer and the SmartRefreshLayout into final fields. Either
 * inflate overload hands the inflated root to bind. bind checks the four views in a fixed order
 * and throws with the first missing view's resource name, so a binding, once returned, always has
 * every field set.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAddresslistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAddressTv;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private so that instances exist only after bind has confirmed all four views are present.
   */
  private FragmentAddresslistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAddressTv, @NonNull RecyclerView listContent,
      @NonNull MultiStateContainer multiContainer, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addAddressTv = addAddressTv;
    this.listContent = listContent;
    this.multiContainer = multiContainer;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps its layout params while deferring attachment. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_addresslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddresslistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the same order as the fields; a break here skips construction and jumps
    // to the throw with id set to the view that failed.
    missingId: {
      id = R.id.add_address_tv;
      TextView addAddressTv = rootView.findViewById(id);
      if (addAddressTv == null) {
        break missingId;
      }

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

      // The bound view must be a RelativeLayout; binding a view of another type throws
      // ClassCastException at this cast.
      return new FragmentAddresslistBinding((RelativeLayout) rootView, addAddressTv, listContent,
          multiContainer, refreshLayout);
    }
    // getResourceName turns the stored numeric id into its resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
