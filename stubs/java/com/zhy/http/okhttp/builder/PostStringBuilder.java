// Stand-in for okhttputils' PostStringBuilder (OkHttpUtils.postString()): not served on Maven Central; small working replacement written for this app.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;

public class PostStringBuilder {
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String url;
    private MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");
    private String content = "";

    public PostStringBuilder headers(Map<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return this;
    }

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostStringBuilder content(String content) {
        // Null content becomes an empty body here, while the library throws
        // IllegalArgumentException for null content.
        this.content = content == null ? "" : content;
        return this;
    }

    public RequestCall build() {
        if (url == null) {
            throw new IllegalArgumentException("url can not be null");
        }
        return new RequestCall(url, headers, mediaType, content);
    }
}
