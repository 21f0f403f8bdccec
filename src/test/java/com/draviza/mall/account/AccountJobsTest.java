/*
 * Runs the account jobs on AccountActivity end to end against the in-test server. Each test fills
 * InputEditView rows through input, requests an SMS code with getCode and reads it back with
 * sentCode, ticks the agreement and taps a submit button. It then checks both the SPUtils login
 * state and the rows in server.store. Order matters: getCode must come before sentCode, because
 * sentCode waits until a row for that phone exists in the codes table. The one test that also
 * starts MainActivity tears it down in finally, so that activity is stopped even when an assertion
 * fails.
 */
package com.draviza.mall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.draviza.mall.R;
import com.draviza.mall.ui.activity.AccountActivity;
import com.draviza.mall.utils.SPUtils;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.draviza.mall.ui.activity.WebCommentActivity;
import com.umeng.socialize.UMShareAPI;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs B1-B3, B5, B6: login, registration, third-party login and password reset, from the login screen (its title follows the page). */
public class AccountJobsTest extends AccountTestBase {

    /**
     * Builds a fresh AccountActivity through setup on each call; every test calls it once.
     */
    private Activity open() {
        return Robolectric.buildActivity(AccountActivity.class).setup().get();
    }

    @Test
    public void b1_logInWithPhoneAndPassword() {
        Activity a = open();
        input(a, R.id.account_phone_edit, "13800000001");
        input(a, R.id.account_pass_edit, "123456");
        agree(a);
        tap(a, R.id.pass_sure_btn);
        // Login completes asynchronously, so the token and the stored user are read only after
        // SPUtils reports a login. On success the login screen finishes.
        waitFor(SPUtils::isLogin);
        assertEquals("token-user-1", SPUtils.getToken());
        assertEquals("13800000001", SPUtils.getUser().getMobile());
        assertTrue(a.isFinishing());
    }

