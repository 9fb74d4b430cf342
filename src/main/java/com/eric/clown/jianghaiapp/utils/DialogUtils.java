package com.eric.clown.jianghaiapp.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eric.clown.jianghaiapp.R;

/**
 * 类介绍：对话框工具类
 */

public class DialogUtils {
    public static MaterialDialog createMessageDialog(Context context, String message) {
        return new MaterialDialog.Builder(context).b(message).a(true, 0).b();
    }

    public static MaterialDialog createConfirmDialog(Context context, String title, String message,
            MaterialDialog.SingleButtonCallback cb) {
        return new MaterialDialog.Builder(context).a(title).b(message).a(R.string.confirm).b(R.string.cancel).a(cb).c();

    }
}
