/*
 * Supplies the server URL builder and a new, mutable Accept-only header map on each call.
 */
package com.eric.clown.jianghaiapp.base;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.utils.ThirdPartyInit;

import java.util.HashMap;
import java.util.Map;

/**
 * 类介绍：Presenter的基类，提供请求头和服务器地址
 */

public class RequestHeaders {

    protected String className = getClass().getSimpleName();

    /**
     * 服务器地址 + 接口路径，服务器地址在 strings.xml 的 server_url 中设置
     */
    public static String url(String path) {
        // Adds one slash between server_url and path, so a path that already starts with a slash
        // ends up with two.
        return ThirdPartyInit.getApp().getString(R.string.server_url) + "/" + path;
    }

    public Map<String, String> getAuthHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        return headers;
    }
}
