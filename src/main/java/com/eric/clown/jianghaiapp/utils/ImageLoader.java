package com.eric.clown.jianghaiapp.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eric.clown.jianghaiapp.R;

/**
 * 类介绍：Glide加载图片
 */

public class ImageLoader {

    public static void loadImage(Fragment fragment, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.no_banner)
                .error(R.drawable.no_banner).diskCacheStrategy(DiskCacheStrategy.NONE);
        // Tying the request to the fragment lets Glide pause or clear it with the fragment's
        // lifecycle.
        Glide.with(fragment).load(url).apply(options).into(imageView);
    }

    public static void loadImage(Fragment fragment, ImageView imageView, String url, RequestOptions options) {
        Glide.with(fragment).load(url).apply(options).into(imageView);
    }

    public static void loadImage(Activity activity, ImageView imageView, String url, RequestOptions options) {
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * 本地图片的路径去掉 file:// 前缀
     */
    public static String getImagePath(String path) {
        return path.startsWith("file://") ? path.substring("file://".length()) : path;
    }

    public static void loadImageFitWidth(Fragment fragment, ImageView imageView, String url, final int fitWidth) {

        // Integer.MIN_VALUE for both sizes is Glide's original-size value, so the bitmap arrives
        // unscaled and its true ratio can be read.
        Glide.with(fragment).asBitmap().load(url).into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {

                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                double ratio = (double) height / width;
                // An 800x400 bitmap with fitWidth 360 gives ratio 0.5 and height 180; the int cast
                // truncates any fraction.
                int fitHeight = (int) (fitWidth * ratio);//按比例算图片高度

                // Edits the view's existing layout params, so the view must already have them, for
                // example by being inflated or added to a parent.
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = fitHeight;
                layoutParams.width = fitWidth;
                imageView.setLayoutParams(layoutParams);
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    public static void loadImageFitWidth(Activity activity, ImageView imageView, String url, final int fitWidth) {

        // Same as the fragment version, but the request is bound to the activity's lifecycle.
        Glide.with(activity).asBitmap().load(url).into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {

                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                double ratio = (double) height / width;
                int fitHeight = (int) (fitWidth * ratio);//按比例算图片高度

                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = fitHeight;
                layoutParams.width = fitWidth;
                imageView.setLayoutParams(layoutParams);
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    public static String emptyIfNotUrl(String url) {
        if (url == null) {
            return url;
        } else if (url.contains("https://") || url.contains("http://")) {
            return url;
        } else {
            return "";
        }

    }
}
