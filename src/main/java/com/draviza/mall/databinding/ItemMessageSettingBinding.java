/*
 * Binds a settings row with a SwitchCompat toggle, a text label and a divider view, all under a
 * RelativeLayout root. bind finds them in that order and builds the binding only when all three
 * exist; otherwise the first missing id's resource name goes into the thrown NullPointerException.
 * getRoot returns the row for adding to a parent or list.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemMessageSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvContent;

  /**
   * Held as a plain View; only its presence is checked, not its type.
   */
  @NonNull
  public final View viewLine;

  private ItemMessageSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat switchButton, @NonNull TextView tvContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added afterwards and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.switch_button;
      SwitchCompat switchButton = (SwitchCompat) rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is applied to view_line, so unlike the other two lookups this one cannot throw
      // ClassCastException.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMessageSettingBinding((RelativeLayout) rootView, switchButton, tvContent,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
