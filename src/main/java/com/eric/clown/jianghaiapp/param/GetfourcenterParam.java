/*
 * Holds the one type value for the four-center list request, marked @Expose so an expose-only Gson
 * such as JsonUtils writes it.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：四中心列表请求参数
 */

public class GetfourcenterParam extends BaseModel {

    /**
     * 类型
     */
    @Expose
    public String type;

    public GetfourcenterParam(String type) {
        this.type = type;
    }
}
