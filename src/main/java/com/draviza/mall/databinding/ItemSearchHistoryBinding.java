/*
 * Wraps item_search_history, a RelativeLayout row with a content text and a delete icon. The
 * inflate overloads create the tree and pass it to bind. bind finds both children by id and
 * returns them with the root, or throws NullPointerException with the resource name of the first
 * one missing.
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
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView delectIv;

  private ItemSearchHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView delectIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.delectIv = delectIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.delect_iv;
      ImageView delectIv = (ImageView) rootView.findViewById(id);
      if (delectIv == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null. rootView must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new ItemSearchHistoryBinding((RelativeLayout) rootView, contentTv, delectIv);
    }
    // For example, without delect_iv, content_tv resolves first, then id holds R.id.delect_iv and
    // the message ends in "id/delect_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
