/*
 * A RecyclerView that calls a LoadMoreListener when the user scrolls down and the last adapter
 * item is visible. The check only works with a LinearLayoutManager; any other layout manager never
 * triggers it.
 */
package com.eric.clown.jianghaiapp.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 类介绍：滑到底部时加载更多的RecyclerView
 */

public class LoadMoreRecyclerView extends RecyclerView {

    private LoadMoreListener loadMoreListener;

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // A positive dy means a downward scroll, so layout passes and upward scrolls never load.
        // With 20 items the listener fires when position 19 is the last visible one. It fires
        // again on each further downward step while that item stays visible. An adapter must be
        // set before scrolling.
        if (dy > 0 && loadMoreListener != null && getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() == getAdapter().getItemCount() - 1) {
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * Receives the load-more call; the listener decides whether anything is fetched.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }
}
