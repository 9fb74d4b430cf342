/*
 * Signs a user up for a practical activity by activity id, with a points value and the user id.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：实践活动报名请求参数
 */

public class SignupParam extends BaseModel {

    /**
     * 活动id
     */
    @Expose
    public String bServiceId;

    /**
     * 积分
     */
    @Expose
    public String points;

    /**
     * 用户id
     */
    @Expose
    public String userId;

    /**
     * Argument order is bServiceId, points, userId, not the bServiceId, userId, points order of
     * ShqSignupParam.
     */
    public SignupParam(String bServiceId, String points, String userId) {
        this.bServiceId = bServiceId;
        this.points = points;
        this.userId = userId;
    }
}
