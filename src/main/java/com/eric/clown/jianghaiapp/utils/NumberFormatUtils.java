/*
 * Formats amounts with two fixed decimals: 3 gives "3.00" and 0.5 gives "0.50".
 */
package com.eric.clown.jianghaiapp.utils;

import java.text.DecimalFormat;

/**
 * 类介绍：金额格式
 */

public class NumberFormatUtils {

    public static final DecimalFormat decimalFormat = new DecimalFormat("0.00");
}
