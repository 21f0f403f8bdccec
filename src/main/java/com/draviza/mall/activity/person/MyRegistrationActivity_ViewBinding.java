/*
 * Binds the one RecyclerView of MyRegistrationActivity to its field and clears it on unbind; the
 * one-argument constructor searches the whole window.
 */
package com.draviza.mall.activity.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class MyRegistrationActivity_ViewBinding implements Unbinder {
  private MyRegistrationActivity target;

  public MyRegistrationActivity_ViewBinding(MyRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRegistrationActivity_ViewBinding(MyRegistrationActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or if it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyRegistrationActivity target = this.target;
    // A second unbind fails because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
