/*
 * Holds the type that selects which party-building market project list is requested, sent as a
 * JSON string.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：党建超市项目列表请求参数
 */

public class GetsubjectParam extends BaseModel {

    /**
     * 类型
     */
    @Expose
    public String type;

    public GetsubjectParam(String type) {
        this.type = type;
    }
}
