package com.draviza.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start command (not a test: its name is outside surefire's patterns): the stand-in server on
 * loopback, MainActivity launched and settled, and what the screen shows printed (open popups, menus
 * and dialogs first). System properties: start.agree=true agrees to the first-launch agreement;
 * start.taps=a,b,... goes on entry by entry as README's Start lists them, printing the screen after
 * each: text taps the view showing it (text#2 the second; a check box shows as [ ] or [x]; a link's
 * words in a text tap that link), ~text long-presses, #name taps the view of that id or the icon of that
 * drawable, hint=value (#name=value, =value) types into a box, IME presses the keyboard's action key,
 * BACK presses back, SCROLL drags the screen's list or page up by a screen, PULL pulls it down at its
 * top. An entry reaches only what shows on the screen, as a finger does: while a dialog or a popup
 * that takes focus is open a touch on anything beneath lands on it, a touch outside it. A screen that
 * an entry starts is followed, a finished one hands its result to the one below, permission requests
 * are granted as a user grants them, a service that a screen binds runs, and a disabled view is not tapped.
 */
@org.robolectric.annotation.Config(qualifiers = "zh-rCN-w360dp-h640dp") // a phone's screen, speaking the app's language
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured with real fonts, as a phone lays it out
public class Start extends MallTest {

    @Test
    @SuppressWarnings("unchecked")
    @org.robolectric.annotation.Config(shadows = Pictures.class)
    public void start() throws Exception {
        Class<? extends Activity> main;
        try {
            main = (Class<? extends Activity>) Class.forName("com.draviza.mall.ui.activity.MainActivity");
        } catch (ClassNotFoundException e) {
            System.out.println("MainActivity is not in the build yet");
            return;
        }
        // The phone's own contacts, which Robolectric lacks: the tests' phone book.
        Robolectric.setupContentProvider(com.draviza.mall.friend.PeopleTest.PhoneBook.class, android.provider.ContactsContract.AUTHORITY);
        // The phone's gallery, which Robolectric lacks too: two photos in its media store, for the photo picker.
        Robolectric.setupContentProvider(Gallery.class, android.provider.MediaStore.AUTHORITY);
        // A service that a screen binds is created and runs, as on a phone (MainActivity binds the download service).
        System.setProperty("robolectric.bindRealServices", "true");
        screen = Robolectric.buildActivity(main).setup();
        activity = screen.get();
        settle();
        if (Boolean.getBoolean("start.agree")) tap("同意");
        print("start");
        String taps = System.getProperty("start.taps", "");
        for (String text : taps.split(",")) {
            text = text.trim();
            if (text.isEmpty()) continue;
            if (phone(text, main)) continue;
            int typed = text.indexOf('=');
            if (typed >= 0) {
                Activity typedOn = activity;
                type(text.substring(0, typed), text.substring(typed + 1));
                // Typing that opens a screen (an @ asks for a member) shows it.
                if (activity != typedOn) print("after typing " + text);
                continue;
            }
            if (text.equals("BACK")) {
                back();
                follow();
            } else if (text.equals("IME")) {
                ime();
            } else if (text.equals("SCROLL") || text.equals("PULL")) {
                drag(text.equals("PULL"));
            } else {
                tap(text);
            }
            print("after tapping " + text);
        }
    }

    /**
     * The phone's own entries, outside the app: RESTART closes the app and taps its icon; SHADE pulls
     * down the notification shade, where tapping a notification's title opens it and any other entry
     * pushes the shade back up; ELSEWHERE logs in with this phone's account on another phone. True
     * when the entry was one of these.
     */
    private boolean phone(String entry, Class<? extends Activity> main) {
        if (entry.equals("RESTART")) {
            restart(main);
            print("after RESTART");
        } else if (entry.equals("ELSEWHERE")) {
            // The server gives the other phone the account's login and refuses this phone's token from
            // then on; the IM's cloud puts this phone offline, as it does when the same user logs in elsewhere.
            synchronized (server.store) {
                server.store.loginElsewhere(com.draviza.mall.utils.SPUtils.getToken());
            }
            com.tencent.imsdk.v2.V2TIMManager.getInstance().kickOffline();
            settle();
            follow();
            print("after ELSEWHERE");
        } else if (entry.equals("SHADE")) {
            // The notifications the mall's server has pushed to this phone (its seed's pushes), less the ones opened.
            if (shade == null) shade = server.store.rows("pushes");
            shadeDown = true;
            print("after SHADE");
        } else if (shadeDown) {
            shadeDown = false;
            for (com.google.gson.JsonObject push : shade)
                if (push.get("title").getAsString().equals(entry)) {
                    shade.remove(push);
                    open(push);
                    print("after tapping " + entry);
                    return true;
                }
            System.out.println("(the shade goes back up)");
            print("after tapping " + entry);
        } else {
            return false;
        }
        return true;
    }

    /** The notifications in the shade (each a title and its text), and whether it is pulled down. */
    private List<com.google.gson.JsonObject> shade;
    private boolean shadeDown;

    /**
     * The app is closed as a user closes it (every screen finishes and goes; the process, its stored
     * data and the stand-in server stay) and its icon tapped: MainActivity starts afresh. The launch
     * shows after a second, as a user sees it, while a start ad still counts down (a settle's four
     * seconds would outlast it).
     */
    private void restart(Class<? extends Activity> main) {
        activity.finish();
        screen.pause().stop().destroy();
        for (int i = previous.size() - 1; i >= 0; i--) {
            previous.get(i).get().finish();
            previous.get(i).destroy();
        }
        previous.clear();
        startedFor.clear();
        starting.clear();
        forResult.clear();
        screen = Robolectric.buildActivity(main).setup();
        activity = screen.get();
        settle(10);
    }

    /**
     * A tapped notification, opened as the push SDK opens it: the app's receiver registered for
     * JPush's messages gets it (title, extras JSON) with the application's context.
     */
    private void open(com.google.gson.JsonObject push) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        cn.jpush.android.api.NotificationMessage message = new cn.jpush.android.api.NotificationMessage();
        message.notificationTitle = push.get("title").getAsString();
        message.notificationExtras = push.get("extras").toString();
        android.content.Intent jpush = new android.content.Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName()).setPackage(app.getPackageName());
        for (android.content.pm.ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(jpush, 0)) {
            try {
                ((cn.jpush.android.service.JPushMessageReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance()).onNotifyMessageOpened(app, message);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        settle();
        follow();
    }

    private void printShade() {
        if (!shadeDown) return;
        if (shade.isEmpty()) System.out.println("  (no notifications)");
        for (com.google.gson.JsonObject push : shade) {
            System.out.println("  " + push.get("title").getAsString());
            System.out.println("    " + push.get("alert").getAsString());
        }
    }

    /** The screen on top: the last one a tap started. */
    private Activity activity;

    /** The box typed into last: the one the keyboard's action key goes to. */
    private android.widget.EditText typedInto;

    /** Types into the shown edit box whose hint holds the given text (#name: the box of that id; none: the first box); the value @sms types the last SMS code the stand-in server sent. */
    private void type(String hint, String value) {
        com.google.gson.JsonArray codes = server.store.table("codes");
        if (value.equals("@sms") && codes.size() > 0) value = codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
        for (View root : roots(activity)) {
            android.widget.EditText box = hint.matches(NAME) ? byId(root, hint.substring(1)) : box(root, hint);
            if (box == null) continue;
            // A finger touches the box first: one beneath a dialog is not reached.
            if (!reach(box, hint)) return;
            box.requestFocus();
            box.setText(value);
            typedInto = box;
            settle();
            follow();
            return;
        }
        System.out.println("(no box " + (hint.matches(NAME) ? hint : "hints \"" + hint + "\"") + ")");
    }

    private android.widget.EditText byId(View root, String name) {
        List<View> found = new ArrayList<>();
        int id = id(name);
        seen(root, view -> view.getId() == id && view instanceof android.widget.EditText, found);
        return found.isEmpty() ? null : (android.widget.EditText) found.get(0);
    }

    private static android.widget.EditText box(View view, String hint) {
        List<View> found = new ArrayList<>();
        seen(view, v -> v instanceof android.widget.EditText && String.valueOf(((TextView) v).getHint()).contains(hint), found);
        return found.isEmpty() ? null : (android.widget.EditText) found.get(0);
    }

    /**
     * Presses the keyboard's action key on the box typed into last (or the focused one): the box's
     * own action (search, send, done...), or the enter key in a box of several lines.
     */
    private void ime() {
        View box = typedInto != null && typedInto.isShown() ? typedInto : roots(activity).get(0).findFocus();
        if (!(box instanceof android.widget.EditText)) {
            System.out.println("(no box to press the keyboard's action key on)");
            return;
        }
        android.widget.EditText edit = (android.widget.EditText) box;
        int action = edit.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        if ((edit.getInputType() & android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0) {
            edit.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
            edit.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        } else {
            // A box that names no action gets next when another box follows it, else done, as the framework gives the keyboard.
            if (action == android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED)
                action = edit.focusSearch(View.FOCUS_FORWARD) != null ? android.view.inputmethod.EditorInfo.IME_ACTION_NEXT : android.view.inputmethod.EditorInfo.IME_ACTION_DONE;
            edit.onEditorAction(action);
        }
        settle();
        follow();
    }

    /** The back key goes to the window on top: a popup or dialog closes (a menu drawn in the screen too), else the screen goes back. */
    private void back() {
        View top = roots(activity).get(0);
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        settle();
    }

    /**
     * Follows the screens that the last tap started, in the order it started them (Robolectric hands
     * the last first; a start that names no screen of the app, as a permission request, shows none),
     * drops finished ones and answers permission requests.
     */
    private void follow() {
        grant();
        List<android.content.Intent> latest = new ArrayList<>();
        for (android.content.Intent started; (started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (started.getComponent() != null) latest.add(0, started);
        starting.addAll(latest);
        for (ShadowActivity.IntentForResult asked; (asked = shadowOf(activity).getNextStartedActivityForResult()) != null; )
            if (asked.requestCode >= 0) forResult.put(asked.intent, asked);
        android.content.Intent next = starting.isEmpty() ? null : starting.remove(0);
        if (next != null) {
            ShadowActivity.IntentForResult started = forResult.remove(next);
            try {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                if (!toFront(screen, next)) {
                    previous.add(this.screen.pause().stop());
                    this.screen = Robolectric.buildActivity(screen, next).setup();
                    activity = this.screen.get();
                    if (started != null) startedFor.put(activity, started);
                }
            } catch (ClassNotFoundException e) {
                System.out.println("(no screen " + next.getComponent().getClassName() + ")");
            }
            settle();
            follow();
            return;
        }
        if (!activity.isFinishing() || previous.isEmpty()) return;
        // The finished screen goes; the one below comes back to the front, as on a device, and gets
        // its result when it started the finished one for a result.
        Activity done = activity;
        screen.pause().stop().destroy();
        boolean below = !previous.get(previous.size() - 1).get().isFinishing();
        while (previous.size() > 1 && previous.get(previous.size() - 1).get().isFinishing()) previous.remove(previous.size() - 1).destroy();
        screen = previous.remove(previous.size() - 1).restart();
        activity = screen.get();
        ShadowActivity.IntentForResult asked = startedFor.remove(done);
        if (asked != null && below) shadowOf(activity).receiveResult(asked.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        screen.resume();
        settle();
        follow();
    }

    /** The screens started and not yet followed, first started first; the starts of those started for a result. */
    private final List<android.content.Intent> starting = new ArrayList<>();
    private final Map<android.content.Intent, ShadowActivity.IntentForResult> forResult = new java.util.IdentityHashMap<>();

    /**
     * A screen that keeps one instance in its task (MainActivity: launch mode singleTask) started
     * again while it is on the stack: as on a phone, the screens above it finish and go, and it comes
     * back to the front with the new intent. True when it was on the stack.
     */
    private boolean toFront(Class<? extends Activity> screen, android.content.Intent intent) {
        int mode;
        try {
            mode = activity.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
        if (mode != android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK && mode != android.content.pm.ActivityInfo.LAUNCH_SINGLE_INSTANCE) return false;
        if (activity.getClass() == screen) {
            this.screen.pause().newIntent(intent).resume();
            return true;
        }
        int at = previous.size() - 1;
        while (at >= 0 && previous.get(at).get().getClass() != screen) at--;
        if (at < 0) return false;
        activity.finish();
        this.screen.pause().stop().destroy();
        while (previous.size() > at + 1) {
            previous.get(previous.size() - 1).get().finish();
            previous.remove(previous.size() - 1).destroy();
        }
        this.screen = previous.remove(at).newIntent(intent).restart().resume();
        activity = this.screen.get();
        return true;
    }

    /** The screen on top and the ones below it, bottom first. */
    private org.robolectric.android.controller.ActivityController<? extends Activity> screen;
    private final List<org.robolectric.android.controller.ActivityController<? extends Activity>> previous = new ArrayList<>();

    /** The screens started for a result, with the request that started them. */
    private final Map<Activity, ShadowActivity.IntentForResult> startedFor = new HashMap<>();

    /** Each screen's permission request answered last: a screen that comes back to the front is not answered again. */
    private final Map<Activity, ShadowActivity.PermissionsRequest> answered = new HashMap<>();

    /** Answers the screen's latest permission request as a user who grants it. */
    private void grant() {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null || asked == answered.get(activity)) return;
        answered.put(activity, asked);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        System.out.println("(granted " + String.join(", ", asked.requestedPermissions) + ")");
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        settle();
    }

    private static void settle() {
        settle(40);
    }

    /** Lets the app run on for the given tenths of a second. */
    private static void settle(int tenths) {
        for (int i = 0; i < tenths; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Nothing draws here: what moves on frame by frame (a drawer that slides open, a pager
            // turning to a page, a page's fling) moves on as a drawn frame would move it.
            for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
                List<View> shown = new ArrayList<>();
                collect(root, view -> true, shown);
                for (View view : shown) view.computeScroll();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The screen's shown windows, topmost first: open popups, menus and dialogs, then the activity. */
    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            if (root != activity.getWindow().getDecorView() && root.getVisibility() == View.VISIBLE && root.isAttachedToWindow() && activityOf(root.getContext()) == activity) roots.add(root);
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) context = ((android.content.ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    private static final Pattern NTH = Pattern.compile("(.+)#(\\d+)");

    /** #name: a view's id (or an icon's drawable); other texts that start with # are texts. */
    private static final String NAME = "#\\w+";

    private void tap(String text) {
        boolean longPress = text.startsWith("~") && text.length() > 1;
        String target = longPress ? text.substring(1) : text;
        int nth = 1;
        Matcher counted = NTH.matcher(target);
        if (counted.matches()) {
            target = counted.group(1);
            nth = Integer.parseInt(counted.group(2));
        }
        for (View root : roots(activity)) {
            List<View> found = new ArrayList<>();
            String shows = target;
            if (target.matches(NAME)) {
                int id = id(target.substring(1));
                // A name that is no id names a drawable: the icon that shows it.
                int art = id != 0 ? 0 : activity.getResources().getIdentifier(target.substring(1), "drawable", activity.getPackageName());
                seen(root, view -> id != 0 ? view.getId() == id : art != 0 && view instanceof android.widget.ImageView
                        && ((android.widget.ImageView) view).getDrawable() != null && shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId() == art, found);
            } else {
                seen(root, view -> shows.equals(shown(view)), found);
                if (found.isEmpty()) seen(root, view -> view instanceof TextView && ((TextView) view).getText().toString().contains(shows), found);
            }
            if (found.isEmpty()) continue;
            if (found.size() < nth) {
                System.out.println("(only " + found.size() + " views show \"" + target + "\")");
                return;
            }
            View view = found.get(nth - 1);
            if (!reach(view, target)) return;
            android.text.style.ClickableSpan link = longPress ? null : link(view, target);
            if (link != null) {
                // A finger on a link's words: the text's link handling (LinkMovementMethod) opens that
                // link. The run's text layout has no real fonts, so its words can't be aimed at by position.
                link.onClick(view);
                settle();
                follow();
                return;
            }
            androidx.drawerlayout.widget.DrawerLayout shade = shaded(view);
            if (shade != null) {
                // Beside an open drawer the tap lands on its shade, which closes the drawer.
                shade.closeDrawers();
                settle();
                System.out.println("(the drawer closes)");
                return;
            }
            // Up to the view that takes the touch: a clickable one (for a long press, one that takes
            // any touch), or a row of a list (menus, popups' lists).
            while (!(view.isClickable() || longPress && view.isLongClickable()) && !(view.getParent() instanceof android.widget.AdapterView) && view.getParent() instanceof View)
                view = (View) view.getParent();
            if (!view.isEnabled()) {
                System.out.println("(\"" + target + "\" is disabled)");
                return;
            }
            if (longPress && view.isClickable() && !view.isLongClickable()) {
                System.out.println("(\"" + target + "\" takes no long press)");
                return;
            }
            if (view.getParent() instanceof android.widget.AdapterView && !view.isClickable() && !view.isLongClickable()) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                if (!longPress) touch(list, view.getLeft() + view.getWidth() / 2f, view.getTop() + view.getHeight() / 2f);
                else if (list.getOnItemLongClickListener() != null) list.getOnItemLongClickListener().onItemLongClick(list, view, position, list.getItemIdAtPosition(position));
            } else if (longPress) {
                view.performLongClick();
            } else {
                view.performClick();
            }
            settle();
            follow();
            return;
        }
        System.out.println("(nothing shows \"" + target + "\")");
    }

    /**
     * A finger's tap at a point of a view (a row's middle in its list, a window's point): down and up
     * there, so the view sees the touch it clicks on.
     */
    private static void touch(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        finger(view, now, 0, android.view.MotionEvent.ACTION_DOWN, x, y);
        finger(view, now, 50, android.view.MotionEvent.ACTION_UP, x, y);
    }

    /** One event of a finger's touch that went down at the given time, the given milliseconds later. */
    private static boolean finger(View view, long down, int later, int action, float x, float y) {
        android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down + later, action, x, y, 0);
        boolean taken = view.dispatchTouchEvent(event);
        event.recycle();
        return taken;
    }

    /** The link (ClickableSpan) of a text whose words hold the given ones, or null; a text whose links take no touch (no LinkMovementMethod) has none. */
    private static android.text.style.ClickableSpan link(View view, String words) {
        if (!(view instanceof TextView) || !(((TextView) view).getMovementMethod() instanceof android.text.method.LinkMovementMethod)
                || !(((TextView) view).getText() instanceof android.text.Spanned)) return null;
        android.text.Spanned text = (android.text.Spanned) ((TextView) view).getText();
        for (android.text.style.ClickableSpan span : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class))
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains(words)) return span;
        return null;
    }

    /** The drawer layout whose open drawer covers the view, or null. */
    private static androidx.drawerlayout.widget.DrawerLayout shaded(View view) {
        for (; view.getParent() instanceof View; view = (View) view.getParent()) {
            if (!(view.getParent() instanceof androidx.drawerlayout.widget.DrawerLayout)) continue;
            androidx.drawerlayout.widget.DrawerLayout layout = (androidx.drawerlayout.widget.DrawerLayout) view.getParent();
            if (((androidx.drawerlayout.widget.DrawerLayout.LayoutParams) view.getLayoutParams()).gravity != 0) continue;
            for (int i = 0; i < layout.getChildCount(); i++)
                if (layout.getChildAt(i) != view && layout.isDrawerOpen(layout.getChildAt(i))) return layout;
        }
        return null;
    }

    private int id(String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** The shown views under the given one that match, in the order they print. */
    private static void collect(View view, java.util.function.Predicate<View> match, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (match.test(view)) found.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), match, found);
    }

    /** Of those, the ones on the screen, which a finger can reach. */
    private static void seen(View view, java.util.function.Predicate<View> match, List<View> found) {
        collect(view, v -> match.test(v) && onScreen(v), found);
    }

    /**
     * Whether some of the view shows on the screen: its rect within its window, cut by every group
     * around it, is not empty (not scrolled out of its list, not on a pager's page that isn't showing).
     */
    private static boolean onScreen(View view) {
        return view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /**
     * Where a phone's window manager puts the window on the screen, by its gravity and offsets (the run
     * leaves every window at the screen's corner; a dialog's gravity centres it).
     */
    private static android.graphics.Rect placed(View window) {
        android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
        android.util.DisplayMetrics screen = window.getResources().getDisplayMetrics();
        android.graphics.Rect at = new android.graphics.Rect();
        android.view.Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new android.graphics.Rect(0, 0, screen.widthPixels, screen.heightPixels),
                params.x, params.y, at, View.LAYOUT_DIRECTION_LTR);
        return at;
    }

    /** Whether the window takes every touch while it shows (a dialog, a popup that takes focus), as a phone's window manager gives them. */
    private static boolean modal(View window) {
        int flags = ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).flags;
        return (flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
    }

    /**
     * Whether a finger's touch on the middle of the view's shown part reaches it. Else the touch lands on
     * what is over it, which takes it, and the run says so: a dialog or a popup that takes focus takes
     * every touch while it is open (one beside it is its touch outside, which closes it where the app
     * lets it), another popup the touches inside it (one that watches touches outside it hears of the
     * others, and closes); in the view's own window, a view drawn over the whole window that takes the
     * touch (a dialog drawn in the screen, an overlay).
     */
    private boolean reach(View view, String what) {
        touchMode();
        android.graphics.Rect shows = new android.graphics.Rect();
        view.getGlobalVisibleRect(shows);
        View window = view.getRootView();
        android.graphics.Rect at = placed(window);
        int x = at.left + shows.centerX(), y = at.top + shows.centerY();
        for (View root : roots(activity)) {
            if (root == window) break;
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            android.graphics.Rect over = placed(root);
            String kind = params.type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW && params.type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW ? "popup" : "dialog";
            if (modal(root) || over.contains(x, y)) {
                touch(root, x - over.left, y - over.top);
                return landed(root, what, "the " + kind + " over it");
            }
            if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                finger(root, android.os.SystemClock.uptimeMillis(), 0, android.view.MotionEvent.ACTION_OUTSIDE, x - over.left, y - over.top);
                System.out.println("(a touch outside the " + kind + (root.isAttachedToWindow() ? " leaves it open)" : " closes it)"));
            }
        }
        // Within its window the groups around the view hand the touch to the views drawn last first.
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup group = (ViewGroup) child.getParent();
            for (int i = group.getChildCount() - 1; i > group.indexOfChild(child); i--) {
                View over = group.getChildAt(i);
                if (!coversWindow(over, window)) continue;
                int[] corner = new int[2];
                over.getLocationInWindow(corner);
                long now = android.os.SystemClock.uptimeMillis();
                if (!finger(over, now, 0, android.view.MotionEvent.ACTION_DOWN, shows.centerX() - corner[0], shows.centerY() - corner[1])) continue;
                finger(over, now, 50, android.view.MotionEvent.ACTION_UP, shows.centerX() - corner[0], shows.centerY() - corner[1]);
                String name = over.getId() >>> 24 == 0x7f ? " #" + over.getResources().getResourceEntryName(over.getId()) : "";
                return landed(over, what, "a " + over.getClass().getSimpleName() + name + " over the whole screen");
            }
        }
        return true;
    }

    /** Says where the touch meant for a view landed instead, and whether that closed; false. */
    private boolean landed(View over, String what, String where) {
        settle();
        boolean stays = over.isAttachedToWindow() && over.isShown();
        System.out.println("(the touch on \"" + what + "\" lands on " + where + (stays ? ", which stays)" : ", which closes)"));
        follow();
        return false;
    }

    /** A touch puts the phone in touch mode, as a phone's touch screen does: its windows and the ones that open after. */
    private static void touchMode() {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews())
            if (!root.isInTouchMode() && root.getViewRootImpl() != null) root.getViewRootImpl().touchModeChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's drag on the screen's list or page: of the scrolling views shown in the windows that a
     * touch reaches, the one showing most. SCROLL drags it up by the height it shows and holds still
     * before lifting, so it scrolls down a screen without a fling (at its end a refresh layout's
     * load-more runs, as a pull up there does); PULL drags it down by half the screen, which at a list's
     * top pulls its refresh layout.
     */
    private void drag(boolean pull) {
        touchMode();
        View list = null;
        android.graphics.Rect most = new android.graphics.Rect(), shows = new android.graphics.Rect();
        for (View root : roots(activity)) {
            List<View> lists = new ArrayList<>();
            seen(root, Start::scrolls, lists);
            for (View each : lists) {
                each.getGlobalVisibleRect(shows);
                if (list == null || shows.width() * shows.height() > most.width() * most.height()) {
                    list = each;
                    most.set(shows);
                }
            }
            if (list != null || modal(root)) break;
        }
        if (list == null) {
            System.out.println("(nothing on the screen scrolls)");
            return;
        }
        View window = list.getRootView();
        float slop = android.view.ViewConfiguration.get(activity).getScaledTouchSlop() + 1;
        float x = most.centerX(), y = most.centerY(), by = pull ? window.getResources().getDisplayMetrics().heightPixels / 2f : -(most.height() + slop);
        long down = android.os.SystemClock.uptimeMillis();
        finger(window, down, 0, android.view.MotionEvent.ACTION_DOWN, x, y);
        finger(window, down, 10, android.view.MotionEvent.ACTION_MOVE, x, y + Math.signum(by) * slop);
        for (int i = 1; i <= 10; i++) finger(window, down, 10 + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, y + by * i / 10);
        finger(window, down, 1000, android.view.MotionEvent.ACTION_MOVE, x, y + by);
        finger(window, down, 1010, android.view.MotionEvent.ACTION_UP, x, y + by);
        settle();
        follow();
    }

    /** Whether a finger's drag up or down moves the view: a list or page that scrolls up and down. */
    private static boolean scrolls(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView)
            return ((androidx.recyclerview.widget.RecyclerView) view).getLayoutManager() != null && ((androidx.recyclerview.widget.RecyclerView) view).getLayoutManager().canScrollVertically();
        return view instanceof android.widget.AbsListView || view instanceof android.widget.ScrollView || view instanceof androidx.core.widget.NestedScrollView
                || !(view instanceof TextView) && (view.canScrollVertically(1) || view.canScrollVertically(-1));
    }

    private void print(String title) {
        if (org.robolectric.shadows.ShadowToast.getLatestToast() != null) System.out.println("(toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
        org.robolectric.shadows.ShadowToast.reset();
        System.out.println("=== " + title + " (" + activity.getClass().getSimpleName() + ")");
        printShade();
        for (View root : roots(activity)) {
            List<View> over = drawnOver(root);
            for (View each : over) print(each, 0, over);
            print(root, 0, over);
        }
    }

    /** The views that the app draws over the whole window in the window itself (a DialogX dialog), which show first. */
    private static List<View> drawnOver(View window) {
        List<View> over = new ArrayList<>();
        if (window instanceof ViewGroup)
            for (int i = 1; i < ((ViewGroup) window).getChildCount(); i++)
                if (coversWindow(((ViewGroup) window).getChildAt(i), window)) over.add(0, ((ViewGroup) window).getChildAt(i));
        return over;
    }

    /** Whether the view shows over the whole of its window (a dialog drawn in the screen, an overlay). */
    private static boolean coversWindow(View view, View window) {
        android.graphics.Rect covers = new android.graphics.Rect();
        return view.getVisibility() == View.VISIBLE && view.getGlobalVisibleRect(covers) && covers.width() >= window.getWidth() && covers.height() >= window.getHeight();
    }

    /**
     * What a view shows as text: a check box with its state ([x] or [ ]), an empty text its hint, an
     * empty edit box its hint in [] (one without a hint its id, [#name], or [] when it has none).
     */
    static String shown(View view) {
        if (!(view instanceof TextView)) return null;
        CharSequence text = ((TextView) view).getText();
        if (view instanceof android.widget.CompoundButton)
            return ((android.widget.CompoundButton) view).isChecked() ? ("[x] " + text).trim() : ("[ ] " + text).trim();
        if (text.length() > 0) return text.toString();
        CharSequence hint = ((TextView) view).getHint();
        if (!(view instanceof android.widget.EditText)) return hint != null && hint.length() > 0 ? hint.toString() : null;
        if (hint != null) return "[" + hint + "]";
        return view.getId() >>> 24 == 0x7f ? "[#" + view.getResources().getResourceEntryName(view.getId()) + "]" : "[]";
    }

    private static void print(View view, int depth, List<View> shownFirst) {
        if (view.getVisibility() != View.VISIBLE || depth > 0 && shownFirst.contains(view)) return;
        String shown = shown(view);
        if (shown != null && onScreen(view)) System.out.println("  ".repeat(depth) + shown);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Only groups of several children indent, so wrapper chains stay compact.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + (group.getChildCount() > 1 ? 1 : 0), shownFirst);
        }
    }

    /** A picture in the media store read as a phone reads it: decoded from the file its uri opens (Robolectric answers a blank square). */
    @org.robolectric.annotation.Implements(android.provider.MediaStore.Images.Media.class)
    public static class Pictures {
        @org.robolectric.annotation.Implementation
        protected static android.graphics.Bitmap getBitmap(android.content.ContentResolver resolver, android.net.Uri uri) throws java.io.IOException {
            try (java.io.InputStream file = resolver.openInputStream(uri)) {
                return android.graphics.BitmapFactory.decodeStream(file);
            }
        }
    }

    /**
     * The phone's media store ("media") with two photos in its camera folder: plain PNG files in a
     * temp dir, listed in one table of files that answers the photo picker's queries (selection, order,
     * limit) and opens a photo by its uri. A picture that the app saves into the phone's storage joins it.
     */
    public static class Gallery extends android.content.ContentProvider {
        private android.database.sqlite.SQLiteDatabase files;

        public boolean onCreate() {
            files = android.database.sqlite.SQLiteDatabase.create(null);
            files.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT, media_type INTEGER,"
                    + " width INTEGER, height INTEGER, duration INTEGER, _size INTEGER, bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER)");
            try {
                java.io.File dir = java.nio.file.Files.createTempDirectory("gallery").toFile();
                dir.deleteOnExit();
                for (int i = 1; i <= 2; i++) {
                    // A plain shaded square: the picker lists no file under 1 KB, which one colour would be.
                    java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
                    java.awt.Graphics2D paint = image.createGraphics();
                    paint.setPaint(new java.awt.GradientPaint(0, 0, i == 1 ? java.awt.Color.ORANGE : java.awt.Color.CYAN, 320, 240, java.awt.Color.WHITE));
                    paint.fillRect(0, 0, 320, 240);
                    paint.dispose();
                    java.io.File photo = new java.io.File(dir, "photo" + i + ".png");
                    javax.imageio.ImageIO.write(image, "png", photo);
                    photo.deleteOnExit();
                    files.execSQL("INSERT INTO files VALUES (?, ?, ?, 'image/png', 1, 320, 240, 0, ?, 1, 'Camera', ?)",
                            new Object[]{i, photo.getPath(), photo.getName(), photo.length(), System.currentTimeMillis() / 1000});
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return true;
        }

        public android.database.Cursor query(android.net.Uri uri, String[] columns, android.os.Bundle args, android.os.CancellationSignal signal) {
            return select(uri, columns, args.getString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION), args.getStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                    args.getString(android.content.ContentResolver.QUERY_ARG_SQL_SORT_ORDER), args.getString(android.content.ContentResolver.QUERY_ARG_SQL_LIMIT));
        }

        public android.database.Cursor query(android.net.Uri uri, String[] columns, String where, String[] args, String order) {
            return select(uri, columns, where, args, order, null);
        }

        /** The files and their images; thumbnails it has none of (an image viewer then opens the photo). */
        private android.database.Cursor select(android.net.Uri uri, String[] columns, String where, String[] args, String order, String limit) {
            saved();
            return uri.getPath().contains("thumbnails") ? null : files.query("files", columns, where, args, null, null, order, limit);
        }

        /**
         * The pictures the app has written into the phone's shared storage (DCIM, Pictures...: anywhere
         * but the apps' own Android folder) join the files, as a phone's storage adds each picture
         * written there to its media store.
         */
        private void saved() {
            java.nio.file.Path storage = android.os.Environment.getExternalStorageDirectory().toPath();
            if (!java.nio.file.Files.isDirectory(storage)) return;
            try (java.util.stream.Stream<java.nio.file.Path> all = java.nio.file.Files.walk(storage)) {
                for (java.nio.file.Path path : (Iterable<java.nio.file.Path>) all::iterator) {
                    java.io.File file = path.toFile();
                    String mime = java.net.URLConnection.guessContentTypeFromName(file.getName());
                    if (!file.isFile() || path.startsWith(storage.resolve("Android")) || mime == null || !mime.startsWith("image/")
                            || android.database.DatabaseUtils.queryNumEntries(files, "files", "_data = ?", new String[]{file.getPath()}) > 0) continue;
                    java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(file);
                    if (image == null) continue;
                    files.execSQL("INSERT INTO files (_data, _display_name, mime_type, media_type, width, height, duration, _size, bucket_id, bucket_display_name, date_added) VALUES (?, ?, ?, 1, ?, ?, 0, ?, ?, ?, ?)",
                            new Object[]{file.getPath(), file.getName(), mime, image.getWidth(), image.getHeight(), file.length(), file.getParent().hashCode(), file.getParentFile().getName(), System.currentTimeMillis() / 1000});
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            try (android.database.Cursor photo = files.query("files", new String[]{"_data"}, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
                if (!photo.moveToFirst()) throw new java.io.FileNotFoundException(uri.toString());
                return android.os.ParcelFileDescriptor.open(new java.io.File(photo.getString(0)), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }

        public String getType(android.net.Uri uri) { return null; }
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        public int delete(android.net.Uri uri, String where, String[] args) { return 0; }
        public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) { return 0; }
    }
}
