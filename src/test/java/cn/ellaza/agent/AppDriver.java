package cn.ellaza.agent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * Plays the system's and the user's part for the app under Robolectric: starts the screens the app
 * asks for (a back stack of controllers), answers permission requests with "allow", finishes
 * screens that finish themselves, and runs the main looper while requests go to the stand-in
 * server. With a log, it prints each screen reached, its texts, toasts and dialogs; with a
 * folder, it writes a PNG of each screen.
 */
class AppDriver {

    private final Application app = RuntimeEnvironment.getApplication();
    private final StubServer server;
    private final boolean log;
    private final File shots;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Object, Boolean> answered = new IdentityHashMap<>();
    private int toasts;
    private Dialog lastDialog;
    private int screens;

    AppDriver(StubServer server, boolean log, File shots) {
        this.server = server;
        this.log = log;
        this.shots = shots;
        new Handler(Looper.getMainLooper()).post(new Clock());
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
    Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        print("launcher intent -> " + intent.getComponent().getClassName());
        return start(intent);
    }

    /** Starts the activity an intent names, on top of the current one. */
    Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity top = top();
            if (top != null) {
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

    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the app until an activity of the class until is on top (null: until nothing has
     * changed for quietMs) or timeoutMs has passed; returns the top activity.
     */
    Activity run(Class<?> until, long quietMs, long timeoutMs) throws InterruptedException {
        long end = System.nanoTime() / 1000000 + timeoutMs;
        long lastChange = System.nanoTime() / 1000000;
        int requests = server == null ? 0 : server.requests().size();
        while (System.nanoTime() / 1000000 < end) {
            spin(100);
            Thread.sleep(20);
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

    /** Finishes every open screen, as a user leaving the app. */
    void closeAll() {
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
     * again at once (a scroller) can't hold the clock still, as Looper.idle would.
     */
    private static void spin(long ms) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowMainLooper();
        for (long t = 0; t < ms; t += 16) {
            long frameEnd = SystemClock.uptimeMillis() + 16;
            for (int n = 0; n < 200; n++) {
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
            start(next);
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
    static void texts(View view, List<String> out) {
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
