package com.draviza.mall.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** What the account tests share: typing into the app's input rows, ticking the agreement, reading sent SMS codes. */
abstract class AccountTestBase extends MallTest {

    /** Types into an InputEditView row (its inner text field). */
    static void input(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id).findViewById(R.id.et_inputedit_content)).setText(text);
    }

    /** Taps the row's function button ("get code"). */
    static void getCode(Activity activity, int id) {
        activity.findViewById(id).findViewById(R.id.tv_inputedit_functionbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void agree(Activity activity) {
        ((CheckBox) activity.findViewById(R.id.regist_checkbox)).setChecked(true);
    }

    /** The code the stand-in server "sent" to the phone, once it has one. */
    static String sentCode(String phone) {
        waitFor(() -> find(phone) != null);
        return find(phone).get("code").getAsString();
    }

    private static JsonObject find(String phone) {
        for (JsonElement e : server.store.table("codes")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }
}
