/*
 * Lets the banner widget load each image through Glide, passing whatever uri object it supplies
 * straight to Glide.load for the given view.
 */
package com.eric.clown.jianghaiapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 类介绍：Glide加载图片
 */

public class BannerImageLoader extends ImageLoader {

    public void displayImage(final Context context, Object uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
