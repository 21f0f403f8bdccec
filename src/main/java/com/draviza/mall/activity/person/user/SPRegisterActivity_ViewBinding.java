/*
 * Wires the views of the registration screen into the fields of an SPRegisterActivity and routes
 * clicks on three of those views to its onViewClick method. The constructor looks up every view
 * under one root view, casts each to its expected widget type and stores it in the activity. It
 * keeps the three clickable views in its own fields so that unbind can detach their listeners.
 * unbind then clears all references, and may run only once per binding.
 */
package com.draviza.mall.activity.person.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPRegisterActivity_ViewBinding implements Unbinder {
  private SPRegisterActivity target;

  /**
   * Kept separately from target.submitBtn so unbind can still reach the view to remove its
   * listener after the activity field is nulled.
   */
  private View submitBtnView;

  private View sendCodeBtnView;

  private View txtLawInfoView;

  /**
   * Searches the whole window by using the activity's decor view as the root, so it needs the
   * content view to be set already.
   */
  public SPRegisterActivity_ViewBinding(SPRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPRegisterActivity_ViewBinding(final SPRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNumEdtv = Utils.findRequiredViewAsType(source, R.id.phone_num_edtv, "field 'phoneNumEdtv'", EditText.class);
    target.checkCodeEdtv = Utils.findRequiredViewAsType(source, R.id.check_code_edtv, "field 'checkCodeEdtv'", EditText.class);
    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // Submit, send-code and the law-info text all call the same onViewClick, which must tell them
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_code_btn, "field 'sendCodeBtn' and method 'onViewClick'");
    target.sendCodeBtn = Utils.castView(view, R.id.send_code_btn, "field 'sendCodeBtn'", Button.class);
    sendCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.passwordEdtv = Utils.findRequiredViewAsType(source, R.id.password_edtv, "field 'passwordEdtv'", EditText.class);
    target.repasswordEdtv = Utils.findRequiredViewAsType(source, R.id.repassword_edtv, "field 'repasswordEdtv'", EditText.class);
    target.imgViewPwd = Utils.findRequiredViewAsType(source, R.id.img_view_pwd, "field 'imgViewPwd'", ImageButton.class);
    target.img_view_repwd = Utils.findRequiredViewAsType(source, R.id.img_view_repwd, "field 'img_view_repwd'", ImageButton.class);
    target.txtCapacheCode = Utils.findRequiredViewAsType(source, R.id.validate_code_edtv, "field 'txtCapacheCode'", EditText.class);
    target.randomCodeView = Utils.findRequiredViewAsType(source, R.id.txt_rand_code, "field 'randomCodeView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_law_info, "field 'protocolView' and method 'onViewClick'");
    target.protocolView = Utils.castView(view, R.id.txt_law_info, "field 'protocolView'", TextView.class);
    txtLawInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // agreeBtn is only bound as a field, and no click listener is attached here.
    target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.agree_btn, "field 'agreeBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be nulled first while the activity's fields are
    // still cleared through the copy.
    SPRegisterActivity target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumEdtv = null;
    target.checkCodeEdtv = null;
    target.submitBtn = null;
    target.sendCodeBtn = null;
    target.passwordEdtv = null;
    target.repasswordEdtv = null;
    target.imgViewPwd = null;
    target.img_view_repwd = null;
    target.txtCapacheCode = null;
    target.randomCodeView = null;
    target.protocolView = null;
    target.agreeBtn = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    sendCodeBtnView.setOnClickListener(null);
    sendCodeBtnView = null;
    txtLawInfoView.setOnClickListener(null);
    txtLawInfoView = null;
  }
}
