/*
 * Encodes any value's string form with ZXing into a 400 by 400 BitMatrix, then copies it into an
 * ARGB bitmap with black for set modules and white for the rest.
 */
package com.eric.clown.jianghaiapp.components.sweep;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * 类介绍：生成二维码图片
 */

public class QrCodeEncoder {

    private static final int SIZE = 400;

    public static Bitmap createBitmap(Object content, BarcodeFormat format) {
        try {
            // String.valueOf accepts any object, and null becomes the text "null".
            BitMatrix matrix = new MultiFormatWriter().encode(String.valueOf(content), format, SIZE, SIZE);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Pixels are stored row by row, so (x=3, y=2) lands at index 2*400+3 = 803.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Encoding failures return null, so callers must check the result before using it.
            return null;
        }
    }
}
