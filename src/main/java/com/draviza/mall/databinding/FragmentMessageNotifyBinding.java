/*
 * Gives typed access to the seven child views of the fragment_message_notify layout, so callers
 * need not look each one up. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds every view by id and creates the binding only when all are present. Code that already
 * holds an inflated root can call bind directly.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentMessageNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCustomer;

  @NonNull
  public final TextView btnIsNotify;

  @NonNull
  public final RecyclerView llContentParent;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvCustermorPhone;

  @NonNull
  public final TextView tvCustermorTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is private, so instances come only from bind, and only after each argument
   * has been checked for null.
   */
  private FragmentMessageNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCustomer, @NonNull TextView btnIsNotify,
      @NonNull RecyclerView llContentParent, @NonNull RelativeLayout rlInfo,
      @NonNull TextView tvCustermorPhone, @NonNull TextView tvCustermorTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCustomer = btnCustomer;
    this.btnIsNotify = btnIsNotify;
    this.llContentParent = llContentParent;
    this.rlInfo = rlInfo;
    this.tvCustermorPhone = tvCustermorPhone;
    this.tvCustermorTitle = tvCustermorTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply LayoutParams for the root,
    // while attaching is done below; root is therefore always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_message_notify, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageNotifyBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the first missing view can be reported.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null, which skips the
    // constructor and reaches the throw below. For example, if btn_customer exists but
    // btn_is_notify does not, the message names btn_is_notify.
    missingId: {
      id = R.id.btn_customer;
      TextView btnCustomer = rootView.findViewById(id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_is_notify;
      TextView btnIsNotify = rootView.findViewById(id);
      if (btnIsNotify == null) {
        break missingId;
      }

      id = R.id.ll_content_parent;
      RecyclerView llContentParent = rootView.findViewById(id);
      if (llContentParent == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_custermor_phone;
      TextView tvCustermorPhone = rootView.findViewById(id);
      if (tvCustermorPhone == null) {
        break missingId;
      }

      id = R.id.tv_custermor_title;
      TextView tvCustermorTitle = rootView.findViewById(id);
      if (tvCustermorTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FragmentMessageNotifyBinding((ConstraintLayout) rootView, btnCustomer,
          btnIsNotify, llContentParent, rlInfo, tvCustermorPhone, tvCustermorTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
