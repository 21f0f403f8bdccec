/*
 * Binds the item_course_section_head layout, exposing its buy button and header text from a
 * LinearLayout root. The inflate overloads load the layout and delegate to bind. bind looks up
 * btn_buy and then tv_header, and builds the binding only when both exist; otherwise it throws
 * with the first missing id's resource name.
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
import com.google.android.material.button.MaterialButton;

public final class ItemCourseSectionHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final TextView tvHeader;

  private ItemCourseSectionHeadBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the root's layout params here; attachment happens below and
    // only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_section_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSectionHeadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order decides the error: if both views are absent, the message names btn_buy because
    // the first failure breaks out.
    missingId: {
      id = R.id.btn_buy;
      MaterialButton btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemCourseSectionHeadBinding((LinearLayout) rootView, btnBuy, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
