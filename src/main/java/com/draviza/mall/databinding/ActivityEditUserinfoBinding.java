/*
 * Binds the activity_edit_userinfo layout: a LinearLayout root and 34 child views of eight widget
 * types. These include EditTexts, a RadioGroup, two RadioButtons and a ShapeableImageView from the
 * Material Components library. Both inflate overloads and a direct bind call end in one pass of
 * lookups, which either fills every field or throws with the name of the first missing id. getRoot
 * returns the same LinearLayout that bind received.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Read-only after construction. Each field is final and gets its view only from bind, so code
 * holding this object may assume all 34 views exist.
 */
public final class ActivityEditUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressEnter;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView birthTitle;

  @NonNull
  public final ImageView btnBirthEnter;

  @NonNull
  public final ImageView btnEmailEnter;

  @NonNull
  public final RadioButton btnFemale;

  @NonNull
  public final ImageView btnHometownEnter;

  @NonNull
  public final RadioButton btnMale;

  @NonNull
  public final ImageView btnPhoneEnter;

  @NonNull
  public final TextView emailTitle;

  /**
   * etNickname and tvNickname are both EditTexts with separate ids, et_nickname and tv_nickname,
   * and bind requires both to exist.
   */
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final ImageView headerEnter;

  @NonNull
  public final TextView hometownTitle;

  /**
   * Typed as the Material ShapeableImageView, so the layout must use that class for img_header and
   * the Material library must be on the classpath.
   */
  @NonNull
  public final ShapeableImageView imgHeader;

  @NonNull
  public final TextView nickTitle;

  @NonNull
  public final ImageView nicknameEnter;

  @NonNull
  public final TextView phoneTitle;

  /**
   * radioGroup, btnMale and btnFemale are each found by their own id. bind does not look at how
   * these views are nested.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlUserAddress;

  @NonNull
  public final RelativeLayout rlUserBirth;

  @NonNull
  public final RelativeLayout rlUserEmail;

  @NonNull
  public final RelativeLayout rlUserGender;

  @NonNull
  public final RelativeLayout rlUserHeader;

  @NonNull
  public final RelativeLayout rlUserHometown;

  @NonNull
  public final RelativeLayout rlUserNick;

  @NonNull
  public final RelativeLayout rlUserPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirth;

  /**
   * Declared as EditText, as tvNickname is, so the views with ids tv_email and tv_nickname must be
   * EditTexts in the layout.
   */
  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final EditText tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  /**
   * Arguments are matched only by position. Many parameters share a type, so swapping two
   * TextViews or two RelativeLayouts in the call inside bind would still compile but bind the
   * wrong views.
   */
  private ActivityEditUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressEnter, @NonNull TextView addressTitle,
      @NonNull TextView birthTitle, @NonNull ImageView btnBirthEnter,
      @NonNull ImageView btnEmailEnter, @NonNull RadioButton btnFemale,
      @NonNull ImageView btnHometownEnter, @NonNull RadioButton btnMale,
      @NonNull ImageView btnPhoneEnter, @NonNull TextView emailTitle, @NonNull EditText etNickname,
      @NonNull TextView genderTitle, @NonNull ImageView headerEnter,
      @NonNull TextView hometownTitle, @NonNull ShapeableImageView imgHeader,
      @NonNull TextView nickTitle, @NonNull ImageView nicknameEnter,
      @NonNull TextView phoneTitle, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout rlUserAddress, @NonNull RelativeLayout rlUserBirth,
      @NonNull RelativeLayout rlUserEmail, @NonNull RelativeLayout rlUserGender,
      @NonNull RelativeLayout rlUserHeader, @NonNull RelativeLayout rlUserHometown,
      @NonNull RelativeLayout rlUserNick, @NonNull RelativeLayout rlUserPhone,
      @NonNull TextView tvAddress, @NonNull TextView tvBirth, @NonNull EditText tvEmail,
      @NonNull TextView tvHometown, @NonNull EditText tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.addressEnter = addressEnter;
    this.addressTitle = addressTitle;
    this.birthTitle = birthTitle;
    this.btnBirthEnter = btnBirthEnter;
    this.btnEmailEnter = btnEmailEnter;
    this.btnFemale = btnFemale;
    this.btnHometownEnter = btnHometownEnter;
    this.btnMale = btnMale;
    this.btnPhoneEnter = btnPhoneEnter;
    this.emailTitle = emailTitle;
    this.etNickname = etNickname;
    this.genderTitle = genderTitle;
    this.headerEnter = headerEnter;
    this.hometownTitle = hometownTitle;
    this.imgHeader = imgHeader;
    this.nickTitle = nickTitle;
    this.nicknameEnter = nicknameEnter;
    this.phoneTitle = phoneTitle;
    this.radioGroup = radioGroup;
    this.rlUserAddress = rlUserAddress;
    this.rlUserBirth = rlUserBirth;
    this.rlUserEmail = rlUserEmail;
    this.rlUserGender = rlUserGender;
    this.rlUserHeader = rlUserHeader;
    this.rlUserHometown = rlUserHometown;
    this.rlUserNick = rlUserNick;
    this.rlUserPhone = rlUserPhone;
    this.tvAddress = tvAddress;
    this.tvBirth = tvBirth;
    this.tvEmail = tvEmail;
    this.tvHometown = tvHometown;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout's root even when a parent is
    // given, which bind depends on. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_userinfo, parent, false);
    // addView is called on parent unchecked, so a true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the ids, and each sets id first. The first null
    // from findViewById breaks past the return. For example, a layout missing both gender_title
    // and tv_phone reports gender_title, because its lookup comes first and the later ones never
    // run.
    missingId: {
      id = R.id.address_enter;
      // findViewById casts to the declared type, so an address_enter view that is not an ImageView
      // throws ClassCastException here rather than reaching the missing-id message.
      ImageView addressEnter = rootView.findViewById(id);
      if (addressEnter == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.birth_title;
      TextView birthTitle = rootView.findViewById(id);
      if (birthTitle == null) {
        break missingId;
      }

      id = R.id.btn_birth_enter;
      ImageView btnBirthEnter = rootView.findViewById(id);
      if (btnBirthEnter == null) {
        break missingId;
      }

      id = R.id.btn_email_enter;
      ImageView btnEmailEnter = rootView.findViewById(id);
      if (btnEmailEnter == null) {
        break missingId;
      }

      id = R.id.btn_female;
      RadioButton btnFemale = rootView.findViewById(id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_hometown_enter;
      ImageView btnHometownEnter = rootView.findViewById(id);
      if (btnHometownEnter == null) {
        break missingId;
      }

      id = R.id.btn_male;
      RadioButton btnMale = rootView.findViewById(id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btn_phone_enter;
      ImageView btnPhoneEnter = rootView.findViewById(id);
      if (btnPhoneEnter == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = rootView.findViewById(id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.gender_title;
      TextView genderTitle = rootView.findViewById(id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.header_enter;
      ImageView headerEnter = rootView.findViewById(id);
      if (headerEnter == null) {
        break missingId;
      }

      id = R.id.hometown_title;
      TextView hometownTitle = rootView.findViewById(id);
      if (hometownTitle == null) {
        break missingId;
      }

      id = R.id.img_header;
      // A plain ImageView under img_header would be found but would fail this cast.
      ShapeableImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.nick_title;
      TextView nickTitle = rootView.findViewById(id);
      if (nickTitle == null) {
        break missingId;
      }

      id = R.id.nickname_enter;
      ImageView nicknameEnter = rootView.findViewById(id);
      if (nicknameEnter == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = rootView.findViewById(id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // Checked only after every id that sorts before radio_group. A layout lacking both
      // radio_group and img_header therefore reports img_header.
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_user_address;
      RelativeLayout rlUserAddress = rootView.findViewById(id);
      if (rlUserAddress == null) {
        break missingId;
      }

      id = R.id.rl_user_birth;
      RelativeLayout rlUserBirth = rootView.findViewById(id);
      if (rlUserBirth == null) {
        break missingId;
      }

      id = R.id.rl_user_email;
      RelativeLayout rlUserEmail = rootView.findViewById(id);
      if (rlUserEmail == null) {
        break missingId;
      }

      id = R.id.rl_user_gender;
      RelativeLayout rlUserGender = rootView.findViewById(id);
      if (rlUserGender == null) {
        break missingId;
      }

      id = R.id.rl_user_header;
      RelativeLayout rlUserHeader = rootView.findViewById(id);
      if (rlUserHeader == null) {
        break missingId;
      }

      id = R.id.rl_user_hometown;
      RelativeLayout rlUserHometown = rootView.findViewById(id);
      if (rlUserHometown == null) {
        break missingId;
      }

      id = R.id.rl_user_nick;
      RelativeLayout rlUserNick = rootView.findViewById(id);
      if (rlUserNick == null) {
        break missingId;
      }

      id = R.id.rl_user_phone;
      RelativeLayout rlUserPhone = rootView.findViewById(id);
      if (rlUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = rootView.findViewById(id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_email;
      // Needs an EditText; a TextView with id tv_email would throw ClassCastException here.
      EditText tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = rootView.findViewById(id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      EditText tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast makes a LinearLayout root a
      // precondition of bind, and a failure here throws ClassCastException, not the missing-view
      // exception.
      return new ActivityEditUserinfoBinding((LinearLayout) rootView, addressEnter, addressTitle,
          birthTitle, btnBirthEnter, btnEmailEnter, btnFemale, btnHometownEnter, btnMale,
          btnPhoneEnter, emailTitle, etNickname, genderTitle, headerEnter, hometownTitle, imgHeader,
          nickTitle, nicknameEnter, phoneTitle, radioGroup, rlUserAddress, rlUserBirth,
          rlUserEmail, rlUserGender, rlUserHeader, rlUserHometown, rlUserNick, rlUserPhone,
          tvAddress, tvBirth, tvEmail, tvHometown, tvNickname, tvPhone, tvSave);
    }
    // getResourceName returns the "package:type/entry" form, for example
    // "com.draviza.mall:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with null fields, so callers see a
    // NullPointerException rather than a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
