/*
 * Binds the activity_product_perview layout: its root RelativeLayout plus a MaterialButton, an
 * ImageView, a TextView and a ViewPager, held in final fields. inflate inflates the layout and
 * delegates to bind. bind looks up each id in order and throws NullPointerException naming the
 * first one it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityProductPerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; instances come only from bind once all four lookups succeed.
   */
  private ActivityProductPerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ImageView ivFinish, @NonNull TextView tvNumber,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivFinish = ivFinish;
    this.tvNumber = tvNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent and returns
    // the root itself. The addView below then attaches it only on request, and needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.activity_product_perview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Looks up R.id.viewPager, the camel-case id, not view_pager, so a layout change must keep
      // this exact id name.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, otherwise ClassCastException.
      return new ActivityProductPerviewBinding((RelativeLayout) rootView, btnSave, ivFinish,
          tvNumber, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
