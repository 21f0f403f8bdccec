/*
 * Gives typed access to the profile_layout views under a LinearLayout root: eight
 * LineControllerView rows, a logout Button, the account TextView, the icon ImageView and a
 * TitleBarLayout. inflate builds the tree, and bind resolves each child once and stores it in a
 * final public field, so later code reads the views without searching. Construction is
 * all-or-nothing: bind returns a holder only after all twelve lookups succeed, and otherwise it
 * throws before any holder exists.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class ProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView aboutIm;

  @NonNull
  public final LineControllerView imPrivacy;

  @NonNull
  public final LineControllerView imStatement;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final LineControllerView modifyAllowType;

  @NonNull
  public final LineControllerView modifyBirthday;

  @NonNull
  public final LineControllerView modifyNickName;

  @NonNull
  public final LineControllerView modifySignature;

  @NonNull
  public final LineControllerView modifyUserIcon;

  @NonNull
  public final TextView selfAccount;

  @NonNull
  public final ImageView selfIcon;

  @NonNull
  public final TitleBarLayout selfInfoTitleBar;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument was
   * found and is non-null.
   */
  private ProfileLayoutBinding(@NonNull LinearLayout rootView, @NonNull LineControllerView aboutIm,
      @NonNull LineControllerView imPrivacy, @NonNull LineControllerView imStatement,
      @NonNull Button logoutBtn, @NonNull LineControllerView modifyAllowType,
      @NonNull LineControllerView modifyBirthday, @NonNull LineControllerView modifyNickName,
      @NonNull LineControllerView modifySignature, @NonNull LineControllerView modifyUserIcon,
      @NonNull TextView selfAccount, @NonNull ImageView selfIcon,
      @NonNull TitleBarLayout selfInfoTitleBar) {
    this.rootView = rootView;
    this.aboutIm = aboutIm;
    this.imPrivacy = imPrivacy;
    this.imStatement = imStatement;
    this.logoutBtn = logoutBtn;
    this.modifyAllowType = modifyAllowType;
    this.modifyBirthday = modifyBirthday;
    this.modifyNickName = modifyNickName;
    this.modifySignature = modifySignature;
    this.modifyUserIcon = modifyUserIcon;
    this.selfAccount = selfAccount;
    this.selfIcon = selfIcon;
    this.selfInfoTitleBar = selfInfoTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and attaching is done by hand afterwards. This way bind
    // always receives the layout's own root; with attachToRoot true, inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if about_im and
    // im_privacy resolve but im_statement does not, id still holds R.id.im_statement when control
    // leaves the block, and none of the later views are searched.
    missingId: {
      id = R.id.about_im;
      LineControllerView aboutIm = rootView.findViewById(id);
      if (aboutIm == null) {
        break missingId;
      }

      id = R.id.im_privacy;
      LineControllerView imPrivacy = rootView.findViewById(id);
      if (imPrivacy == null) {
        break missingId;
      }

      id = R.id.im_statement;
      LineControllerView imStatement = rootView.findViewById(id);
      if (imStatement == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.modify_allow_type;
      LineControllerView modifyAllowType = rootView.findViewById(id);
      if (modifyAllowType == null) {
        break missingId;
      }

      id = R.id.modify_birthday;
      LineControllerView modifyBirthday = rootView.findViewById(id);
      if (modifyBirthday == null) {
        break missingId;
      }

      id = R.id.modify_nick_name;
      LineControllerView modifyNickName = rootView.findViewById(id);
      if (modifyNickName == null) {
        break missingId;
      }

      id = R.id.modify_signature;
      LineControllerView modifySignature = rootView.findViewById(id);
      if (modifySignature == null) {
        break missingId;
      }

      id = R.id.modify_user_icon;
      LineControllerView modifyUserIcon = rootView.findViewById(id);
      if (modifyUserIcon == null) {
        break missingId;
      }

      id = R.id.self_account;
      TextView selfAccount = rootView.findViewById(id);
      if (selfAccount == null) {
        break missingId;
      }

      id = R.id.self_icon;
      ImageView selfIcon = rootView.findViewById(id);
      if (selfIcon == null) {
        break missingId;
      }

      id = R.id.self_info_title_bar;
      TitleBarLayout selfInfoTitleBar = rootView.findViewById(id);
      if (selfInfoTitleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new ProfileLayoutBinding((LinearLayout) rootView, aboutIm, imPrivacy, imStatement,
          logoutBtn, modifyAllowType, modifyBirthday, modifyNickName, modifySignature,
          modifyUserIcon, selfAccount, selfIcon, selfInfoTitleBar);
    }
    // getResourceName needs the id to exist in the app's resources, which holds because every id
    // here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
