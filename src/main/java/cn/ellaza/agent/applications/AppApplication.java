package cn.ellaza.agent.applications;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * The application. It keeps the open screens (BaseActivity adds and removes itself), the screen
 * size in pixels, and starts xUtils, which the database and upload code use.
 */
public class AppApplication extends Application {

    private static AppApplication instance;

    /**
     * Screen width and height in pixels, read at start.
     */
    public int screenW;
    public int screenH;

    private final List<Activity> activities = new ArrayList<>();

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
        x.Ext.init(this);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open screen. A copy is walked because each finished screen removes itself.
     */
    public void closeAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Also called by the login screen's Back key to end the application.
     */
    @Override
    public void onTerminate() {
        closeAllActivity();
        super.onTerminate();
    }
}
