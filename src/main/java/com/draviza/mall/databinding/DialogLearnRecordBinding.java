/*
 * Binds the dialog_learn_record layout, whose LinearLayout root holds a MaterialButton and three
 * TextViews. Callers either inflate through one of the inflate methods or pass an existing root to
 * bind; bind resolves each child by id and returns them as non-null fields, or throws with the id
 * it could not find.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class DialogLearnRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLearn;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLearnTitle;

  @NonNull
  public final TextView tvNoRemind;

  private DialogLearnRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLearn, @NonNull TextView tvClose, @NonNull TextView tvLearnTitle,
      @NonNull TextView tvNoRemind) {
    this.rootView = rootView;
    this.btnLearn = btnLearn;
    this.tvClose = tvClose;
    this.tvLearnTitle = tvLearnTitle;
    this.tvNoRemind = tvNoRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearnRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent for layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearnRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens by hand so
    // that bind receives this layout's root, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_learn_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearnRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The order is button, close, title, then no-remind; the first absent view in that order is
      // the one reported, even if later ones are also missing.
      id = R.id.btn_learn;
      MaterialButton btnLearn = rootView.findViewById(id);
      if (btnLearn == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_learn_title;
      TextView tvLearnTitle = rootView.findViewById(id);
      if (tvLearnTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_remind;
      TextView tvNoRemind = rootView.findViewById(id);
      if (tvNoRemind == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a layout whose root is another
      // type throws ClassCastException.
      return new DialogLearnRecordBinding((LinearLayout) rootView, btnLearn, tvClose, tvLearnTitle,
          tvNoRemind);
    }
    // id still holds the failed lookup's resource, and getResourceName turns it into a readable
    // name such as com.draviza.mall:id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
