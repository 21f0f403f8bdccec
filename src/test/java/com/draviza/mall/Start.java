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
 * views showing those texts in turn, printing the screen after each.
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
        Activity activity = Robolectric.buildActivity(main).setup().get();
        settle();
        if (Boolean.getBoolean("start.agree")) tap(activity, "同意");
        print(activity, "start");
        String taps = System.getProperty("start.taps", "");
        for (String text : taps.split(",")) {
            if (text.isEmpty()) continue;
            tap(activity, text.trim());
            print(activity, "after tapping " + text.trim());
        }
    }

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

    private static void tap(Activity activity, String text) {
        for (View root : roots(activity)) {
            View view = exact(root, text);
            if (view == null) view = findText(root, text);
            if (view == null) continue;
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
            settle();
            return;
        }
        System.out.println("(nothing shows \"" + text + "\")");
    }

    /** The first shown view whose text is exactly the given text, or null. */
    static View exact(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = exact(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static void print(Activity activity, String title) {
        System.out.println("=== " + title + " (" + activity.getClass().getSimpleName() + ")");
        for (View root : roots(activity)) print(root, 0);
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  ".repeat(depth) + ((TextView) view).getText());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Only groups of several children indent, so wrapper chains stay compact.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + (group.getChildCount() > 1 ? 1 : 0));
        }
    }
}
