package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): a prompt line shown in the chat. */
public class PromptContent extends MessageContent {
    private final String promptText;

    public PromptContent(String promptText) {
        super(ContentType.prompt);
        this.promptText = promptText;
    }

    public String getPromptText() {
        return promptText;
    }
}
