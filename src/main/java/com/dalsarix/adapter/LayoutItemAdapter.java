/*
 * Base for adapters with several item layouts: it passes the layout ids to BaseRecyclerAdapter and
 * supplies the cached AdapterViewHolder wrapper for each row.
 */
package com.dalsarix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

/**
 * 该类的子类包含多种布局
 */

public abstract class LayoutItemAdapter<T> extends BaseRecyclerAdapter<T, AdapterViewHolder> {
    //初始化多种布局
    public LayoutItemAdapter(Context context, @NonNull int... itemViewLayoutIds) {
        super(context, itemViewLayoutIds);
    }

    @Override
    protected AdapterViewHolder createHelper(RecyclerView.ViewHolder viewHolder) {
        return AdapterViewHolder.from(viewHolder);
    }
}
