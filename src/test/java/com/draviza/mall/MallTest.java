package com.draviza.mall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.draviza.mall.stub.server.MallServer;
import com.draviza.mall.stub.server.MallStore;
import com.draviza.mall.utils.SPUtils;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.time.Clock;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Base of the job tests: the stand-in mall server on loopback, fresh data for each test, and a user's taps. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class MallTest {
    protected static MallServer server;

    @Before
    public void startServer() throws Exception {
        // The photo picker ignores a second open within 800 ms of the last one; its last time outlives
        // a test while the looper's clock starts over each test, so a picker opened late in one test
        // would silence the next test's first one.
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, Long.MIN_VALUE / 2);
        // The IM first: its callbacks of the last test still on their way reach the last test's data.
        com.tencent.imsdk.v2.V2TIMManager.reset();
        if (server == null) {
            server = new MallServer(MallStore.seeded()).start(0);
            System.setProperty("mall.baseUrl", server.baseUrl());
        } else {
            server.reset();
        }
        // A fresh event bus, as in a fresh app: screens of ended tests stay subscribed to the old one.
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Same for the app's own double-tap guard: a tap late in one test would silence the next test's first taps.
        com.draviza.mall.helper.EventBusHelper.getInstance().cancel();
    }

    /**
     * Lets the server calls a test leaves on their way end within it, and handles their answers. An
     * answer handled later would run in the next test's set-up, where Robolectric idles the main looper
     * before it has its new activity thread, and fail that test (an NPE where the answer's handling
     * starts a screen or checks a permission).
     */
    @After
    public void endCalls() throws InterruptedException {
        okhttp3.Dispatcher calls = com.draviza.mall.api.HttpManager.getClient().dispatcher();
        long end = Clock.systemUTC().millis() + 15_000;
        BooleanSupplier onTheirWay = () -> calls.runningCallsCount() + calls.queuedCallsCount() > 0 && Clock.systemUTC().millis() < end;
        do {
            while (onTheirWay.getAsBoolean()) Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        } while (onTheirWay.getAsBoolean());
    }

    /** Logs in as a seeded user (mallseed/account.json) without going through the login screen. */
    protected static void signIn(String token) {
        SPUtils.setToken(token);
        SPUtils.login();
    }

    /**
     * Runs the main looper until the condition holds: server answers and uploads finish on threads of
     * their own and arrive on the main thread, so it waits up to 15 s of real time (a loaded machine),
     * moving the looper's clock on by at most 20 s (real time from the JDK's clock: System's is Robolectric's here).
     * The condition is read under the lock the server's calls hold, as it may read the server's data.
     */
    protected static void waitFor(BooleanSupplier check) {
        BooleanSupplier condition = () -> {
            synchronized (server.store) {
                return check.getAsBoolean();
            }
        };
        long end = Clock.systemUTC().millis() + 15_000;
        for (int i = 0; i < 4000 && !condition.getAsBoolean() && (i < 400 || Clock.systemUTC().millis() < end); i++) {
            if (i < 400) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            else shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The first shown view whose text contains the given text, or null. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view that shows the text (or its nearest clickable parent), as a user would. */
    protected static void tapText(Activity activity, String text) {
        View view = findText(activity, text);
        assertTrue("no view shows \"" + text + "\"", view != null);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
