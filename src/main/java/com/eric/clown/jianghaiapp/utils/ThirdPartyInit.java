package com.eric.clown.jianghaiapp.utils;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import cn.jpush.im.android.api.JMessageClient;

/**
 * 类介绍：应用的Application，初始化第三方库，并提供全局的Context
 */

public class ThirdPartyInit extends Application {

    private static Application app;

    public static Application getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        JMessageClient.init(this);
    }
}
