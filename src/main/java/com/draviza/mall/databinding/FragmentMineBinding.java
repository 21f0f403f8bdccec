/*
 * Gives typed access to eighteen child views of the fragment_mine layout: four ImageViews, one
 * ShapeableImageView, two LinearLayouts, five RelativeLayouts and six TextViews. The inflate
 * overloads create the view tree and hand its root to bind. bind looks the views up by id in a
 * fixed order and constructs the binding only when every one is found. A caller that already has
 * the inflated root may call bind itself.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * This field is private; getRoot returns it typed as the ConstraintLayout that the layout's root
   * must be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnQrcode;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView ivTop;

  /**
   * It is typed as the Material ShapeableImageView, so the view found for iv_user must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final LinearLayout llMineMenue;

  @NonNull
  public final LinearLayout llTopRight;

  @NonNull
  public final RelativeLayout mineTabRl;

  @NonNull
  public final RelativeLayout rlGoodFiend;

  @NonNull
  public final RelativeLayout rlMyCircle;

  @NonNull
  public final RelativeLayout rlMyInteraction;

  @NonNull
  public final RelativeLayout rlRelease;

  @NonNull
  public final TextView tvEnterPersion;

  @NonNull
  public final TextView tvGoodFriend;

  @NonNull
  public final TextView tvMyCircle;

  @NonNull
  public final TextView tvMyInteraction;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind calls this constructor, so every field is non-null once an instance exists. Argument
   * order must match the fields, because many arguments share a type and a swap would still
   * compile.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMessage,
      @NonNull ImageView btnQrcode, @NonNull ImageView btnSetting, @NonNull ImageView ivTop,
      @NonNull ShapeableImageView ivUser, @NonNull LinearLayout llMineMenue,
      @NonNull LinearLayout llTopRight, @NonNull RelativeLayout mineTabRl,
      @NonNull RelativeLayout rlGoodFiend, @NonNull RelativeLayout rlMyCircle,
      @NonNull RelativeLayout rlMyInteraction, @NonNull RelativeLayout rlRelease,
      @NonNull TextView tvEnterPersion, @NonNull TextView tvGoodFriend,
      @NonNull TextView tvMyCircle, @NonNull TextView tvMyInteraction,
      @NonNull TextView tvRelease, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.btnQrcode = btnQrcode;
    this.btnSetting = btnSetting;
    this.ivTop = ivTop;
    this.ivUser = ivUser;
    this.llMineMenue = llMineMenue;
    this.llTopRight = llTopRight;
    this.mineTabRl = mineTabRl;
    this.rlGoodFiend = rlGoodFiend;
    this.rlMyCircle = rlMyCircle;
    this.rlMyInteraction = rlMyInteraction;
    this.rlRelease = rlRelease;
    this.tvEnterPersion = tvEnterPersion;
    this.tvGoodFriend = tvGoodFriend;
    this.tvMyCircle = tvMyCircle;
    this.tvMyInteraction = tvMyInteraction;
    this.tvRelease = tvRelease;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no parent LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can create LayoutParams for the root. Attaching is left to
    // the next step, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the first missing view can be reported.
    int id;
    // Every lookup assigns id first, then leaves this block on a null result and skips the
    // constructor; the statements after the block report whichever id was tried last. With
    // btn_message and btn_qrcode present but btn_setting absent, the block stops at the third
    // lookup and the message names btn_setting.
    missingId: {
      id = R.id.btn_message;
      ImageView btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_qrcode;
      ImageView btnQrcode = rootView.findViewById(id);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_user;
      // findViewById's generic result is cast on assignment, so a plain ImageView with this id
      // fails with ClassCastException instead of returning null.
      ShapeableImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_mine_menue;
      LinearLayout llMineMenue = rootView.findViewById(id);
      if (llMineMenue == null) {
        break missingId;
      }

      id = R.id.ll_top_right;
      LinearLayout llTopRight = rootView.findViewById(id);
      if (llTopRight == null) {
        break missingId;
      }

      id = R.id.mine_tab_rl;
      RelativeLayout mineTabRl = rootView.findViewById(id);
      if (mineTabRl == null) {
        break missingId;
      }

      id = R.id.rl_good_fiend;
      RelativeLayout rlGoodFiend = rootView.findViewById(id);
      if (rlGoodFiend == null) {
        break missingId;
      }

      id = R.id.rl_my_circle;
      RelativeLayout rlMyCircle = rootView.findViewById(id);
      if (rlMyCircle == null) {
        break missingId;
      }

      id = R.id.rl_my_interaction;
      RelativeLayout rlMyInteraction = rootView.findViewById(id);
      if (rlMyInteraction == null) {
        break missingId;
      }

      id = R.id.rl_release;
      RelativeLayout rlRelease = rootView.findViewById(id);
      if (rlRelease == null) {
        break missingId;
      }

      id = R.id.tv_enter_persion;
      TextView tvEnterPersion = rootView.findViewById(id);
      if (tvEnterPersion == null) {
        break missingId;
      }

      id = R.id.tv_good_friend;
      TextView tvGoodFriend = rootView.findViewById(id);
      if (tvGoodFriend == null) {
        break missingId;
      }

      id = R.id.tv_my_circle;
      TextView tvMyCircle = rootView.findViewById(id);
      if (tvMyCircle == null) {
        break missingId;
      }

      id = R.id.tv_my_interaction;
      TextView tvMyInteraction = rootView.findViewById(id);
      if (tvMyInteraction == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentMineBinding((ConstraintLayout) rootView, btnMessage, btnQrcode,
          btnSetting, ivTop, ivUser, llMineMenue, llTopRight, mineTabRl, rlGoodFiend,
          rlMyCircle, rlMyInteraction, rlRelease, tvEnterPersion, tvGoodFriend, tvMyCircle,
          tvMyInteraction, tvRelease, userNameTv);
    }
    // getResourceName gives the id's package:type/entry name, so the message is readable instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
