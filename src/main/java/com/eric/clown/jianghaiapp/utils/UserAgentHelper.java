/*
 * Returns the app's package name, asked of the object that ThirdPartyInit.getApp() returns.
 */
package com.eric.clown.jianghaiapp.utils;

/**
 * 类介绍：获取应用包名的工具类
 */

public final class UserAgentHelper {
    public static String getPackageName() {
        return ThirdPartyInit.getApp().getPackageName();
    }
}
