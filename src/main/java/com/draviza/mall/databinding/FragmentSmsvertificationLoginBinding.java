/*
 * Holds typed references to the views of the fragment_smsvertification_login layout, so callers
 * need no lookups of their own. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each of the thirteen required child views by id and stops at the first one
 * absent, throwing with that view's resource name. A successful bind yields an immutable holder
 * whose getRoot returns the RelativeLayout at the top of the tree, and bind casts the root to that
 * type.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.InputEditView;
import com.google.android.material.button.MaterialButton;

public final class FragmentSmsvertificationLoginBinding implements ViewBinding {
  /**
   * The top of the bound tree, exposed only through getRoot; every public field is a view found by
   * findViewById on it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountpassLoginTv;

  @NonNull
  public final InputEditView codeInput;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final LinearLayout otherloginLl;

  @NonNull
  public final MaterialButton passSureBtn;

  @NonNull
  public final InputEditView phoneInput;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final TextView registCheck;

  @NonNull
  public final CheckBox registCheckbox;

  @NonNull
  public final LinearLayout rlPrivacy;

  @NonNull
  public final TextView setpassTitleTv;

  @NonNull
  public final ImageView weiboLogin;

  @NonNull
  public final ImageView weixinLogin;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view from the same tree.
   */
  private FragmentSmsvertificationLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountpassLoginTv, @NonNull InputEditView codeInput,
      @NonNull TextView loginBtn, @NonNull LinearLayout otherloginLl,
      @NonNull MaterialButton passSureBtn, @NonNull InputEditView phoneInput,
      @NonNull ImageView qqLogin, @NonNull TextView registCheck, @NonNull CheckBox registCheckbox,
      @NonNull LinearLayout rlPrivacy, @NonNull TextView setpassTitleTv,
      @NonNull ImageView weiboLogin, @NonNull ImageView weixinLogin) {
    this.rootView = rootView;
    this.accountpassLoginTv = accountpassLoginTv;
    this.codeInput = codeInput;
    this.loginBtn = loginBtn;
    this.otherloginLl = otherloginLl;
    this.passSureBtn = passSureBtn;
    this.phoneInput = phoneInput;
    this.qqLogin = qqLogin;
    this.registCheck = registCheck;
    this.registCheckbox = registCheckbox;
    this.rlPrivacy = rlPrivacy;
    this.setpassTitleTv = setpassTitleTv;
    this.weiboLogin = weiboLogin;
    this.weixinLogin = weixinLogin;
  }

  /**
   * Returns the same RelativeLayout that bind received, with the ViewBinding return type narrowed
   * to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes its layout params from the layout alone and is not
   * attached anywhere; the caller must add it to a container.
   */
  @NonNull
  public static FragmentSmsvertificationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it receives
   * addView directly.
   */
  @NonNull
  public static FragmentSmsvertificationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root still gets layout params generated
    // by that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_smsvertification_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view throws only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere from this layout; findViewById searches rootView
   * and its descendants.
   */
  @NonNull
  public static FragmentSmsvertificationLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Checks run in declaration order, so the reported id is the earliest absent one: if both
    // phone_input and qq_login were missing, the message would name phone_input.
    missingId: {
      id = R.id.accountpass_login_tv;
      TextView accountpassLoginTv = rootView.findViewById(id);
      if (accountpassLoginTv == null) {
        break missingId;
      }

      id = R.id.code_input;
      InputEditView codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.otherlogin_ll;
      LinearLayout otherloginLl = rootView.findViewById(id);
      if (otherloginLl == null) {
        break missingId;
      }

      id = R.id.pass_sure_btn;
      MaterialButton passSureBtn = rootView.findViewById(id);
      if (passSureBtn == null) {
        break missingId;
      }

      id = R.id.phone_input;
      InputEditView phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.qq_login;
      ImageView qqLogin = rootView.findViewById(id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.regist_check;
      TextView registCheck = rootView.findViewById(id);
      if (registCheck == null) {
        break missingId;
      }

      id = R.id.regist_checkbox;
      CheckBox registCheckbox = rootView.findViewById(id);
      if (registCheckbox == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      LinearLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.setpass_title_tv;
      TextView setpassTitleTv = rootView.findViewById(id);
      if (setpassTitleTv == null) {
        break missingId;
      }

      id = R.id.weibo_login;
      ImageView weiboLogin = rootView.findViewById(id);
      if (weiboLogin == null) {
        break missingId;
      }

      id = R.id.weixin_login;
      ImageView weixinLogin = rootView.findViewById(id);
      if (weixinLogin == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentSmsvertificationLoginBinding((RelativeLayout) rootView,
          accountpassLoginTv, codeInput, loginBtn, otherloginLl, passSureBtn, phoneInput, qqLogin,
          registCheck, registCheckbox, rlPrivacy, setpassTitleTv, weiboLogin, weixinLogin);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable; throwing here means callers never receive a partly bound holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
