/*
 * A title bar that inflates chat_title_bar into itself and exposes a setter for the chat partner's
 * name, which ChatController calls from open.
 */
package com.eric.clown.jianghaiapp.components.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eric.clown.jianghaiapp.R;

/**
 * 类介绍：聊天标题栏，显示正在和谁聊天
 */

public class ChatView extends LinearLayout {

    private final TextView tvChatTitle;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children to this layout, so the
        // findViewById call below can find the title.
        LayoutInflater.from(context).inflate(R.layout.chat_title_bar, this);
        // chat_title_bar must contain tv_chat_title, or setChatTitle has no view to write to.
        tvChatTitle = findViewById(R.id.tv_chat_title);
    }

    public void setChatTitle(CharSequence title) {
        tvChatTitle.setText(title);
    }
}
