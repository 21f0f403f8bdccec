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
 * each: text taps the view showing it (text#2 the second; a check box shows as [ ] or [x]), ~text
 * long-presses, #name taps the view of that id or the icon of that drawable, hint=value (#name=value,
 * =value) types into a box, IME presses the keyboard's action key, BACK presses back. A screen that
 * an entry starts is followed, a finished one hands its result to the one below, permission requests
 * are granted as a user grants them, a service that a screen binds runs, and a disabled view is not tapped.
 */
@org.robolectric.annotation.Config(qualifiers = "zh-rCN") // the phone speaks the app's language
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
            } else {
                tap(text);
            }
            print("after tapping " + text);
        }
    }

    /**
     * The phone's own entries, outside the app: RESTART closes the app and taps its icon; SHADE pulls
     * down the notification shade, where tapping a notification's title opens it and any other entry
     * pushes the shade back up. True when the entry was one of these.
     */
    private boolean phone(String entry, Class<? extends Activity> main) {
        if (entry.equals("RESTART")) {
            restart(main);
            print("after RESTART");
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
        collect(root, view -> view.getId() == id && view instanceof android.widget.EditText, found);
        return found.isEmpty() ? null : (android.widget.EditText) found.get(0);
    }

    private static android.widget.EditText box(View view, String hint) {
        List<View> found = new ArrayList<>();
        collect(view, v -> v instanceof android.widget.EditText && String.valueOf(((TextView) v).getHint()).contains(hint), found);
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

    /** Follows a screen that the last tap started, drops finished ones and answers permission requests. */
    private void follow() {
        grant();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        android.content.Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                previous.add(this.screen.pause().stop());
                this.screen = Robolectric.buildActivity(screen, next).setup();
                activity = this.screen.get();
                if (started != null && started.requestCode >= 0) startedFor.put(activity, started);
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
            // Nothing draws here: a drawer that slides open moves on as a drawn frame would move it.
            for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
                List<View> drawers = new ArrayList<>();
                collect(root, view -> view instanceof androidx.drawerlayout.widget.DrawerLayout, drawers);
                for (View drawer : drawers) drawer.computeScroll();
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
                collect(root, view -> id != 0 ? view.getId() == id : art != 0 && view instanceof android.widget.ImageView
                        && ((android.widget.ImageView) view).getDrawable() != null && shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId() == art, found);
            } else {
                collect(root, view -> shows.equals(shown(view)), found);
                if (found.isEmpty()) collect(root, view -> view instanceof TextView && ((TextView) view).getText().toString().contains(shows), found);
            }
            if (found.isEmpty()) continue;
            if (found.size() < nth) {
                System.out.println("(only " + found.size() + " views show \"" + target + "\")");
                return;
            }
            View view = found.get(nth - 1);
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
                if (!longPress) touch(list, view);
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

    /** A finger's tap on the row of a list: down and up at its middle, so the list sees the touch it clicks on. */
    private static void touch(View list, View row) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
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

    private void print(String title) {
        if (org.robolectric.shadows.ShadowToast.getLatestToast() != null) System.out.println("(toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
        org.robolectric.shadows.ShadowToast.reset();
        System.out.println("=== " + title + " (" + activity.getClass().getSimpleName() + ")");
        printShade();
        for (View root : roots(activity)) print(root, 0);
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

    /**
     * The phone's media store ("media") with two photos in its camera folder: plain PNG files in a
     * temp dir, listed in one table of files that answers the photo picker's queries (selection, order,
     * limit) and opens a photo by its uri.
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
            return uri.getPath().contains("thumbnails") ? null : files.query("files", columns, where, args, null, null, order, limit);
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
