/*
 * Checks a text field for blank input and shows a toast when it is blank.
 */
package com.eric.clown.jianghaiapp.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * 类介绍：输入框为空时提示
 */

public class EditTextUtils {

    /**
     * 为空时显示 message 并返回 true
     */
    public static boolean isEmpty(TextView textView, String message) {
        // trim makes whitespace-only text count as empty, so "  " shows the message and returns
        // true.
        if (TextUtils.isEmpty(textView.getText().toString().trim())) {
            ToastUtils.show(message);
            return true;
        }
        return false;
    }
}
