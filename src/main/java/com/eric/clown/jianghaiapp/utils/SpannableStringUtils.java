/*
 * Holds a TypefaceSpan subclass that applies a given Typeface object instead of a family name.
 * When the paint's previous typeface had a style the new one lacks, it fakes that bold or italic
 * on the paint.
 */
package com.eric.clown.jianghaiapp.utils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * 类介绍：SpannableString的工具类
 */

public final class SpannableStringUtils {

    private static final String lineSeparator = System.getProperty("line.separator");

    @SuppressLint("ParcelCreator")
    static class CustomTypefaceSpan extends TypefaceSpan {
        private Typeface typeface; // 字体

        @Override
        public void updateDrawState(TextPaint ds) {
            applyTypeface(ds, typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyTypeface(paint, typeface);
        }

        /**
         * fake holds the old typeface's style bits that the new one lacks. For example, an old
         * BOLD_ITALIC face with a plain new face sets fake bold and a -0.25 skew to imitate
         * italic.
         */
        private static void applyTypeface(final Paint p, final Typeface tf) {
            final Typeface oldTf = p.getTypeface();
            int   oldStyle = oldTf == null ? 0 : oldTf.getStyle();
            final int fake = oldStyle & ~tf.getStyle();
            if((fake & Typeface.BOLD) != 0)
                p.setFakeBoldText(true);

            if ((fake & Typeface.ITALIC) != 0)
                p.setTextSkewX(-0.25f);
            p.setTypeface(tf);
        }

        protected CustomTypefaceSpan(Typeface typeface) {
        // Passes a null family name because both update methods apply the stored typeface instead.
        super((String) null);
        this.typeface = typeface;
        }
    }
}
