/*
 * Binds the pop_personal_more layout, a FrameLayout root with two TextViews, to typed fields.
 * inflate builds the tree and delegates to bind. bind resolves both TextViews by id and throws on
 * the first one absent. Callers use tvDelect and tvSetNick directly and reach the root through
 * getRoot.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class PopPersonalMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDelect;

  @NonNull
  public final TextView tvSetNick;

  private PopPersonalMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDelect,
      @NonNull TextView tvSetNick) {
    this.rootView = rootView;
    this.tvDelect = tvDelect;
    this.tvSetNick = tvSetNick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPersonalMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPersonalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached. That gives it parent-suited
    // LayoutParams, and addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.pop_personal_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPersonalMoreBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_delect;
      // tv_delect is resolved first. If it is missing, tv_set_nick is not looked up at all.
      TextView tvDelect = rootView.findViewById(id);
      if (tvDelect == null) {
        break missingId;
      }

      id = R.id.tv_set_nick;
      TextView tvSetNick = rootView.findViewById(id);
      if (tvSetNick == null) {
        break missingId;
      }

      // Both TextViews are non-null here. A root that is not a FrameLayout makes the cast throw
      // ClassCastException.
      return new PopPersonalMoreBinding((FrameLayout) rootView, tvDelect, tvSetNick);
    }
    // Example: with tv_delect present and tv_set_nick absent, id holds R.id.tv_set_nick, and the
    // message ends with id/tv_set_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
