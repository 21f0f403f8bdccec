/*
 * Binds the item_collect_store_empt layout, a LinearLayout root with a single tv_tohome TextView.
 * Both inflate overloads end in bind, which either returns a complete holder or throws a
 * NullPointerException that names the missing view.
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

public final class ItemCollectStoreEmptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTohome;

  private ItemCollectStoreEmptBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTohome) {
    this.rootView = rootView;
    this.tvTohome = tvTohome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectStoreEmptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectStoreEmptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, and is added by hand
    // below so it cannot be attached twice; a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.item_collect_store_empt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectStoreEmptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_tohome;
      TextView tvTohome = (TextView) rootView.findViewById(id);
      if (tvTohome == null) {
        break missingId;
      }

      return new ItemCollectStoreEmptBinding((LinearLayout) rootView, tvTohome);
    }
    // Only the break reaches here, so id is still tv_tohome; getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
