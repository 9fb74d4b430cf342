/*
 * Wraps the project id for the project detail request; the JSON key is the field name id.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：党建超市项目详情请求参数
 */

public class GetsubjectdetailParam extends BaseModel {

    /**
     * 项目id
     */
    @Expose
    public String id;

    public GetsubjectdetailParam(String id) {
        this.id = id;
    }
}
