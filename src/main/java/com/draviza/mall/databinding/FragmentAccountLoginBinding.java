/*
 * Inflates the account-login fragment layout and binds its thirteen required views: the two
 * InputEditView fields, the text views, the checkbox, the layout groups and the three image views.
 * inflate always ends in bind, and bind checks the views one by one in a fixed order. It returns a
 * binding only when every lookup succeeds, otherwise it throws with the resource name of the first
 * one that failed. Callers hold the binding to reach all thirteen views as final fields typed to
 * match their layout.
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

public final class FragmentAccountLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountCodeloginTv;

  @NonNull
  public final TextView accountFindpassTv;

  @NonNull
  public final LinearLayout accountOtherloginLl;

  @NonNull
  public final InputEditView accountPassEdit;

  @NonNull
  public final InputEditView accountPhoneEdit;

  @NonNull
  public final TextView passSureBtn;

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
   * Private and fed only by bind, so every field is non-null once an instance exists; a layout
   * change that removes a view makes bind throw rather than leave a field null.
   */
  private FragmentAccountLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountCodeloginTv, @NonNull TextView accountFindpassTv,
      @NonNull LinearLayout accountOtherloginLl, @NonNull InputEditView accountPassEdit,
      @NonNull InputEditView accountPhoneEdit, @NonNull TextView passSureBtn,
      @NonNull ImageView qqLogin, @NonNull TextView registCheck,
      @NonNull CheckBox registCheckbox, @NonNull LinearLayout rlPrivacy,
      @NonNull TextView setpassTitleTv, @NonNull ImageView weiboLogin,
      @NonNull ImageView weixinLogin) {
    this.rootView = rootView;
    this.accountCodeloginTv = accountCodeloginTv;
    this.accountFindpassTv = accountFindpassTv;
    this.accountOtherloginLl = accountOtherloginLl;
    this.accountPassEdit = accountPassEdit;
    this.accountPhoneEdit = accountPhoneEdit;
    this.passSureBtn = passSureBtn;
    this.qqLogin = qqLogin;
    this.registCheck = registCheck;
    this.registCheckbox = registCheckbox;
    this.rlPrivacy = rlPrivacy;
    this.setpassTitleTv = setpassTitleTv;
    this.weiboLogin = weiboLogin;
    this.weixinLogin = weixinLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root stays detached until a caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false keeps the parent's layout params on the root
    // while deferring attachment. When attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup searches only this root and its descendants. A null result breaks out of the
    // block, skipping the constructor call so no partial binding is built.
    missingId: {
      id = R.id.account_codelogin_tv;
      TextView accountCodeloginTv = rootView.findViewById(id);
      if (accountCodeloginTv == null) {
        break missingId;
      }

      id = R.id.account_findpass_tv;
      TextView accountFindpassTv = rootView.findViewById(id);
      if (accountFindpassTv == null) {
        break missingId;
      }

      id = R.id.account_otherlogin_ll;
      LinearLayout accountOtherloginLl = rootView.findViewById(id);
      if (accountOtherloginLl == null) {
        break missingId;
      }

      id = R.id.account_pass_edit;
      InputEditView accountPassEdit = rootView.findViewById(id);
      if (accountPassEdit == null) {
        break missingId;
      }

      id = R.id.account_phone_edit;
      InputEditView accountPhoneEdit = rootView.findViewById(id);
      if (accountPhoneEdit == null) {
        break missingId;
      }

      // passSureBtn is bound as a TextView, so a layout that gives this id a different view type
      // fails at this assignment with ClassCastException.
      id = R.id.pass_sure_btn;
      TextView passSureBtn = rootView.findViewById(id);
      if (passSureBtn == null) {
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

      // The root itself must be a RelativeLayout; binding any other view type throws
      // ClassCastException here, after all thirteen lookups have passed.
      return new FragmentAccountLoginBinding((RelativeLayout) rootView, accountCodeloginTv,
          accountFindpassTv, accountOtherloginLl, accountPassEdit, accountPhoneEdit, passSureBtn,
          qqLogin, registCheck, registCheckbox, rlPrivacy, setpassTitleTv, weiboLogin, weixinLogin);
    }
    // id holds the id of the lookup that failed. For example, if both qq_login and weibo_login are
    // absent, qq_login is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
