/*
 * Static one-call transactions on container frameId: replace drops the fragments already there,
 * while add keeps them. Neither uses the back stack, and commit applies asynchronously.
 */
package com.eric.clown.jianghaiapp.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * 类介绍：Activity中放置Fragment的工具类
 */

public class FragmentHelper {

    public static void replaceFragment(FragmentManager manager, Fragment fragment, int frameId) {
        manager.beginTransaction().replace(frameId, fragment).commit();
    }

    public static void addFragment(FragmentManager manager, Fragment fragment, int frameId) {
        manager.beginTransaction().add(frameId, fragment).commit();
    }
}