    /** A login made while the app runs shows on its Mine tab and logs the user in to the IM. */
    @Test
    public void rule_aLoginReachesTheOpenMineTabAndTheIm() {
        SPUtils.setAgreementAgree(true);
        SPUtils.setFirstSelectLabel(true);
        org.robolectric.android.controller.ActivityController<com.draviza.mall.ui.activity.MainActivity> c =
                Robolectric.buildActivity(com.draviza.mall.ui.activity.MainActivity.class).setup();
        try {
            // The Mine tab is tapped only after its menu data has been stored.
            waitFor(() -> SPUtils.getMineMenuData() != null);
            tapText(c.get(), "我的");
            // The login happens on a separate AccountActivity while MainActivity stays open with
            // the Mine tab showing.
            Activity a = open();
            input(a, R.id.account_phone_edit, "13800000001");
            input(a, R.id.account_pass_edit, "123456");
            agree(a);
            tap(a, R.id.pass_sure_btn);
            // 小德 appearing on the already-open MainActivity shows that the login made elsewhere
            // reached its Mine tab.
            waitFor(() -> findText(c.get(), "小德") != null);
            // The Mine page's counters come with the login: user 1 has a post and has commented on another's.
            assertEquals("1", ((TextView) c.get().findViewById(R.id.tv_release)).getText().toString());
            assertEquals("1", ((TextView) c.get().findViewById(R.id.tv_my_interaction)).getText().toString());
            // The IM login user must become "1", the id of the user who just logged in.
            waitFor(() -> "1".equals(com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser()));
        } finally {
            // The controller is paused, stopped and destroyed even if an assertion above fails.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void wrongPasswordIsRefusedAndShown() {
        Activity a = open();
        input(a, R.id.account_phone_edit, "13800000001");
        input(a, R.id.account_pass_edit, "654321");
        agree(a);
        tap(a, R.id.pass_sure_btn);
        // A wrong password shows the refusal as the latest toast, leaves the user logged out and
        // keeps the screen open.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SPUtils.isLogin());
        assertFalse(a.isFinishing());
    }

    @Test
    public void b2_smsLoginWithNewPhoneSetsPassword() {
        Activity a = open();
        tap(a, R.id.account_codelogin_tv);
        input(a, R.id.phone_input, "13900000009");
        getCode(a, R.id.code_input);
        input(a, R.id.code_input, sentCode("13900000009"));
        agree(a);
        tap(a, R.id.login_btn);
        // For a phone with no account, the code login is followed by a password step; the test
        // waits for that field to exist.
        waitFor(() -> a.findViewById(R.id.password_input) != null);
        input(a, R.id.password_input, "abcd1234");
        tap(a, R.id.sure_btn);
        waitFor(SPUtils::isLogin);
        // The password is checked on the server's users row for the new phone, proving that the
        // set-password step saved it.
        assertEquals("abcd1234", server.store.find("users", "mobile", "13900000009").get("password").getAsString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void b3_registerWithPhoneCodeAndPassword() {
        Activity a = open();
        tapText(a, "注册");
        input(a, R.id.regist_phone_input, "13900000008");
        getCode(a, R.id.regist_code_input);
        input(a, R.id.regist_code_input, sentCode("13900000008"));
        agree(a);
        tap(a, R.id.regist_next_btn);
        waitFor(() -> a.findViewById(R.id.password_input) != null);
        // The page asks for 8-16 characters, as its check and the server require.
        input(a, R.id.password_input, "abcd123");
        tap(a, R.id.sure_btn);
        // The toast is asserted straight after the tap, with no waitFor, and no login follows.
        // Only the 8-character value is accepted.
        assertEquals("密码为8-16位字母和数字", ShadowToast.getTextOfLatestToast());
        input(a, R.id.password_input, "abcd1234");
        tap(a, R.id.sure_btn);
        waitFor(SPUtils::isLogin);
        assertEquals("13900000008", SPUtils.getUser().getMobile());
        assertNotNull(server.store.find("users", "mobile", "13900000008"));
    }

    /** A tap on the agreement line ticks its box, and a second tap unticks it. */
    @Test
    public void b3_tappingTheAgreementLineTicksItsBox() {
        Activity a = open();
        tapText(a, "注册");
        View page = a.findViewById(R.id.regist_phone_input);
        while (page.findViewById(R.id.regist_check) == null) page = (View) page.getParent();
        CheckBox box = page.findViewById(R.id.regist_checkbox);
        page.findViewById(R.id.regist_check).performClick();
        assertTrue(box.isChecked());
        page.findViewById(R.id.regist_check).performClick();
        assertFalse(box.isChecked());
    }

    @Test
    public void registeringAnExistingPhoneIsRefused() {
        Activity a = open();
        tapText(a, "注册");
        input(a, R.id.regist_phone_input, "13800000002");
        getCode(a, R.id.regist_code_input);
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // No code is issued for a phone that is already registered, so the codes table stays
        // empty.
        assertTrue(server.store.table("codes").isEmpty());
    }

    @Test
    public void codeMismatchIsRefused() {
        Activity a = open();
        tapText(a, "注册");
        input(a, R.id.regist_phone_input, "13900000007");
        getCode(a, R.id.regist_code_input);
        String code = sentCode("13900000007");
        // Picks a code that can never match the sent one: if the sent code is 000000 it types
        // 111111, otherwise 000000.
        input(a, R.id.regist_code_input, code.equals("000000") ? "111111" : "000000");
        agree(a);
        tap(a, R.id.regist_next_btn);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code shows no password step and creates no user row.
        assertNull(a.findViewById(R.id.password_input));
        assertNull(server.store.find("users", "mobile", "13900000007"));
    }

    @Test
    public void b5_weChatLoginBindsAPhone() {
        // The third-party auth result is set before the screen opens and cleared in finally, so
        // this openid does not carry into other tests.
        UMShareAPI.setAuthResult(Collections.singletonMap("uid", "wx-new-openid"));
        try {
            Activity a = open();
            agree(a);
            tap(a, R.id.weixin_login);
            waitFor(() -> a.findViewById(R.id.bind_phone_btn) != null);
            input(a, R.id.phone_input, "13900000006");
            getCode(a, R.id.code_input);
            input(a, R.id.code_input, sentCode("13900000006"));
            tap(a, R.id.bind_phone_btn);
            waitFor(() -> a.findViewById(R.id.password_input) != null);
            input(a, R.id.password_input, "abcd1234");
            tap(a, R.id.sure_btn);
            waitFor(SPUtils::isLogin);
            String userId = server.store.find("users", "mobile", "13900000006").get("user_id").getAsString();
            // The binding holds when the oauth row for the openid carries the same user_id as the
            // new users row.
            assertEquals(userId, server.store.find("oauth", "openid", "wx-new-openid").get("user_id").getAsString());
        } finally {
            UMShareAPI.setAuthResult(null);
        }
    }

    @Test
    public void b6_resetForgottenPassword() {
        Activity a = open();
        tap(a, R.id.account_findpass_tv);
        assertNotNull("the title follows the page", findText(a, "忘记密码"));
        // Back on the page returns to the login page, not out of the login screen.
        tapText(a, "‹");
        assertFalse(a.isFinishing());
        tap(a, R.id.account_findpass_tv);
        input(a, R.id.find_phone_input, "13800000001");
        getCode(a, R.id.find_code_input);
        input(a, R.id.find_code_input, sentCode("13800000001"));
        input(a, R.id.find_pass_input, "newpass99");
        input(a, R.id.find_repass_input, "newpass99");
        tap(a, R.id.find_changepass_btn);
        // After the reset the user ends up logged in, and the server holds the new password.
        waitFor(SPUtils::isLogin);
        assertEquals("newpass99", server.store.find("users", "mobile", "13800000001").get("password").getAsString());
    }

    @Test
    public void b7_readTheUserAgreement() {
        Activity a = open();
        TextView line = a.findViewById(R.id.regist_check);
        Spanned text = (Spanned) line.getText();
        // The agreement is opened by invoking the first ClickableSpan in the line's text directly,
        // passing the line as its view.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(line);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(WebCommentActivity.class.getName(), intent.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(WebCommentActivity.class, intent).setup().get();
        assertNotNull(findText(web, "示例商城用户政策"));
        // The page's webView field is read to check which agreement URL was loaded.
        assertEquals("https://m.shop.example/agreement/user_agreement.html", shadowOf(((WebCommentActivity) web).webView).getLastLoadedUrl());
    }
}
