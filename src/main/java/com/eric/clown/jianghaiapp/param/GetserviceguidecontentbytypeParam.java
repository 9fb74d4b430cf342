/*
 * Holds the type used to fetch service guide content; the @Expose mark makes it one of the fields
 * an expose-only Gson writes out.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：服务指南内容请求参数
 */

public class GetserviceguidecontentbytypeParam extends BaseModel {

    /**
     * 类型
     */
    @Expose
    public String type;

    public GetserviceguidecontentbytypeParam(String type) {
        this.type = type;
    }
}
