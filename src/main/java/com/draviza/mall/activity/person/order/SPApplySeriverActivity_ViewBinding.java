/*
 * Binds the views of an activity's layout to that activity's fields, and later clears them, under
 * the ButterKnife Unbinder contract. Either constructor looks up each view by resource id in a
 * root view. It assigns each one, cast to the field's type, straight into the activity's fields.
 * The instance keeps the activity in one field as its only state. Unbind reads that field, clears
 * it, and then nulls every bound field, so it must come after construction and may run only once.
 */
package com.draviza.mall.activity.person.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.NoScrollGridView;

public class SPApplySeriverActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private SPApplySeriverActivity target;

  public SPApplySeriverActivity_ViewBinding(SPApplySeriverActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole window;
    // the activity's content must already be set, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SPApplySeriverActivity_ViewBinding(SPApplySeriverActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent from source
    // or the view is not of the given class, so the layout must hold every id below; a failure
    // midway leaves the earlier fields already assigned.
    target.applyRl = Utils.findRequiredViewAsType(source, R.id.apply_rl, "field 'applyRl'", RelativeLayout.class);
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.goodImg, "field 'goodImg'", ImageView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.goodName, "field 'goodName'", TextView.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.goodPrice, "field 'goodPrice'", TextView.class);
    target.goodNum = Utils.findRequiredViewAsType(source, R.id.goodNum, "field 'goodNum'", TextView.class);
    target.connectBtn = Utils.findRequiredViewAsType(source, R.id.connect_btn, "field 'connectBtn'", TextView.class);
    target.servicebtn1 = Utils.findRequiredViewAsType(source, R.id.servicebtn1, "field 'servicebtn1'", TextView.class);
    target.servicebtn2 = Utils.findRequiredViewAsType(source, R.id.servicebtn2, "field 'servicebtn2'", TextView.class);
    target.servicebtn3 = Utils.findRequiredViewAsType(source, R.id.servicebtn3, "field 'servicebtn3'", TextView.class);
    target.servicebtn4 = Utils.findRequiredViewAsType(source, R.id.servicebtn4, "field 'servicebtn4'", TextView.class);
    target.minusBtn = Utils.findRequiredViewAsType(source, R.id.cart_minus_btn, "field 'minusBtn'", Button.class);
    target.countEtxtv = Utils.findRequiredViewAsType(source, R.id.cart_count_dtxtv, "field 'countEtxtv'", EditText.class);
    target.plusBtn = Utils.findRequiredViewAsType(source, R.id.cart_plus_btn, "field 'plusBtn'", Button.class);
    target.reportImg = Utils.findRequiredViewAsType(source, R.id.reportImg, "field 'reportImg'", ImageView.class);
    target.noreportImg = Utils.findRequiredViewAsType(source, R.id.noreportImg, "field 'noreportImg'", ImageView.class);
    target.reasonView = Utils.findRequiredViewAsType(source, R.id.reasonView, "field 'reasonView'", TextView.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reasonTv, "field 'reasonTv'", TextView.class);
    target.problemEt = Utils.findRequiredViewAsType(source, R.id.problemEt, "field 'problemEt'", EditText.class);
    target.tvtSum = Utils.findRequiredViewAsType(source, R.id.tvt_sum, "field 'tvtSum'", TextView.class);
    target.picGrid = Utils.findRequiredViewAsType(source, R.id.picGrid, "field 'picGrid'", NoScrollGridView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", ImageView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.servicePhone = Utils.findRequiredViewAsType(source, R.id.service_phone, "field 'servicePhone'", TextView.class);
    target.hasgoodLL = Utils.findRequiredViewAsType(source, R.id.hasgoodLL, "field 'hasgoodLL'", LinearLayout.class);
    target.nogoodLL = Utils.findRequiredViewAsType(source, R.id.nogoodLL, "field 'nogoodLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before the clears makes a repeat call hit the null
    // check and throw instead of clearing twice.
    SPApplySeriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views, so the view tree can be
    // garbage collected once nothing else holds it.
    target.applyRl = null;
    target.goodImg = null;
    target.goodName = null;
    target.goodPrice = null;
    target.goodNum = null;
    target.connectBtn = null;
    target.servicebtn1 = null;
    target.servicebtn2 = null;
    target.servicebtn3 = null;
    target.servicebtn4 = null;
    target.minusBtn = null;
    target.countEtxtv = null;
    target.plusBtn = null;
    target.reportImg = null;
    target.noreportImg = null;
    target.reasonView = null;
    target.reasonTv = null;
    target.problemEt = null;
    target.tvtSum = null;
    target.picGrid = null;
    target.addImg = null;
    target.storeAddress = null;
    target.servicePhone = null;
    target.hasgoodLL = null;
    target.nogoodLL = null;
  }
}
