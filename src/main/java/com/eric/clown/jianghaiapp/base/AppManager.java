/*
 * One shared list of live activities: BaseActivity adds itself in onCreate and removes itself in
 * onDestroy, and finishAllActivities finishes each registered activity and then empties the list.
 */
package com.eric.clown.jianghaiapp.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 类介绍：Activity栈管理，用于退出登录和退出应用
 */

public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getInstance() {
        return instance;
    }

    void addActivity(Activity activity) {
        activities.add(activity);
    }

    void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivities() {
        // Iterating a copy keeps the loop independent of the removeActivity calls that the
        // finishes trigger.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void exitApp(Context context) {
        finishAllActivities();
    }
}
