/*
 * Supplies default Glide request options and the screen width.
 */
package com.eric.clown.jianghaiapp.utils;

import com.bumptech.glide.request.RequestOptions;
import com.eric.clown.jianghaiapp.R;

/**
 * 类介绍：Glide加载图片的默认设置
 */

public class ImageOptions {

    public static RequestOptions defaultOptions() {
        // The same drawable serves as the placeholder while loading and as the error image on
        // failure.
        return new RequestOptions().placeholder(R.drawable.icon_nodata).error(R.drawable.icon_nodata);
    }

    public static int getScreenWidth() {
        // Width in raw pixels from the current display metrics, read through the application held
        // by ThirdPartyInit.
        return ThirdPartyInit.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
