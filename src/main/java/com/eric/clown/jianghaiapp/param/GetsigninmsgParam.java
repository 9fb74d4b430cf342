/*
 * Carries the user id for the check-in information request, serialized as a string field under the
 * key userId.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：签到信息请求参数
 */

public class GetsigninmsgParam extends BaseModel {

    /**
     * 用户id
     */
    @Expose
    public String userId;

    public GetsigninmsgParam(String userId) {
        this.userId = userId;
    }
}
