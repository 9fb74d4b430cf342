/*
 * Starts activities from a given activity, optionally copying a map of extras into the Intent
 * according to each value's type, and can finish the caller after starting the next screen.
 */
package com.eric.clown.jianghaiapp.utils;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

/**
 * 类介绍：页面跳转，参数按其类型放入Intent（int、String、Serializable）
 */

public class IntentUtils {

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * Each map entry becomes one extra under its key.
     */
    public static void startActivity(Activity activity, Class<?> cls, Map<String, ?> extras) {
        Intent intent = new Intent(activity, cls);
        for (Map.Entry<String, ?> entry : extras.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                // Unboxing to int picks the putExtra(String, int) overload, so the target reads it
                // with getIntExtra.
                intent.putExtra(entry.getKey(), (int) (Integer) value);
            } else if (value instanceof String) {
                intent.putExtra(entry.getKey(), (String) value);
            } else {
                // Any value that is neither Integer nor String is cast to Serializable, which
                // throws ClassCastException if it is not one; a null value reaches this branch and
                // is stored as a null Serializable.
                intent.putExtra(entry.getKey(), (Serializable) value);
            }
        }
        activity.startActivity(intent);
    }

    public static void startActivityAndFinish(Activity activity, Class<?> cls) {
        startActivity(activity, cls);
        // finish runs after startActivity, so the next screen has already been requested when the
        // current one closes.
        activity.finish();
    }
}
