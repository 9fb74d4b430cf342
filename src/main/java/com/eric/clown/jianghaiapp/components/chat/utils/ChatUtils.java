/*
 * Small chat helpers: a toast that ignores the activity argument, and text extraction from a
 * JMessage message.
 */
package com.eric.clown.jianghaiapp.components.chat.utils;

import android.support.v4.app.FragmentActivity;

import com.eric.clown.jianghaiapp.utils.ToastUtils;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Message;

/**
 * 类介绍：互动平台（聊天）的工具方法
 */

public class ChatUtils {

    /**
     * 提示信息（用应用的Context显示，页面已关闭时也能显示）
     */
    public static void showToast(FragmentActivity activity, String text) {
        // The activity is unused; ToastUtils.show displays the toast on its own.
        ToastUtils.show(text);
    }

    /**
     * 文字消息的内容，其他消息为空串
     */
    public static String getText(Message message) {
        // Non-text content such as images or voice yields an empty string, so those rows show no
        // text.
        return message.getContent() instanceof TextContent ? ((TextContent) message.getContent()).getText() : "";
    }
}
