package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): a text body. */
public class TextContent extends MessageContent {
    private String text;

    public TextContent(String text) {
        super(ContentType.text);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
