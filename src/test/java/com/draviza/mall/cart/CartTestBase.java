/*
 * Helpers for the cart screens' Robolectric tests. They start screens, find views by the text or
 * hint they show, and tap them. Each tap helper idles the main looper afterwards, so work posted
 * by the click runs before the next assertion. Cart rows are read straight from the carts table in
 * server.store, so tests can check what a screen changed on the server side.
 */
package com.draviza.mall.cart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.draviza.mall.MallTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The cart area's screens under test. */
abstract class CartTestBase extends MallTest {
    /** Screens report to the analytics stand-in, which the app's start hands its context. */
    @org.junit.Before
    public void analytics() {
        // Runs before each test, so screens that report events find the singleton set up with the
        // Robolectric application.
        com.draviza.mall.utils.UmengUtils.Companion.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication());
    }

    static Activity open(Class<? extends Activity> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // when it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list row (or dialog cell) showing the text. */
    static View row(View root, String text) {
        // Climbs from the view showing the text to the child whose parent is a RecyclerView, which
        // is the whole row. The result is null when no view shows the text.
        View v = findText(root, text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static void tapIn(View row, int id) {
        // The id is looked up inside this row only, so the same id in other rows is not hit.
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Reads the most recently shown dialog, so callers tap or wait first to make sure one has
        // been shown.
        return d.getWindow().getDecorView();
    }

    static void tapView(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static JsonObject cartRow(int id) {
        // Scans for the numeric id. Null means the cart row is gone, which checkout tests use to
        // check that ordered items left the cart.
        for (JsonElement e : server.store.table("carts")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** The shown box that asks for something (its hint). */
    static TextView box(View v, String hint) {
        // Children of a hidden view are never searched, so a hidden box with the same hint is not
        // returned.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && hint.contentEquals(String.valueOf(((TextView) v).getHint()))) return (TextView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                // Depth-first search; the first match in child order wins.
                TextView found = box(((android.view.ViewGroup) v).getChildAt(i), hint);
                if (found != null) return found;
            }
        return null;
    }

    static TextView text(Activity a, String s) {
        return findText(a, s);
    }
}
