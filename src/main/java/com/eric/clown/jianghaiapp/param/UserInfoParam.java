/*
 * Wraps the user id for the user information request, serialized as the single JSON field userId.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：用户信息请求参数
 */

public class UserInfoParam extends BaseModel {

    /**
     * 用户id
     */
    @Expose
    public String userId;

    public UserInfoParam(String userId) {
        this.userId = userId;
    }
}
