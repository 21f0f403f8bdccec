/*
 * Binds the views of the find-password layout onto fields of an SPFindPasswordActivity and later
 * clears them. The one-argument constructor searches the activity window's decor view, while the
 * two-argument form accepts any root view. Each lookup throws if its id is absent or the view has
 * another type. unbind may run only once per instance, and afterwards the activity's bound fields
 * are null.
 */
package com.draviza.mall.activity.person.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.SwitchButton;

public class SPFindPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; null means the bindings were already cleared.
     */
    private SPFindPasswordActivity target;

    public SPFindPasswordActivity_ViewBinding(SPFindPasswordActivity target) {
        // The activity's content view must already be set, because every lookup searches the
        // window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SPFindPasswordActivity_ViewBinding(SPFindPasswordActivity target, View source) {
        this.target = target;

        // Each lookup searches source's view tree by id. The quoted description goes into the
        // exception message if the view is missing or cannot be cast, so the activity never gets a
        // null or wrongly typed field.
        target.randomCodeView = Utils.findRequiredViewAsType(source, R.id.txt_rand_code, "field 'randomCodeView'", ImageView.class);
        target.txtAccountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'txtAccountName'", EditText.class);
        target.txtRandCode = Utils.findRequiredViewAsType(source, R.id.check_code_edtv, "field 'txtRandCode'", EditText.class);
        target.mLayoutFirst = Utils.findRequiredViewAsType(source, R.id.layout_first, "field 'mLayoutFirst'", RelativeLayout.class);
        target.mLayoutSecond = Utils.findRequiredViewAsType(source, R.id.layout_second, "field 'mLayoutSecond'", RelativeLayout.class);
        target.mLayoutThird = Utils.findRequiredViewAsType(source, R.id.layout_third, "field 'mLayoutThird'", RelativeLayout.class);
        target.btnNextOne = Utils.findRequiredViewAsType(source, R.id.btn_first_next, "field 'btnNextOne'", Button.class);
        target.btnNextTwo = Utils.findRequiredViewAsType(source, R.id.btn_second_next, "field 'btnNextTwo'", Button.class);
        target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", Button.class);
        target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
        target.txtAccountNumber = Utils.findRequiredViewAsType(source, R.id.txt_account_name, "field 'txtAccountNumber'", TextView.class);
        target.txtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'txtVerificationCode'", EditText.class);
        target.btnVerification = Utils.findRequiredViewAsType(source, R.id.btn_verification_code, "field 'btnVerification'", Button.class);
        // The layout element with this id must be the app's own SwitchButton class, or the cast
        // fails here.
        target.btnShowPwd = Utils.findRequiredViewAsType(source, R.id.btn_show_pwd, "field 'btnShowPwd'", SwitchButton.class);
        target.txtNewPwd = Utils.findRequiredViewAsType(source, R.id.txt_new_pwd, "field 'txtNewPwd'", EditText.class);
    }

    @Override
    public void unbind() {
        SPFindPasswordActivity target = this.target;
        // A second call to unbind reaches this throw, because the first call nulled target below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so this binding no longer refers to the activity.
        this.target = null;

        // Dropping these references lets the views be collected with the activity. Any use of
        // these fields after unbind gets a NullPointerException.
        target.randomCodeView = null;
        target.txtAccountName = null;
        target.txtRandCode = null;
        target.mLayoutFirst = null;
        target.mLayoutSecond = null;
        target.mLayoutThird = null;
        target.btnNextOne = null;
        target.btnNextTwo = null;
        target.btnDone = null;
        target.txtPhoneNumber = null;
        target.txtAccountNumber = null;
        target.txtVerificationCode = null;
        target.btnVerification = null;
        target.btnShowPwd = null;
        target.txtNewPwd = null;
    }
}
