/*
 * Builds two Material dialogs. The message dialog shows an indeterminate progress bar and is
 * returned unshown, so the caller decides when to show it. The confirm dialog is shown at once and
 * runs the callback only on the confirm button.
 */
package com.eric.clown.jianghaiapp.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eric.clown.jianghaiapp.R;

/**
 * 类介绍：对话框工具类
 */

public class DialogUtils {
    public static MaterialDialog createMessageDialog(Context context, String message) {
        return new MaterialDialog.Builder(context).content(message).progress(true, 0).build();
    }

    public static MaterialDialog createConfirmDialog(Context context, String title, String message,
            MaterialDialog.SingleButtonCallback cb) {
        return new MaterialDialog.Builder(context).title(title).content(message).positiveText(R.string.confirm).negativeText(R.string.cancel).onPositive(cb).show();

    }
}
