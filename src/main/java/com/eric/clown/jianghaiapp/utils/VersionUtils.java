/*
 * Reads the app's own version code from the package manager.
 */
package com.eric.clown.jianghaiapp.utils;

import android.content.pm.PackageManager;

/**
 * 类介绍：应用的版本号
 */

public class VersionUtils {

    public static int getVersionCode() {
        try {
            return ThirdPartyInit.getApp().getPackageManager()
                    .getPackageInfo(ThirdPartyInit.getApp().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 is returned when the package info cannot be found.
            return 0;
        }
    }
}
