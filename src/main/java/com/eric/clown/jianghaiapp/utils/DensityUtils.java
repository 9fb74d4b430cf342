/*
 * Converts dp to pixels using the app's display density.
 */
package com.eric.clown.jianghaiapp.utils;

/**
 * 类介绍：dp转px
 */

public class DensityUtils {

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds non-negative values to nearest: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * ThirdPartyInit.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }
}
