/*
 * Binds the refund form's views to fields of the refund order activity: the reason row and its
 * text, the contact and mobile inputs, and the submit button. It looks them up by id in the window
 * decor view or a given root, and unbind clears the same five fields. The target is kept until
 * unbind, so a second unbind can be detected.
 */
package com.draviza.mall.activity.person.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPRefundOrderActivity_ViewBinding implements Unbinder {
  private SPRefundOrderActivity target;

  public SPRefundOrderActivity_ViewBinding(SPRefundOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPRefundOrderActivity_ViewBinding(SPRefundOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.refundReasonRl = Utils.findRequiredViewAsType(source, R.id.refund_reason_rl, "field 'refundReasonRl'", RelativeLayout.class);
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.refund_reason, "field 'refundReason'", TextView.class);
    target.refundContact = Utils.findRequiredViewAsType(source, R.id.refund_contact, "field 'refundContact'", EditText.class);
    target.refundMobile = Utils.findRequiredViewAsType(source, R.id.refund_mobile, "field 'refundMobile'", EditText.class);
    target.refundBtn = Utils.findRequiredViewAsType(source, R.id.refund_btn, "field 'refundBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SPRefundOrderActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundReasonRl = null;
    target.refundReason = null;
    target.refundContact = null;
    target.refundMobile = null;
    target.refundBtn = null;
  }
}
