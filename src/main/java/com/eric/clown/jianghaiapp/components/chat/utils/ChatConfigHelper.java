/*
 * Stores the chat account's username, password and avatar path in SpHelper preferences under fixed
 * keys. It uses the application context from ThirdPartyInit, so callers need no Context, and each
 * call creates a new SpHelper.
 */
package com.eric.clown.jianghaiapp.components.chat.utils;

import com.eric.clown.jianghaiapp.base.SpHelper;
import com.eric.clown.jianghaiapp.utils.ThirdPartyInit;

/**
 * 类介绍：保存互动平台（聊天）账号的信息
 */

public class ChatConfigHelper {

    public static void saveUsername(String username) {
        new SpHelper(ThirdPartyInit.getApp()).put("chat_username", username);
    }

    public static void savePassword(String password) {
        new SpHelper(ThirdPartyInit.getApp()).put("chat_password", password);
    }

    public static void saveAvatarPath(String avatarPath) {
        new SpHelper(ThirdPartyInit.getApp()).put("chat_avatar_path", avatarPath);
    }
}
