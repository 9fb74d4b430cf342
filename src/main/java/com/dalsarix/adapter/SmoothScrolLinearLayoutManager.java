/*
 * A linear layout manager whose smooth scrolls run at a pace set by scrollSpeed, and whose
 * vertical scrolling also depends on a flag. smoothScrollToPosition builds a LinearSmoothScroller
 * that takes its direction from this manager and its time per pixel from scrollSpeed.
 */
package com.dalsarix.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class SmoothScrolLinearLayoutManager extends LinearLayoutManager {
    private Context context;
    /**
     * Milliseconds per dp. At density 2.0 the scroller spends 10 / 2 = 5 ms per pixel, so 1000
     * pixels take about 5 seconds.
     */
    private float scrollSpeed = 10f;        //滑动速度
    private boolean verticalScrollEnabled = true;   //vertical方向上RecyclerView是否可以滚动

    public SmoothScrolLinearLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegating keeps the scroll direction in line with this manager's orientation
                // and reverse setting.
                return SmoothScrolLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {  // 控制移动速度
                return scrollSpeed / displayMetrics.density;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    @Override
    public boolean canScrollVertically() {
        // With the flag false the list does not scroll vertically, even in vertical orientation.
        return verticalScrollEnabled && super.canScrollVertically();
    }
}
