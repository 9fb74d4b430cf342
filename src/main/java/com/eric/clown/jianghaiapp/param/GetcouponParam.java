/*
 * Carries the two string ids sent when claiming a coupon. The constructor sets both, and each
 * getter and setter pair reads or replaces one of them later.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：获取优惠券对象
 */

public class GetcouponParam extends BaseModel {

    /**
     *优惠券id
     */
    @Expose
    public String bServiceId;

    /**
     * 用户id
     */
    @Expose
    public String userId;

    /**
     * The accessor names use a capital B to match the bServiceId field as written.
     */
    public String getBServiceId() {
        return bServiceId;
    }

    public void setBServiceId(String bServiceId) {
        this.bServiceId = bServiceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public GetcouponParam(String bServiceId, String userId) {
        this.bServiceId = bServiceId;
        this.userId = userId;
    }
}
