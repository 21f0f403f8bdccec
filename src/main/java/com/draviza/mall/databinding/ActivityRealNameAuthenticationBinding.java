/*
 * Collects ten typed, final child references from the R.layout.activity_real_name_authentication
 * tree, which is rooted at a ConstraintLayout: two EditTexts, an ImageView, five TextViews and two
 * plain Views. inflate produces the tree and forwards it to bind. bind resolves each ID in turn
 * and calls the private constructor only when none is missing, so every public field is non-null
 * once an instance exists.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAddPic;

  /**
   * lineView and viewLine2 are typed as plain View, so a widget of any class with that ID is
   * accepted without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvIdcardPic;

  @NonNull
  public final TextView tvIdcardTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final View viewLine2;

  private ActivityRealNameAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIdcard, @NonNull EditText etName, @NonNull ImageView ivAddPic,
      @NonNull View lineView, @NonNull TextView tvCommit, @NonNull TextView tvError,
      @NonNull TextView tvIdcardPic, @NonNull TextView tvIdcardTitle,
      @NonNull TextView tvNameTitle, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.ivAddPic = ivAddPic;
    this.lineView = lineView;
    this.tvCommit = tvCommit;
    this.tvError = tvError;
    this.tvIdcardPic = tvIdcardPic;
    this.tvIdcardTitle = tvIdcardTitle;
    this.tvNameTitle = tvNameTitle;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root here; when attachToParent is true
    // it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and the first missing view skips every later lookup and the
    // constructor, leaving id set to that view's ID. For example, if et_idcard resolves but
    // et_name does not, id equals R.id.et_name and the message names it.
    int id;
    missingId: {
      id = R.id.et_idcard;
      EditText etIdcard = (EditText) rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = (ImageView) rootView.findViewById(id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_idcard_pic;
      TextView tvIdcardPic = (TextView) rootView.findViewById(id);
      if (tvIdcardPic == null) {
        break missingId;
      }

      id = R.id.tv_idcard_title;
      TextView tvIdcardTitle = (TextView) rootView.findViewById(id);
      if (tvIdcardTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = (TextView) rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views, which upholds the
      // @NonNull promise on each field.
      return new ActivityRealNameAuthenticationBinding((ConstraintLayout) rootView, etIdcard, etName,
          ivAddPic, lineView, tvCommit, tvError, tvIdcardPic, tvIdcardTitle, tvNameTitle,
          viewLine2);
    }
    // getResourceName turns the integer ID into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
