/*
 * An input bar that inflates chat_input_bar into itself and exposes its text field and send
 * button. ChatController attaches the click handler to the button and reads and clears the text.
 */
package com.eric.clown.jianghaiapp.components.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.eric.clown.jianghaiapp.R;

/**
 * 类介绍：聊天输入栏（输入框 + 发送按钮）
 */

public class XhsEmoticonsKeyBoard extends LinearLayout {

    private final EditText etChat;
    private final Button btnSend;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The views are looked up once here, so the getters always return these same instances.
        LayoutInflater.from(context).inflate(R.layout.chat_input_bar, this);
        etChat = findViewById(R.id.et_chat);
        btnSend = findViewById(R.id.btn_send);
    }

    public EditText getEtChat() {
        return etChat;
    }

    public Button getBtnSend() {
        return btnSend;
    }
}
