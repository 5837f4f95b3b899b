/*
 * Static registry of live activities: BaseActivity adds each screen in onCreate and removes it in
 * onDestroy, and finishAll finishes every tracked screen not already finishing, as logout does.
 */
package com.zenrevex.b.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理打开着的Activity
 */
public class ActivityCollector {
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied at once, so the removeActivity calls that later come from each onDestroy find
        // nothing to remove.
        activities.clear();
    }
}
