/*
 * Wraps the single service id for the detail request; as an @Expose String field it is written as
 * a JSON string under the key id.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：服务详情请求参数
 */

public class GetservicedetailParam extends BaseModel {

    /**
     * id
     */
    @Expose
    public String id;

    public GetservicedetailParam(String id) {
        this.id = id;
    }
}
