/*
 * Binds a layout whose LinearLayout root holds a single required ContactListView, found once by
 * bind and stored. Callers either inflate through one of the inflate overloads or call bind on an
 * existing tree.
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
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public final class FragmentContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView contactListview;

  /**
   * Private; bind calls it only after the lookup found the list view.
   */
  private FragmentContactListBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView contactListview) {
    this.rootView = rootView;
    this.contactListview = contactListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout parameters; attaching happens below,
    // and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // With one lookup, a break here always means contact_listview was absent, and that name goes
    // into the exception.
    missingId: {
      id = R.id.contact_listview;
      ContactListView contactListview = rootView.findViewById(id);
      if (contactListview == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound tree has a
      // different root type.
      return new FragmentContactListBinding((LinearLayout) rootView, contactListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
