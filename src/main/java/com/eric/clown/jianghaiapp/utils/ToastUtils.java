/*
 * Shows short toasts, either through the application context or through a given one.
 */
package com.eric.clown.jianghaiapp.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 类介绍：Toast提示
 */

public class ToastUtils {

    public static void show(String message) {
        // Uses the application from ThirdPartyInit, so it works without an activity but needs
        // onCreate to have run first.
        Toast.makeText(ThirdPartyInit.getApp(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示服务器返回的提示信息
     */
    public static void showToast(Context context, String code, String message) {
        // Shows the message text as given, for the short duration.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
