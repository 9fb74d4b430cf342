/*
 * Wraps one shared Gson for parsing and writing JSON; unlike JsonUtils it has no expose filter, so
 * every field is read or written.
 */
package com.eric.clown.jianghaiapp.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 类介绍：Gson解析服务器返回的数据
 */

public class GsonUtils {

    private static final Gson gson = new Gson();

    /**
     * The TypeToken form keeps generic types, such as a list of beans, that a Class argument would
     * lose through erasure.
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
