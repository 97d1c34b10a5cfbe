package cn.ellaza.agent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;

import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * Plays the system's and the user's part for the app under Robolectric: starts the screens the app
 * asks for (a back stack of controllers), answers permission requests with "allow", finishes
 * screens that finish themselves and hands their result to the screen below, and runs the main
 * looper while requests go to the stand-in server. With a log, it prints each screen reached, its
 * texts, toasts and dialogs; with a folder, it writes a PNG of each screen. TestApp makes one on
 * the test data with a stored login; as a JUnit rule it stops its server after each test.
 */
public class AppDriver extends ExternalResource {

    private final Application app = RuntimeEnvironment.getApplication();
    public final StubServer server;
    private final boolean log;
    private final File shots;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Object, Boolean> answered = new IdentityHashMap<>();
    private final Set<Activity> startedByApp = new HashSet<>();
    private int toasts;
    private Dialog lastDialog;
    private int screens;

    public AppDriver(StubServer server, boolean log, File shots) {
        this.server = server;
        this.log = log;
        this.shots = shots;
        new Handler(Looper.getMainLooper()).post(new Clock());
    }

    @Override
    protected void before() throws Exception {
        // FileProvider keeps the roots that it reads (inside the data folder of the test that
        // asks first) in a static map, while every test has a data folder of its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Lets the fake clock run while the main thread is busy. Robolectric's idle (which its
     * activity controller calls) runs every task due now and doesn't move the clock, so a task
     * that posts itself again until some time has passed (a pull-to-refresh scroller) would spin
     * for ever. This task moves the clock 16 ms whenever it finds other tasks due, and otherwise
     * waits a frame.
     */
    private static class Clock implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void run() {
            long next = ((ShadowPausedLooper) shadowMainLooper()).getNextScheduledTaskTime().toMillis();
            if (next != 0 && next <= SystemClock.uptimeMillis()) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(16));
                handler.post(this);
            } else {
                handler.postDelayed(this, 16);
            }
        }
    }

    /** Starts the app as the launcher does: the MAIN/LAUNCHER intent of the package. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        print("launcher intent -> " + intent.getComponent().getClassName());
        return start(intent);
    }

    public static Intent intent(Class<? extends Activity> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Starts the activity an intent names, then runs the app until it is quiet; returns the top screen. */
    public Activity open(Intent intent) {
        start(intent);
        return run(null);
    }

    public Activity open(Class<? extends Activity> cls) {
        return open(intent(cls));
    }

    /** Starts the activity an intent names, on top of the current one. */
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity top = top();
            if (top != null) {
                // The new screen's setup idles the looper, which a scroller below that posts itself
                // at once would hold for ever: let its pull-to-refresh moves end first (1.6 s).
                for (int i = 0; i < 600 && (spin(16) || i < 100); i++) {
                }
                report(top);
                stack.get(stack.size() - 1).pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.add(controller);
            print("-> " + cls.getSimpleName());
            controller.setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the app until an activity of the class until is on top (null: until nothing has
     * changed for quietMs) or timeoutMs has passed; returns the top activity.
     */
    public Activity run(Class<?> until, long quietMs, long timeoutMs) {
        long end = System.nanoTime() / 1000000 + timeoutMs;
        long lastChange = System.nanoTime() / 1000000;
        int requests = server == null ? 0 : server.requests().size();
        while (System.nanoTime() / 1000000 < end) {
            spin(100);
            LockSupport.parkNanos(20000000); // 20 ms for the HTTP client's threads
            boolean changed = step();
            int now = server == null ? 0 : server.requests().size();
            if (changed || now != requests) {
                requests = now;
                lastChange = System.nanoTime() / 1000000;
            }
            long quiet = System.nanoTime() / 1000000 - lastChange;
            if (until != null ? until.isInstance(top()) && quiet >= 300 : quiet >= quietMs) {
                break;
            }
        }
        if (top() != null) {
            report(top());
        }
        return top();
    }

    /** Runs the app until an activity of the class until is on top (null: until it is quiet). */
    public Activity run(Class<?> until) {
        return run(until, 500, 30000);
    }

    /** Clicks the view as a user taps it, then runs the app until it is quiet; returns the top screen. */
    public Activity tap(View view) {
        view.performClick();
        return run(null);
    }

    public Activity tap(Activity screen, int id) {
        return tap(screen.findViewById(id));
    }

    /** Taps the field, then the OK of the picker it shows (keeping its choice); runs until quiet. */
    public Activity pick(Activity screen, int id) {
        tap(screen, id);
        return tap(popup().findViewById(R.id.btnOk));
    }

    /** Taps the row at position (after the header rows) of the list, then runs until quiet. */
    public Activity tapRow(View list, int position) {
        ListView lv = (ListView) list;
        int p = position + lv.getHeaderViewsCount();
        lv.performItemClick(lv.getAdapter().getView(p, null, lv), p, lv.getItemIdAtPosition(p));
        return run(null);
    }

    /** Runs step with the screen's network off, so its request fails at once; then turns it on again. */
    public void offline(Activity screen, Runnable step) {
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        step.run();
        run(null);
        shadowOf(cm).setActiveNetworkInfo(online);
    }

    /** The content of the popup window shown last (a picker, a filter). */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the button with this text in the dialog shown last. */
    public static void tapInDialog(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + dialogTexts());
    }

    /**
     * Asserts that a request "METHOD /api/path" went out with each of params ("key=value", as the
     * server logs it); returns the last such.
     */
    public String sent(String methodPath, String... params) {
        String found = null;
        for (String r : server.requests()) {
            if ((r + " ").startsWith(methodPath + " ") && Arrays.asList(r.split(" ")).containsAll(Arrays.asList(params))) {
                found = r;
            }
        }
        assertNotNull(methodPath + " " + Arrays.toString(params) + " not in " + server.requests(), found);
        return found;
    }

    /** The logged requests after the first n. */
    public List<String> requestsFrom(int n) {
        List<String> all = server.requests();
        return all.subList(n, all.size());
    }

    /** Finishes every open screen, as a user leaving the app. */
    public void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (i == stack.size() - 1) {
                c.pause();
            }
            c.stop().destroy();
        }
        stack.clear();
        spin(100);
    }

    /**
     * Runs the main looper through ms of the fake clock in 16 ms frames, so delayed posts (the
     * splash's minimum time) come due. A frame runs at most 200 tasks: a task that posts itself
     * again at once (a scroller) can't hold the clock still, as Looper.idle would. Returns whether
     * a frame ran its 200.
     */
    private static boolean spin(long ms) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowMainLooper();
        boolean busy = false;
        for (long t = 0; t < ms; t += 16) {
            long frameEnd = SystemClock.uptimeMillis() + 16;
            for (int n = 0; n < 200; n++, busy |= n == 200) {
                long next = looper.getNextScheduledTaskTime().toMillis();
                if (next == 0 || next > frameEnd) {
                    break;
                }
                looper.runOneTask();
            }
            long now = SystemClock.uptimeMillis();
            if (now < frameEnd) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(frameEnd - now));
            }
        }
        return busy;
    }

    private boolean step() {
        boolean changed = false;
        Activity top = top();
        if (top != null) {
            ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            if (request != null && !answered.containsKey(request)) {
                answered.put(request, true);
                print("   permission asked: " + Arrays.toString(request.requestedPermissions) + " -> allowed");
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] grants = new int[request.requestedPermissions.length];
                Arrays.fill(grants, PackageManager.PERMISSION_GRANTED);
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
                changed = true;
            }
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            changed = true;
            if (next.getComponent() == null) {
                // Not one of the app's screens (e.g. the system's permission request).
                print("   (system intent " + next.getAction() + ")");
                continue;
            }
            startedByApp.add(start(next));
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                if (wasTop) {
                    report(c.get());
                    c.pause();
                }
                c.stop().destroy();
                stack.remove(i);
                print("   " + c.get().getClass().getSimpleName() + " finished");
                if (wasTop && !stack.isEmpty()) {
                    if (startedByApp.contains(c.get())) {
                        // As the system does (ShadowActivity finds the intent's request code).
                        shadowOf(top()).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(),
                                shadowOf(c.get()).getResultIntent());
                    }
                    stack.get(stack.size() - 1).resume();
                }
                changed = true;
            }
        }
        if (ShadowToast.shownToastCount() != toasts) {
            toasts = ShadowToast.shownToastCount();
            print("   toast: " + ShadowToast.getTextOfLatestToast());
            changed = true;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            List<String> texts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), texts);
            print("   dialog: " + texts);
            changed = true;
        }
        return changed;
    }

    /** Prints the texts on the activity's screen and writes its PNG. */
    private void report(Activity activity) {
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        print("   screen of " + activity.getClass().getSimpleName() + ": " + texts);
        if (shots != null) {
            File png = new File(shots, (++screens) + "-" + activity.getClass().getSimpleName() + ".png");
            try {
                shots.mkdirs();
                OutputStream out = new FileOutputStream(png);
                draw(activity.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                print("   png: " + png.getPath());
            } catch (Exception e) {
                print("   png not written: " + e);
            }
        }
    }

    private Bitmap draw(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            DisplayMetrics dm = app.getResources().getDisplayMetrics();
            view.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, dm.widthPixels, dm.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The texts of the shown TextViews under view; an empty field shows its hint in brackets. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    public static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                out.add("[" + ((EditText) view).getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    private void print(String line) {
        if (log) {
            System.out.println("[launch] " + line);
        }
    }
}
