/*
 * Gives typed access to the item_product_banner layout: a ViewPager, a volume ImageView and a
 * number TextView under a RelativeLayout root. Unlike the other fields, frameAd is not searched
 * for by ID. bind takes the root itself as frameAd, so frameAd and getRoot() return the same
 * object.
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

public final class ItemProductBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView, so changes made through either field affect one object.
   */
  @NonNull
  public final RelativeLayout frameAd;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ViewPager viewPager;

  private ItemProductBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameAd, @NonNull ImageView ivVolume, @NonNull TextView tvNumber,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.frameAd = frameAd;
    this.ivVolume = ivVolume;
    this.tvNumber = tvNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_product_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // There is no ID check here, so a root that is not a RelativeLayout throws
      // ClassCastException before any lookup runs.
      RelativeLayout frameAd = (RelativeLayout) rootView;

      // id is assigned before the first possible break, so the error path always has a defined ID
      // to report.
      id = R.id.iv_volume;
      ImageView ivVolume = (ImageView) rootView.findViewById(id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // This ID is spelled viewPager in the layout, unlike the underscored IDs above.
      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemProductBannerBinding((RelativeLayout) rootView, frameAd, ivVolume, tvNumber,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
