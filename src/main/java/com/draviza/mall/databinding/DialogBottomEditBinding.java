/*
 * Binds the dialog_bottom_edit layout, exposing its RelativeLayout root a second time as
 * bottomParent, along with an EditText and a MaterialButton. inflate creates the tree and passes
 * it to bind. bind takes the root itself as bottomParent, then looks up the two children by ID and
 * throws with the readable ID name when one is missing.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class DialogBottomEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object that getRoot returns, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout bottomParent;

  @NonNull
  public final EditText etReplayName;

  @NonNull
  public final MaterialButton tvSend;

  private DialogBottomEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomParent, @NonNull EditText etReplayName,
      @NonNull MaterialButton tvSend) {
    this.rootView = rootView;
    this.bottomParent = bottomParent;
    this.etReplayName = etReplayName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView call below attaches the root only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself serves as bottomParent, so no lookup is made for it; the first cast throws
   * ClassCastException before any child lookup if the root is not a RelativeLayout.
   */
  @NonNull
  public static DialogBottomEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout bottomParent = (RelativeLayout) rootView;

    int id;
    // Lookups run in the order et_replay_name, then tv_send; the first one missing leaves its ID
    // in id and ends the block.
    missingId: {
      id = R.id.et_replay_name;
      EditText etReplayName = rootView.findViewById(id);
      if (etReplayName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      MaterialButton tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when both child lookups succeeded, so every field is non-null.
      return new DialogBottomEditBinding((RelativeLayout) rootView, bottomParent, etReplayName,
          tvSend);
    }
    // getResourceName turns the ID from the failed lookup into its readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
