/*
 * Wraps the item_topic_header layout, a LinearLayout root with one TextView, tv_all. inflate
 * builds the tree and passes its root to bind, and bind either returns a binding holding both
 * views or throws an exception naming the missing id.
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

public final class ItemTopicHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  private ItemTopicHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even if asked: the parent only sets LayoutParams, and attaching is done
    // below so that bind gets the layout root.
    View root = inflater.inflate(R.layout.item_topic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labelled block can name tv_all when it
    // is absent.
    int id;
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      // Reached only if tv_all was found; the cast requires a LinearLayout root.
      return new ItemTopicHeaderBinding((LinearLayout) rootView, tvAll);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown; otherwise its
    // result goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
