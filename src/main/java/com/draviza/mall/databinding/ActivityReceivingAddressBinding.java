/*
 * Holds typed references to the views of R.layout.activity_receiving_address under a
 * RelativeLayout root: a TextView, a RecyclerView, a MultiStateContainer, a SmartRefreshLayout and
 * a TitleBar. inflate creates the tree and passes it to bind, the one path that resolves the
 * children and calls the private constructor. A missing child ends in a NullPointerException
 * naming its ID, so an instance is never partly filled.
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
import com.draviza.mall.widgets.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityReceivingAddressBinding implements ViewBinding {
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

  @NonNull
  public final TitleBar titleBar;

  private ActivityReceivingAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAddressTv, @NonNull RecyclerView listContent,
      @NonNull MultiStateContainer multiContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addAddressTv = addAddressTv;
    this.listContent = listContent;
    this.multiContainer = multiContainer;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached but with parent keeps parent-made layout params on the root; attaching
    // happens below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_receiving_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingAddressBinding bind(@NonNull View rootView) {
    // The first of the five IDs that fails to resolve decides the error. For example, if
    // add_address_tv and list_content resolve but multi_container does not, id holds
    // R.id.multi_container and the last two lookups never run.
    int id;
    missingId: {
      id = R.id.add_address_tv;
      TextView addAddressTv = (TextView) rootView.findViewById(id);
      if (addAddressTv == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = (RecyclerView) rootView.findViewById(id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.multi_container;
      // The cast relies on the layout: a view with this ID but of another class throws
      // ClassCastException here rather than the missing-view error.
      MultiStateContainer multiContainer = (MultiStateContainer) rootView.findViewById(id);
      if (multiContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityReceivingAddressBinding((RelativeLayout) rootView, addAddressTv,
          listContent, multiContainer, refreshLayout, titleBar);
    }
    // The readable resource name replaces the raw integer, so the message points at the ID to look
    // for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
