package cn.jpush.im.android.api.content;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.enums.ContentType;

/**
 * Plain stand-in for the JPush/JMessage service (in-process, in-memory): the body of a message, with
 * string, number and boolean extras.
 */
public abstract class MessageContent {
    protected ContentType contentType;
    private final Map<String, String> stringExtras = new HashMap<String, String>();
    private final Map<String, Number> numberExtras = new HashMap<String, Number>();
    private final Map<String, Boolean> booleanExtras = new HashMap<String, Boolean>();

    protected MessageContent(ContentType contentType) {
        this.contentType = contentType;
    }

    public ContentType getContentType() {
        return contentType;
    }

    /** Whether a received message of this kind fetches its media before it is shown. */
    public boolean needAutoDownloadWhenRecv() {
        return false;
    }

    public synchronized void setStringExtra(String key, String value) {
        stringExtras.put(key, value);
    }

    public synchronized void setNumberExtra(String key, Number value) {
        numberExtras.put(key, value);
    }

    public synchronized void setBooleanExtra(String key, Boolean value) {
        booleanExtras.put(key, value);
    }

    /** Replaces the string extras. */
    public synchronized void setExtras(Map<String, String> extras) {
        stringExtras.clear();
        stringExtras.putAll(extras);
    }

    public synchronized String getStringExtra(String key) {
        return stringExtras.get(key);
    }

    public synchronized Number getNumberExtra(String key) {
        return numberExtras.get(key);
    }

    public synchronized Boolean getBooleanExtra(String key) {
        return booleanExtras.get(key);
    }

    public synchronized Map<String, String> getStringExtras() {
        return new HashMap<String, String>(stringExtras);
    }

    /**
     * Content from its JSON body: text {"text"}, image {"media_id","width","height"}, voice {"media_id",
     * "duration"}, prompt {"prompt_text"}, any other kind keeps the body's string values (CustomContent);
     * "extras" (an object of strings) become string extras.
     */
    public static MessageContent fromJson(JsonElement json, ContentType type) {
        JsonObject body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        MessageContent content;
        switch (type) {
            case text:
                content = new TextContent(string(body, "text"));
                break;
            case image:
                content = new ImageContent(string(body, "media_id"), integer(body, "width"), integer(body, "height"));
                break;
            case voice:
                content = new VoiceContent(string(body, "media_id"), integer(body, "duration"));
                break;
            case prompt:
                content = new PromptContent(string(body, "prompt_text"));
                break;
            default:
                CustomContent custom = new CustomContent();
                custom.contentType = type;
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        custom.setStringValue(e.getKey(), e.getValue().getAsString());
                    }
                }
                content = custom;
                break;
        }
        JsonElement extras = body.get("extras");
        if (extras != null && extras.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : extras.getAsJsonObject().entrySet()) {
                content.setStringExtra(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
        }
        return content;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
