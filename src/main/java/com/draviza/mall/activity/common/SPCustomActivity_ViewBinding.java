/*
 * Butter Knife binding for SPCustomActivity. The constructors look up ten views by id and store
 * them in the activity's fields, and unbind clears those fields again. The one-argument
 * constructor searches the window's decor view.
 */
package com.draviza.mall.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.ObservableScrollView;

public class SPCustomActivity_ViewBinding implements Unbinder {
  private SPCustomActivity target;

  public SPCustomActivity_ViewBinding(SPCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPCustomActivity_ViewBinding(SPCustomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message.
    target.homeSearchView = Utils.findRequiredViewAsType(source, R.id.home_search_view, "field 'homeSearchView'", RelativeLayout.class);
    target.scanImg = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'scanImg'", ImageView.class);
    target.searchKeyEt1 = Utils.findRequiredViewAsType(source, R.id.search_key_et1, "field 'searchKeyEt1'", EditText.class);
    target.searchKeyEt2 = Utils.findRequiredViewAsType(source, R.id.search_key_et2, "field 'searchKeyEt2'", EditText.class);
    target.searchKeyEt3 = Utils.findRequiredViewAsType(source, R.id.search_key_et3, "field 'searchKeyEt3'", EditText.class);
    // messageRl is bound as a plain View, with no cast.
    target.messageRl = Utils.findRequiredView(source, R.id.message_rl, "field 'messageRl'");
    target.msgImg = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'msgImg'", ImageView.class);
    target.homeAutoScrollView = Utils.findRequiredViewAsType(source, R.id.home_auto_scroll_view, "field 'homeAutoScrollView'", ObservableScrollView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.toTopImg = Utils.findRequiredViewAsType(source, R.id.to_top_img, "field 'toTopImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SPCustomActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearchView = null;
    target.scanImg = null;
    target.searchKeyEt1 = null;
    target.searchKeyEt2 = null;
    target.searchKeyEt3 = null;
    target.messageRl = null;
    target.msgImg = null;
    target.homeAutoScrollView = null;
    target.parentLayout = null;
    target.toTopImg = null;
  }
}
