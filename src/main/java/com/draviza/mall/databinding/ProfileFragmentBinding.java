/*
 * Gives typed access to the profile_fragment layout, whose root is a LinearLayout holding one
 * ProfileLayout. Both inflate variants inflate the layout and route the root through bind, which
 * looks the child up, casts the root and builds an immutable holder. A caller that already has the
 * inflated view can call bind directly. A missing child ends in a NullPointerException that names
 * its resource.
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
import com.draviza.mall.tuikit.profile.ProfileLayout;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileLayout profileView;

  private ProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileLayout profileView) {
    this.rootView = rootView;
    this.profileView = profileView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.profile_view;
      ProfileLayout profileView = rootView.findViewById(id);
      if (profileView == null) {
        break missingId;
      }

      return new ProfileFragmentBinding((LinearLayout) rootView, profileView);
    }
    // Reached only through the break, with id left at the failed lookup, so the message carries
    // that id's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
