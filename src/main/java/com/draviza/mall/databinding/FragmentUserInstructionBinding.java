/*
 * Binds the fragment_user_instruction layout, a LinearLayout root with two RelativeLayout
 * children. bind finds rl_privacy and then rl_user_agreement by id, throws with the resource name
 * of the first one absent, and otherwise wraps both with the root.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentUserInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RelativeLayout here, while the rl_privacy field in the SMS login holder is a
   * LinearLayout; the same id binds to a different type in each layout.
   */
  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  private FragmentUserInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlUserAgreement) {
    this.rootView = rootView;
    this.rlPrivacy = rlPrivacy;
    this.rlUserAgreement = rlUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the root to it is a separate step.
    View root = inflater.inflate(R.layout.fragment_user_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInstructionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If rl_privacy is missing, rl_user_agreement is never looked up, so only one missing id is
      // ever reported.
      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout rlUserAgreement = rootView.findViewById(id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentUserInstructionBinding((LinearLayout) rootView, rlPrivacy,
          rlUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
