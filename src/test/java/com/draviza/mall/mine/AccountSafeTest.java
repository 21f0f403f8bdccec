package com.draviza.mall.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.bean.UserInfoBean;
import com.draviza.mall.ui.activity.SettingActivity;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Settings → account safe: H12 change the phone, H13 change the password, each after an SMS check of the old phone. */
public class AccountSafeTest extends MallTest {

    private static JsonObject me() {
        return server.store.find("users", "token", "token-user-1");
    }

    /** Logged in as user 1, settings open, account safe tapped, the phone row or the password row tapped, the code sent to the old phone typed. */
    private static SettingActivity verified(int row) {
        signIn("token-user-1");
        SPUtils.setUser(GsonUtil.fromJson(me().toString(), UserInfoBean.class));
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(a, R.id.rl_account_safe);
        tap(a, row);
        sendCode(a);
        input(a, R.id.code_input, sentCode("13800000001"));
        tap(a, R.id.login_btn);
        return a;
    }

    private static void input(Activity a, int id, String text) {
        ((EditText) a.findViewById(id).findViewById(R.id.et_inputedit_content)).setText(text);
    }

    /** Taps 获取验证码, which a user can tap only while it is enabled. */
    private static void sendCode(Activity a) {
        android.view.View button = a.findViewById(R.id.code_input).findViewById(R.id.tv_inputedit_functionbtn);
        assertTrue("获取验证码 is disabled", button.isEnabled());
        // The tap disables the button after it has sent the request; on loopback the server's answer
        // could be handled within the tap. Its lock, held until the tap returns, lets the answer come
        // after it, as over a phone's network.
        synchronized (server.store) {
            button.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code the stand-in server "sent" to the phone. */
    private static String sentCode(String phone) {
        waitFor(() -> code(phone) != null);
        return code(phone);
    }

    private static String code(String phone) {
        for (JsonElement e : server.store.table("codes"))
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) return e.getAsJsonObject().get("code").getAsString();
        return null;
    }

    @Test
    public void h12_changePhone() {
        SettingActivity a = verified(R.id.tv_phone);
        waitFor(() -> a.findViewById(R.id.bind_phone_btn) != null);
        // a number of another user is refused, and another number can then be tried
        input(a, R.id.phone_input, "13800000002");
        sendCode(a);
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        input(a, R.id.phone_input, "13900000009");
        sendCode(a);
        input(a, R.id.code_input, sentCode("13900000009"));
        tap(a, R.id.bind_phone_btn);
        waitFor(a::isFinishing);
        assertEquals("13900000009", me().get("mobile").getAsString());
        assertEquals("13900000009", SPUtils.getUser().getMobile());
    }

    @Test
    public void h13_changePassword() {
        SettingActivity a = verified(R.id.rl_change_pass);
        waitFor(() -> a.findViewById(R.id.sure_btn) != null);
        // back to the SMS check page (its code box counts down again) and, with a new code, on once more
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertEquals("", ((EditText) a.findViewById(R.id.phone_input).findViewById(R.id.et_inputedit_content)).getText().toString());
        sendCode(a);
        input(a, R.id.code_input, sentCode("13800000001"));
        tap(a, R.id.login_btn);
        waitFor(() -> a.findViewById(R.id.sure_btn) != null);
        input(a, R.id.password_input, "newpass88");
        tap(a, R.id.sure_btn);
        waitFor(a::isFinishing);
        assertEquals("newpass88", me().get("password").getAsString());
    }

    @Test
    public void rule_wrongCodeKeepsThePhone() {
        SettingActivity a = verified(R.id.tv_phone);
        waitFor(() -> a.findViewById(R.id.bind_phone_btn) != null);
        input(a, R.id.phone_input, "13900000009");
        sendCode(a);
        String right = sentCode("13900000009");
        input(a, R.id.code_input, right.equals("000000") ? "111111" : "000000");
        tap(a, R.id.bind_phone_btn);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000001", me().get("mobile").getAsString());
        assertFalse(a.isFinishing());
        assertTrue(server.store.find("users", "mobile", "13900000009") == null);
    }
}
