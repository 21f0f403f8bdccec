/*
 * Binds the item_school_search_empt layout: a LinearLayout root with two required text views,
 * add_btn and tv_title. Both inflate overloads route through bind, which looks the views up in
 * that order and creates the binding only when both are found. If either is absent, bind throws,
 * naming the id of the first failed lookup.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemSchoolSearchEmptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView tvTitle;

  private ItemSchoolSearchEmptBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolSearchEmptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolSearchEmptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout params, and
    // addView below attaches it on request.
    View root = inflater.inflate(R.layout.item_school_search_empt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolSearchEmptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw, so the return inside the block is reached only
    // with both views present.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      // Reached only after add_btn was found, so a failure here leaves id as R.id.tv_title for the
      // error message.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast.
      return new ItemSchoolSearchEmptBinding((LinearLayout) rootView, addBtn, tvTitle);
    }
    // id holds whichever lookup failed first: add_btn if both are absent, tv_title if only it is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
