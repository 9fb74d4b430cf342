// Stand-in for com.lijiankun24.shadowlayout.ShadowLayout: not served on Maven Central; small working replacement written for this app.
package com.lijiankun24.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A FrameLayout that draws a soft shadow under each of its children. */
public class ShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shadow radius, offset and colour are fixed. The attrs go only to FrameLayout, unlike
        // the library, which reads its shadow attributes from XML.
        radius = 4 * getResources().getDisplayMetrics().density;
        shadowPaint.setColor(0xFFFFFFFF);
        shadowPaint.setShadowLayer(radius, 0, radius / 2, 0x40000000);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.getWidth() > 0 && child.getHeight() > 0) {
                rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                canvas.drawRoundRect(rect, radius, radius, shadowPaint);
            }
        }
        super.dispatchDraw(canvas);
    }
}
