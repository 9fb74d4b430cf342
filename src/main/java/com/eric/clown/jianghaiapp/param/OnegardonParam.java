/*
 * Holds the type value for the one-garden information request, written as a JSON string by an
 * expose-only Gson.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：一园信息请求参数
 */

public class OnegardonParam extends BaseModel {

    /**
     * 类型
     */
    @Expose
    public String type;

    public OnegardonParam(String type) {
        this.type = type;
    }
}
