/*
 * Wraps item_search_group_member, a row with a ShapeableImageView header image, a nickname text
 * and a description text. inflate builds the tree and hands it to bind. bind finds the three
 * children by id and returns them with the root, or throws naming the first id it could not find.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSearchGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgHeader;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNickName;

  private ItemSearchGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgHeader, @NonNull TextView tvDes, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvDes = tvDes;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params on the root. Attaching is done
    // by the addView below and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_search_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGroupMemberBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // The order is img_header, tv_des, tv_nick_name. id is overwritten before each search, so
    // after a break it still names the view that returned null.
    missingId: {
      id = R.id.img_header;
      ShapeableImageView imgHeader = (ShapeableImageView) rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a missing
      // child is reported before a wrong root type is.
      return new ItemSearchGroupMemberBinding((ConstraintLayout) rootView, imgHeader, tvDes,
          tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
