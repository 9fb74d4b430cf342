/*
 * Shared setters for the views of one list row. Each setter finds a child view by id through a
 * lazy cache and returns this cast to T, so calls can be chained. A subclass supplies the item
 * view and must create the views map before any setter runs, because findView reads it directly.
 * Images load through Glide, with a fallback image if loading fails.
 */
package com.dalsarix.adapter;

import android.graphics.Bitmap;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;

/**
 * ViewHolder的通用辅助类，只保留简单的setXXX()方法。
 *
 * 设计注意点：
 *      1. setXXX()方法返回了一个泛型，实现类可以使用该泛型，以实现链式调用。
 *
 */

public abstract class ViewHolderHelper<T> {
    /**
     * Maps view id to child view and is filled lazily by findView; subclasses assign it.
     */
    protected SparseArray<View> views;
    public abstract View getItemView();

    public <V extends View> V getView(int viewId){
        return findView(viewId);
    }

    public T setText(int viewId, CharSequence text){
        TextView tv = findView(viewId);
        // Null or empty text clears the view, so a recycled row shows no text of an earlier item.
        tv.setText(text);
        // This unchecked cast is sound only when a subclass names itself as T, as
        // AdapterViewHolder does.
        return (T)this;
    }

    public T setImageResource(int viewId, @DrawableRes int resId){
        ImageView view = findView(viewId);
        view.setImageResource(resId);
        return (T)this;
    }

    public T setBackgroundResource(int viewId, @DrawableRes int backgroundRes){
        View view = findView(viewId);
        view.setBackgroundResource(backgroundRes);
        return (T)this;
    }

    public T setTextColor(int viewId, @ColorInt int textColor){
        TextView view = findView(viewId);
        view.setTextColor(textColor);
        return (T)this;
    }

    //使用的框架加载图片
    public T loadImage(int viewId, String url){
        ImageView view = findView(viewId);
        // If the url fails to load, Glide shows the bundled icon_nodata drawable instead.
        Glide.with(view.getContext()).load(url).error(Glide.with(view.getContext()).load(R.drawable.icon_nodata)).into(view);
        return (T)this;
    }

    public T loadImageWithPlaceholder(int viewId, String url, int placeholder){
        ImageView view = findView(viewId);
        // Same as loadImage, except the caller's drawable is shown on failure.
        Glide.with(view.getContext()).load(url).error(Glide.with(view.getContext()).load(placeholder)).into(view);
        return (T)this;
    }

    public T setImageBitmap(int viewId, Bitmap bitmap){
        ImageView view = findView(viewId);
        view.setImageBitmap(bitmap);
        return (T)this;
    }

    public T setVisibility(int viewId, int visibility){
        View view = findView(viewId);
        view.setVisibility(visibility);
        return (T)this;
    }

    public T setOnClickListener(int viewId, View.OnClickListener listener){
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return (T)this;
    }

    /**
     * The first lookup of an id searches the item view tree and caches the result; later lookups
     * read the cache. If the id is absent, null is cached, so the next call searches again. The
     * cast to V is unchecked, so a wrong view type fails at the caller.
     */
    private <V extends View> V findView(int viewId){
        View view = views.get(viewId);
        if(view==null){
            view = getItemView().findViewById(viewId);
            views.put(viewId,view);
        }
        return (V)view;
    }
}
