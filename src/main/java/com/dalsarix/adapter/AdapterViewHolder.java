/*
 * Wraps a RecyclerView.ViewHolder so the ViewHolderHelper setters can reach its item view. One
 * wrapper is kept per item view in a view tag. Because from() returns that cached wrapper on later
 * calls, the per-id lookup cache in views is kept when the same row is bound again.
 */
package com.dalsarix.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 为了尽可能简化ViewHolder，对外关闭了ViewHolder的构造方法。
 *
 * 通过from()获取，并缓存在itemView的tag中。
 */

public final class AdapterViewHolder extends ViewHolderHelper<AdapterViewHolder> {

    protected RecyclerView.ViewHolder viewHolder;

    private AdapterViewHolder(RecyclerView.ViewHolder viewHolder){
        this.viewHolder = viewHolder;
        views = new SparseArray<View>();
    }

    /**
     * On the first call for an item view it creates the wrapper and stores it under
     * tag_adapter_helper. Later calls cast the stored tag back, so any other object under that id
     * would fail the cast.
     */
    static AdapterViewHolder from(RecyclerView.ViewHolder viewHolder){
        AdapterViewHolder holder = null;
        if(viewHolder.itemView.getTag(R.id.tag_adapter_helper)==null){
            holder = new AdapterViewHolder(viewHolder);
            viewHolder.itemView.setTag(R.id.tag_adapter_helper, holder);
        }else {
            holder = (AdapterViewHolder) viewHolder.itemView.getTag(R.id.tag_adapter_helper);
        }
        return holder;
    }

    @Override
    public View getItemView() {
        return viewHolder.itemView;
    }

    /**
     * Can be RecyclerView.NO_POSITION while the row is not bound to adapter data.
     */
    public int getPosition() {
        return viewHolder.getAdapterPosition();
    }
}
