package cn.jpush.im.android.api.content;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.enums.ContentType;

/** Plain stand-in for the JPush/JMessage service (in-process, in-memory): a body of named string values. */
public class CustomContent extends MessageContent {
    private final Map<String, String> values = new HashMap<String, String>();

    public CustomContent() {
        super(ContentType.custom);
    }

    public void setStringValue(String key, String value) {
        values.put(key, value);
    }

    public String getStringValue(String key) {
        return values.get(key);
    }

    public Map<String, String> getAllStringValues() {
        return new HashMap<String, String>(values);
    }
}
