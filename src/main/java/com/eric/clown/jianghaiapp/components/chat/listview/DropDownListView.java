/*
 * A plain ListView with only the XML constructor, so it can be declared in layouts; ChatController
 * supplies its adapter.
 */
package com.eric.clown.jianghaiapp.components.chat.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 类介绍：聊天消息列表
 */

public class DropDownListView extends ListView {

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
