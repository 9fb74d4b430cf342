/*
 * Serializes request parameter objects to JSON.
 */
package com.eric.clown.jianghaiapp.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 类介绍：请求参数转为JSON，只包含 @Expose 的字段
 */

public class JsonUtils {

    /**
     * Fields without the mark, inherited ones included, are skipped; null fields are also left out
     * because serializeNulls is not set.
     */
    private static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    public static String toJson(Object param) {
        return gson.toJson(param);
    }
}
