package com.draviza.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (not a test: its name is outside surefire's patterns): the stand-in server on
 * loopback, MainActivity launched and settled, and what the screen shows printed. System
 * properties: start.agree=true agrees to the first-launch agreement; start.taps=a,b,... taps the
 * views showing those texts in turn, printing the screen after each (a screen that a tap starts is
 * followed; a check box shows as [ ] or [x] and is tapped by that; #name taps the view of that id,
 * BACK presses back); an entry hint=value types the value into the edit box whose hint holds that text.
 */
public class Start extends MallTest {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Class<? extends Activity> main;
        try {
            main = (Class<? extends Activity>) Class.forName("com.draviza.mall.ui.activity.MainActivity");
        } catch (ClassNotFoundException e) {
            System.out.println("MainActivity is not in the build yet");
            return;
        }
        screen = Robolectric.buildActivity(main).setup();
        activity = screen.get();
        settle();
        if (Boolean.getBoolean("start.agree")) tap("同意");
        print("start");
        String taps = System.getProperty("start.taps", "");
        for (String text : taps.split(",")) {
            text = text.trim();
            if (text.isEmpty()) continue;
            int typed = text.indexOf('=');
            if (typed > 0) {
                type(text.substring(0, typed), text.substring(typed + 1));
                continue;
            }
            if (text.equals("BACK")) {
                activity.onBackPressed();
                settle();
                follow();
            } else {
                tap(text);
            }
            print("after tapping " + text);
        }
    }

    /** The screen on top: the last one a tap started. */
    private Activity activity;

    /** Types into the shown edit box whose hint holds the given text; the value @sms types the last SMS code the stand-in server sent. */
    private void type(String hint, String value) {
        com.google.gson.JsonArray codes = server.store.table("codes");
        if (value.equals("@sms") && codes.size() > 0) value = codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
        for (View root : roots(activity)) {
            android.widget.EditText box = box(root, hint);
            if (box == null) continue;
            box.setText(value);
            settle();
            return;
        }
        System.out.println("(no box hints \"" + hint + "\")");
    }

    private static android.widget.EditText box(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof android.widget.EditText && String.valueOf(((TextView) view).getHint()).contains(hint)) return (android.widget.EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = box(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        return null;
    }

    /** Follows a screen that the last tap started, and drops finished ones. */
    private void follow() {
        android.content.Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                previous.add(this.screen.pause().stop());
                this.screen = Robolectric.buildActivity(screen, next).setup();
                activity = this.screen.get();
            } catch (ClassNotFoundException e) {
                System.out.println("(no screen " + next.getComponent().getClassName() + ")");
            }
            settle();
            follow(); // a screen that starts another as it opens (one-key login handing over to the login page)
        }
        if (!activity.isFinishing() || previous.isEmpty()) return;
        // The finished screen goes; the one below comes back to the front, as on a device.
        screen.pause().stop().destroy();
        while (previous.size() > 1 && previous.get(previous.size() - 1).get().isFinishing()) previous.remove(previous.size() - 1).destroy();
        screen = previous.remove(previous.size() - 1).restart().resume();
        activity = screen.get();
        settle();
    }

    /** The screen on top and the ones below it, bottom first. */
    private org.robolectric.android.controller.ActivityController<? extends Activity> screen;
    private final List<org.robolectric.android.controller.ActivityController<? extends Activity>> previous = new ArrayList<>();

    private static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The shown windows, topmost first: open dialogs, then the activity. */
    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--)
            if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private void tap(String text) {
        for (View root : roots(activity)) {
            View view = text.startsWith("#") ? root.findViewById(activity.getResources().getIdentifier(text.substring(1), "id", activity.getPackageName())) : exact(root, text);
            if (view != null && !view.isShown()) view = null;
            if (view == null && !text.startsWith("#")) view = findText(root, text);
            if (view == null) continue;
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
            settle();
            follow();
            if (org.robolectric.shadows.ShadowToast.getLatestToast() != null) System.out.println("(toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
            org.robolectric.shadows.ShadowToast.reset();
            return;
        }
        System.out.println("(nothing shows \"" + text + "\")");
    }

    /** The first shown view whose text is exactly the given text, or null. */
    static View exact(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (text.equals(shown(view))) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = exact(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private void print(String title) {
        System.out.println("=== " + title + " (" + activity.getClass().getSimpleName() + ")");
        for (View root : roots(activity)) print(root, 0);
    }

    /** What a view shows as text: a check box with its state ([x] or [ ]), an empty edit box its hint in []. */
    static String shown(View view) {
        if (!(view instanceof TextView)) return null;
        CharSequence text = ((TextView) view).getText();
        if (view instanceof android.widget.CompoundButton)
            return ((android.widget.CompoundButton) view).isChecked() ? ("[x] " + text).trim() : ("[ ] " + text).trim();
        if (text.length() > 0) return text.toString();
        CharSequence hint = ((TextView) view).getHint();
        return view instanceof android.widget.EditText && hint != null ? "[" + hint + "]" : null;
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String shown = shown(view);
        if (shown != null) System.out.println("  ".repeat(depth) + shown);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Only groups of several children indent, so wrapper chains stay compact.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + (group.getChildCount() > 1 ? 1 : 0));
        }
    }
}
