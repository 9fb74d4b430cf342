/*
 * Carries the user id and points value for a check-in request.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：签到请求参数
 */

public class SigninParam extends BaseModel {

    /**
     * 用户id
     */
    @Expose
    public String userId;

    /**
     * 积分
     */
    @Expose
    public String points;

    /**
     * points is a String, so numeric amounts are sent as JSON strings.
     */
    public SigninParam(String userId, String points) {
        this.userId = userId;
        this.points = points;
    }
}
