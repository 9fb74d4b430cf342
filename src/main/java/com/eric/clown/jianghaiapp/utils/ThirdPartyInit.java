/*
 * Runs at application start, keeps a static reference that other utilities use as the global
 * context, and then sets up logging, push and messaging.
 */
package com.eric.clown.jianghaiapp.utils;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 类介绍：应用的Application，初始化第三方库，并提供全局的Context
 */

public class ThirdPartyInit extends Application {

    private static Application app;

    public static Application getApp() {
        // Returns null until onCreate has run.
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ToastUtils, DensityUtils, ImageOptions and VersionUtils all read this through getApp.
        app = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        JPushInterface.init(this);
        JMessageClient.init(this);
    }
}
