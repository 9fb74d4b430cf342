/*
 * Turns chat-service status codes into Chinese messages and shows them as a toast. Five codes have
 * fixed texts, and any other code becomes a generic message carrying the number. center chooses a
 * centred toast built on the application context, or the normal ChatUtils toast.
 */
package com.eric.clown.jianghaiapp.components.chat;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.widget.Toast;

import com.eric.clown.jianghaiapp.components.chat.utils.ChatUtils;
import com.eric.clown.jianghaiapp.utils.ThirdPartyInit;

/**
 * 类介绍：互动平台（聊天服务）的错误码提示
 */

public class ChatErrorHandler {

    /**
     * 按错误码提示，center 为 true 时提示显示在屏幕中间
     */
    public static void handle(FragmentActivity activity, int status, boolean center) {
        String text;
        // Example: 898002 gives "对方未开通互动平台", while an unlisted 12345 gives "互动平台错误：12345".
        switch (status) {
            case 871300:
                text = "未登录互动平台";
                break;
            case 801003:
                text = "用户不存在";
                break;
            case 801004:
                text = "密码错误";
                break;
            case 898001:
                text = "互动平台账号已存在";
                break;
            case 898002:
                text = "对方未开通互动平台";
                break;
            default:
                text = "互动平台错误：" + status;
                break;
        }
        if (center) {
            // The application context is used, so the activity argument is not needed on this
            // path.
            Toast toast = Toast.makeText(ThirdPartyInit.getApp(), text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            // The activity is passed along, but ChatUtils.showToast ignores it.
            ChatUtils.showToast(activity, text);
        }
    }
}
