/*
 * Builds a holder for the item_store_home_live layout, whose root is a CardView. It exposes two
 * image views, a LinearLayout and three text views as final fields. Both inflate overloads inflate
 * the layout and hand the result to bind. bind resolves every child by ID beneath the root and
 * fails on the first missing one, so a returned holder always has all six references set.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemStoreHomeLiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivLiveType;

  @NonNull
  public final LinearLayout llLivingStatus;

  @NonNull
  public final TextView tvLivingName;

  @NonNull
  public final TextView tvLivingTime;

  @NonNull
  public final TextView tvLivingType;

  private ItemStoreHomeLiveBinding(@NonNull CardView rootView, @NonNull ImageView imgBg,
      @NonNull ImageView ivLiveType, @NonNull LinearLayout llLivingStatus,
      @NonNull TextView tvLivingName, @NonNull TextView tvLivingTime,
      @NonNull TextView tvLivingType) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.ivLiveType = ivLiveType;
    this.llLivingStatus = llLivingStatus;
    this.tvLivingName = tvLivingName;
    this.tvLivingTime = tvLivingTime;
    this.tvLivingType = tvLivingType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout parameters unresolved, so a caller placing
    // the card in a container may want the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused at inflate time and done by addView afterwards, so bind sees
    // the card root itself rather than the parent. When attachToParent is true, a null parent
    // causes a NullPointerException.
    View root = inflater.inflate(R.layout.item_store_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreHomeLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Lookups run in the order listed, and each break leaves id at the view that was not found.
    // For example, if ll_living_status is missing, img_bg and iv_live_type are discarded and that
    // ID is reported.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_live_type;
      ImageView ivLiveType = rootView.findViewById(id);
      if (ivLiveType == null) {
        break missingId;
      }

      id = R.id.ll_living_status;
      LinearLayout llLivingStatus = rootView.findViewById(id);
      if (llLivingStatus == null) {
        break missingId;
      }

      id = R.id.tv_living_name;
      TextView tvLivingName = rootView.findViewById(id);
      if (tvLivingName == null) {
        break missingId;
      }

      id = R.id.tv_living_time;
      TextView tvLivingTime = rootView.findViewById(id);
      if (tvLivingTime == null) {
        break missingId;
      }

      id = R.id.tv_living_type;
      TextView tvLivingType = rootView.findViewById(id);
      if (tvLivingType == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException even though every child
      // was found.
      return new ItemStoreHomeLiveBinding((CardView) rootView, imgBg, ivLiveType, llLivingStatus,
          tvLivingName, tvLivingTime, tvLivingType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
