package com.draviza.mall.cart;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.draviza.mall.MallTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The cart area's screens, looked up by name: a test is skipped while its screen is not in the build yet. */
abstract class CartTestBase extends MallTest {
    static final String PKG = "com.draviza.mall.ui.";

    /** Screens report to the analytics stand-in, which the app's start hands its context. */
    @org.junit.Before
    public void analytics() {
        com.draviza.mall.utils.UmengUtils.Companion.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(PKG + name);
        } catch (ClassNotFoundException e) {
            assumeTrue(name + " not in the build yet", false);
            return null;
        }
    }

    static Activity open(String name, Intent intent) {
        return Robolectric.buildActivity(screen(name), intent).setup().get();
    }

    /** The Cart tab: CartFragment in a host activity, its list loaded. */
    static FragmentActivity openCart(String shown) throws Exception {
        Fragment cart;
        try {
            cart = (Fragment) Class.forName(PKG + "fragment.CartFragment").getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            assumeTrue("CartFragment not in the build yet", false);
            return null;
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        waitFor(() -> findText(host, shown) != null);
        return host;
    }

    /** The list row (or dialog cell) showing the text. */
    static View row(View root, String text) {
        View v = findText(root, text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static void tapIn(View row, int id) {
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    static void tapView(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static JsonObject cartRow(int id) {
        for (JsonElement e : server.store.table("carts")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    static TextView text(Activity a, String s) {
        return findText(a, s);
    }
}
