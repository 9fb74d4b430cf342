/*
 * Runs a one-to-one chat through JMessageClient using the chat title bar, message list and input
 * bar passed in. The constructor binds the adapter and send button and registers this object for
 * SDK events. open chooses the partner and loads the stored history. send creates, sends and
 * appends a text message, and onEventMainThread appends incoming messages from the partner. target
 * and the adapter's message list are the shared state. open must run before anything is sent, and
 * release must be called when the page is destroyed.
 */
package com.eric.clown.jianghaiapp.components.chat;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.components.chat.listview.DropDownListView;
import com.eric.clown.jianghaiapp.components.chat.utils.ChatUtils;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

/**
 * 类介绍：互动平台的单聊：ChatView 显示对方，DropDownListView 显示消息，XhsEmoticonsKeyBoard 发送文字。
 * 用当前登录互动平台的账号收发消息；页面销毁时调用 release()
 */

public class ChatController {

    private final FragmentActivity activity;
    private final ChatView chatView;
    private final DropDownListView lvChat;
    private final XhsEmoticonsKeyBoard ekBar;
    /**
     * Holds the list the ListView shows; open replaces it, and send and incoming events append to
     * it.
     */
    private final MessageAdapter adapter = new MessageAdapter();
    /**
     * Stays null until open is called; send and incoming events are ignored until then.
     */
    private String target;

    public ChatController(FragmentActivity activity, ChatView chatView, DropDownListView lvChat, XhsEmoticonsKeyBoard ekBar) {
        this.activity = activity;
        this.chatView = chatView;
        this.lvChat = lvChat;
        this.ekBar = ekBar;
        lvChat.setAdapter(adapter);
        ekBar.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send();
            }
        });
        // Registration lets the SDK deliver events to onEventMainThread; release undoes it.
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * 打开和该用户（互动平台账号）的对话
     */
    public void open(String username, String title) {
        target = username;
        chatView.setChatTitle(title);
        Conversation conversation = JMessageClient.getSingleConversation(username);
        // A first chat with no stored conversation starts from an empty list instead of null, so
        // later adds work.
        adapter.messages = conversation == null ? new ArrayList<Message>() : conversation.getAllMessage();
        if (conversation != null) {
            // Unread count is reset because the whole history is now on screen.
            conversation.resetUnreadCount();
        }
        showLatest();
    }

    private void send() {
        // Trimming means input that is only whitespace sends nothing.
        String text = ekBar.getEtChat().getText().toString().trim();
        if (target == null || text.isEmpty()) {
            return;
        }
        Message message = JMessageClient.createSingleTextMessage(target, text);
        if (message == null) {
            // A null message is reported as code 871300, which ChatErrorHandler shows as not
            // logged in to the platform.
            ChatErrorHandler.handle(activity, 871300, false);
            return;
        }
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                // Only failures are reported; status 0 means success and stays silent.
                if (status != 0) {
                    ChatErrorHandler.handle(activity, status, false);
                }
            }
        });
        // The message is appended right after sending, before the result arrives, so a message
        // that fails stays in the list.
        JMessageClient.sendMessage(message);
        ekBar.getEtChat().setText("");
        adapter.messages.add(message);
        showLatest();
    }

    /**
     * 收到消息：来自当前对话的对方时显示
     */
    public void onEventMainThread(MessageEvent event) {
        Message message = event.getMessage();
        // Only messages from the open conversation's partner are shown here; messages from anyone
        // else are ignored.
        if (target != null && target.equals(message.getFromID())) {
            adapter.messages.add(message);
            // Since the message is displayed at once, the partner's conversation is marked read
            // again.
            JMessageClient.getSingleConversation(target).resetUnreadCount();
            showLatest();
        }
    }

    public void release() {
        JMessageClient.unRegisterEventReceiver(this);
    }

    private void showLatest() {
        adapter.notifyDataSetChanged();
        // Selecting the last index scrolls the list to the newest message.
        lvChat.setSelection(adapter.getCount() - 1);
    }

    private class MessageAdapter extends BaseAdapter {
        List<Message> messages = new ArrayList<Message>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change if messages are inserted before a row.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; chat_item must have a LinearLayout root, because of the
            // cast below.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item, parent, false);
            Message message = getItem(position);
            // Messages this side sent align to the end and are labelled "我"; received ones align
            // to the start with the sender's name.
            boolean send = message.getDirect() == MessageDirect.send;
            ((LinearLayout) view).setGravity(send ? Gravity.END : Gravity.START);
            ((TextView) view.findViewById(R.id.tv_name)).setText(send ? "我" : message.getFromName());
            ((TextView) view.findViewById(R.id.tv_content)).setText(ChatUtils.getText(message));
            return view;
        }
    }
}
