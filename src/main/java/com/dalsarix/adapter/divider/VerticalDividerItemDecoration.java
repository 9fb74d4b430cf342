/*
 * Supplies the right-of-item divider. Its Builder inherits colorResId and sizeResId and overrides
 * only build, which passes horizontal=false through the private constructor, so instances come
 * only from the Builder.
 */
package com.dalsarix.adapter.divider;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * 条目右侧的分割线。
 */
public class VerticalDividerItemDecoration extends HorizontalDividerItemDecoration {

    private VerticalDividerItemDecoration(Context context, int colorResId, int sizeResId) {
        super(context, colorResId, sizeResId, false);
    }

    public static class Builder extends HorizontalDividerItemDecoration.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ItemDecoration build() {
            return new VerticalDividerItemDecoration(context, colorResId, sizeResId);
        }
    }
}
