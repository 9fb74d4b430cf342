/*
 * Signs a user up for a merchant activity, carrying the merchant service id, the user id and a
 * points value.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：商家活动报名请求参数
 */

public class ShqSignupParam extends BaseModel {

    /**
     * 商家服务id
     */
    @Expose
    public String bServiceId;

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
     * Order is bServiceId, userId, points, which differs from SignupParam, where points comes
     * second.
     */
    public ShqSignupParam(String bServiceId, String userId, String points) {
        this.bServiceId = bServiceId;
        this.userId = userId;
        this.points = points;
    }
}
