// Stand-in for youth banner 1.x com.youth.banner.loader.ImageLoader: not served on Maven Central; small working replacement written for this app.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** Fills one page of the banner with the picture the app passed in setImages. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
