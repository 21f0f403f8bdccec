/*
 * Binds the login screen's views onto an SPLoginActivity's fields and sends clicks on three of
 * them to the activity's onClickListener. The constructor looks up each view by id under a root
 * view. For each clickable view it also keeps its own reference besides the activity field, so
 * that unbind can later detach the listener. unbind nulls every bound field, removes the three
 * click listeners and may be called only once.
 */
package com.draviza.mall.activity.person.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPLoginActivity_ViewBinding implements Unbinder {
    private SPLoginActivity target;

    /**
     * Kept apart from the activity's fields because unbind clears those first and still needs
     * these views to remove their listeners.
     */
    private View qqIconView;
    private View wxIconView;
    private View imgViewPwdView;

    public SPLoginActivity_ViewBinding(SPLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    public SPLoginActivity_ViewBinding(final SPLoginActivity target, View source) {
        this.target = target;

        target.txtPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_phone_num, "field 'txtPhoneNum'", EditText.class);
        target.txtPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'txtPassword'", EditText.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
        target.txtRegister = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'txtRegister'", TextView.class);
        target.txtForgetPwd = Utils.findRequiredViewAsType(source, R.id.txt_forget_pwd, "field 'txtForgetPwd'", TextView.class);
        target.txtTestAccount = Utils.findRequiredViewAsType(source, R.id.test_account_txtv, "field 'txtTestAccount'", TextView.class);
        target.txtTestPwd = Utils.findRequiredViewAsType(source, R.id.test_pwd_txtv, "field 'txtTestPwd'", TextView.class);
        // findRequiredView followed by castView is used here instead of findRequiredViewAsType,
        // because the raw View must also be kept for wiring and later removing the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.qq_icon_txt, "field 'qqIconTxt' and method 'onClickListener'");
        target.qqIconTxt = Utils.castView(view, R.id.qq_icon_txt, "field 'qqIconTxt'", TextView.class);
        qqIconView = view;
        // DebouncingOnClickListener suppresses further clicks until the current one has been
        // handled, so a rapid double tap reaches the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views share this one handler, which receives the clicked
                // view and can tell them apart by its id.
                target.onClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_icon_txt, "field 'wxIconTxt' and method 'onClickListener'");
        target.wxIconTxt = Utils.castView(view, R.id.wx_icon_txt, "field 'wxIconTxt'", TextView.class);
        wxIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
        // These two are bound as plain View with no cast, so any element type in the layout is
        // accepted for these ids.
        target.wxView = Utils.findRequiredView(source, R.id.wx_layout, "field 'wxView'");
        target.qqView = Utils.findRequiredView(source, R.id.qq_layout, "field 'qqView'");

        view = Utils.findRequiredView(source, R.id.img_view_pwd, "field 'imgViewPwd' and method 'onClickListener'");
        target.imgViewPwd = Utils.castView(view, R.id.img_view_pwd, "field 'imgViewPwd'", ImageButton.class);
        imgViewPwdView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListener(p0);
            }
        });
        target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.agree_btn, "field 'agreeBtn'", Button.class);
        target.protocolView = Utils.findRequiredViewAsType(source, R.id.txt_law_info, "field 'protocolView'", TextView.class);
    }

    @Override
    public void unbind() {
        SPLoginActivity target = this.target;
        // Guards against a second unbind, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtPhoneNum = null;
        target.txtPassword = null;
        target.btnLogin = null;
        target.txtRegister = null;
        target.txtForgetPwd = null;
        target.txtTestAccount = null;
        target.txtTestPwd = null;
        target.qqIconTxt = null;
        target.wxIconTxt = null;
        target.wxView = null;
        target.qqView = null;
        target.imgViewPwd = null;
        target.agreeBtn = null;
        target.protocolView = null;

        // Detaching each listener releases the activity reference captured by its anonymous class.
        // The stored views are then nulled so this binding holds nothing further.
        qqIconView.setOnClickListener(null);
        qqIconView = null;
        wxIconView.setOnClickListener(null);
        wxIconView = null;
        imgViewPwdView.setOnClickListener(null);
        imgViewPwdView = null;
    }
}
