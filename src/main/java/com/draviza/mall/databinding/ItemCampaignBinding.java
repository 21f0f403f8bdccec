/*
 * Holds the views of the item_campaign layout: a button, a cover image and three text views for a
 * countdown, a description and a title. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, then calls bind. bind looks up the five children in a fixed
 * order and either returns a fully populated binding or throws for the first id it cannot find.
 * The root must be a ConstraintLayout.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCampaignBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it so callers can add it to a container or hand it to a list
   * adapter.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReceive;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private ItemCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReceive, @NonNull ShapeableImageView ivCover,
      @NonNull TextView tvCountdown, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.ivCover = ivCover;
    this.tvCountdown = tvCountdown;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens through the explicit addView below so bind
    // always receives the item root.
    View root = inflater.inflate(R.layout.item_campaign, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error code after it,
    // with id naming the missing view.
    missingId: {
      id = R.id.btn_receive;
      MaterialButton btnReceive = rootView.findViewById(id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root cast fails with ClassCastException
      // if the layout root changes type.
      return new ItemCampaignBinding((ConstraintLayout) rootView, btnReceive, ivCover, tvCountdown,
          tvDes, tvTitle);
    }
    // getResourceName converts the numeric id held in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
