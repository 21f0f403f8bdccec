/*
 * Gives typed access to the layout_guide_map1 layout, which has a LinearLayout root and one
 * MaterialButton, btn_done. Both inflate overloads end in bind, and bind can also be called on a
 * view inflated elsewhere. bind looks the button up and throws at once if it is absent, so any
 * binding it returns holds a non-null button.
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

public final class LayoutGuideMap1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  private LayoutGuideMap1Binding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone) {
    this.rootView = rootView;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideMap1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideMap1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching happens in
    // the next step, and passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_guide_map1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideMap1Binding bind(@NonNull View rootView) {
    // Binds each required view in order; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutGuideMap1Binding((LinearLayout) rootView, btnDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
