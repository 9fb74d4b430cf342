/*
 * Draws solid dividers of one color and pixel size between RecyclerView items. getItemOffsets
 * reserves size pixels below each child when horizontal is true, or to its right otherwise. onDraw
 * fills exactly that strip for every attached child, so both methods must agree on side and size.
 * The Builder collects color and dimension resource ids, and its build always picks the below-item
 * form.
 */
package com.dalsarix.adapter.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 条目之间的分割线，horizontal为true时画在条目下方，否则画在条目右侧。
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;
    private final boolean horizontal;

    protected HorizontalDividerItemDecoration(Context context, int colorResId, int sizeResId, boolean horizontal) {
        paint.setColor(ContextCompat.getColor(context, colorResId));
        // getDimensionPixelSize rounds to whole pixels, so 0.5dp at density 3 (1.5 px) becomes 2
        // px.
        size = context.getResources().getDimensionPixelSize(sizeResId);
        this.horizontal = horizontal;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (horizontal) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (horizontal) {
                // For example, a child with bottom 300 and size 2 gets the rectangle from y 300 to
                // 302, which lies inside its reserved offset.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }

    public static class Builder {

        protected final Context context;
        protected int colorResId;
        protected int sizeResId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(int colorResId) {
            this.colorResId = colorResId;
            return this;
        }

        public Builder sizeResId(int sizeResId) {
            this.sizeResId = sizeResId;
            return this;
        }

        public RecyclerView.ItemDecoration build() {
            return new HorizontalDividerItemDecoration(context, colorResId, sizeResId, true);
        }
    }
}
