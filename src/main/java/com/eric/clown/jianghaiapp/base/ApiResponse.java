/*
 * Generic reply wrapper with getters only, so its private fields can be set solely through
 * reflection, as a JSON parser does.
 */
package com.eric.clown.jianghaiapp.base;

/**
 * 类介绍：服务器返回的数据格式 {"code":"000000","message":...,"data":...}
 */

public class ApiResponse<T> {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
