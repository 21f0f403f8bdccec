/*
 * Gives typed access to the item_bind_third layout: a ConstraintLayout root with an ImageView, a
 * RelativeLayout and two TextViews, all required. The inflate overloads create the layout and
 * defer to bind. bind resolves the four ids in order and builds a holder, or throws at the first
 * id it cannot resolve.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemBindThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout rlWchat;

  @NonNull
  public final TextView tvBindWchatType;

  @NonNull
  public final TextView tvName;

  private ItemBindThirdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout rlWchat, @NonNull TextView tvBindWchatType,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rlWchat = rlWchat;
    this.tvBindWchatType = tvBindWchatType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must not attach here, or it would return parent instead of the layout root. The view
    // is added to parent afterwards only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_bind_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindThirdBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.img_logo;
      // For example, if img_logo and rl_wchat resolve but tv_bind_wchat_type does not, id still
      // holds R.id.tv_bind_wchat_type at the break and the error names it.
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rl_wchat;
      RelativeLayout rlWchat = rootView.findViewById(id);
      if (rlWchat == null) {
        break missingId;
      }

      id = R.id.tv_bind_wchat_type;
      TextView tvBindWchatType = rootView.findViewById(id);
      if (tvBindWchatType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemBindThirdBinding((ConstraintLayout) rootView, imgLogo, rlWchat, tvBindWchatType,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
