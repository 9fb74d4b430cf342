/*
 * Wraps the activity id for the practical activity detail request, written as a JSON string under
 * the key id.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：实践活动详情请求参数
 */

public class PracticalactivitydetailParam extends BaseModel {

    /**
     * 活动id
     */
    @Expose
    public String id;

    public PracticalactivitydetailParam(String id) {
        this.id = id;
    }
}
