/*
 * Resizes byte arrays to a fixed length.
 */
package com.eric.clown.jianghaiapp.utils;

import java.util.Arrays;

/**
 * 类介绍：字节数组工具
 */

public class ByteUtils {

    /**
     * 截断或补0到 length 个字节
     */
    public static byte[] fitLength(byte[] bytes, int length) {
        // Always returns a new array: {1,2,3} with length 5 gives {1,2,3,0,0} and with length 2
        // gives {1,2}; a negative length throws NegativeArraySizeException.
        return Arrays.copyOf(bytes, length);
    }
}
