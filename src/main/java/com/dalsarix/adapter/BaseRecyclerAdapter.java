/*
 * Keeps the item list for a RecyclerView and routes each row to the subclass. The layout id from
 * getLayoutResId doubles as the view type, so onCreateViewHolder receives a layout id and inflates
 * it into a plain holder. onBindViewHolder wraps that holder with createHelper and passes it, with
 * the item at that position, to convert. addAll, replaceAll and clear each end in one
 * notifyDataSetChanged, which redraws every row.
 */
package com.dalsarix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器的基类：持有数据，子类在convert()中把一条数据绑定到条目上。
 *
 * 有多种布局时，子类覆盖getLayoutResId()按位置选择布局。
 */
public abstract class BaseRecyclerAdapter<T, H extends ViewHolderHelper> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    /**
     * Needs at least one id, because the default getLayoutResId reads index 0 and throws
     * ArrayIndexOutOfBoundsException on an empty array.
     */
    protected final int[] layoutResIds;
    protected final List<T> data = new ArrayList<T>();

    public BaseRecyclerAdapter(Context context, @NonNull int... layoutResIds) {
        this.context = context;
        this.layoutResIds = layoutResIds;
    }

    protected abstract H createHelper(RecyclerView.ViewHolder viewHolder);

    protected abstract void convert(H helper, T item);

    protected int getLayoutResId(int position) {
        return layoutResIds[0];
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutResId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        View itemView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        convert(createHelper(viewHolder), data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the backing list itself, and edits made through it trigger no notify call.
     */
    public List<T> getAll() {
        return data;
    }

    public void addAll(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> items) {
        data.clear();
        addAll(items);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
