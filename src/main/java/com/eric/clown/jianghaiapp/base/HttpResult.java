/*
 * Adds an otherMsg string beside the inherited code, message and data.
 */
package com.eric.clown.jianghaiapp.base;

/**
 * 类介绍：带附加信息的服务器返回数据
 */

public class HttpResult<T> extends ApiResponse<T> {

    private String otherMsg;

    public String getOtherMsg() {
        return otherMsg;
    }
}
