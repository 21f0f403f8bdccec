/*
 * Binds the mult_state_topic_school_empty layout, a LinearLayout root holding one MaterialButton.
 * inflate creates the tree and calls bind. bind looks up the button by id and builds the binding,
 * throwing when the button is absent. Callers reach the button through btnPublish.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class MultStateTopicSchoolEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPublish;

  private MultStateTopicSchoolEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPublish) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultStateTopicSchoolEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultStateTopicSchoolEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so LayoutParams come from parent without adding it. addView
    // runs only for a true flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mult_state_topic_school_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultStateTopicSchoolEmptyBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // With only one required view, id always equals R.id.btn_publish whenever the block is left
      // early, so the error always names btn_publish.
      id = R.id.btn_publish;
      MaterialButton btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      // The button exists at this point. A root that is not a LinearLayout still throws
      // ClassCastException here.
      return new MultStateTopicSchoolEmptyBinding((LinearLayout) rootView, btnPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
