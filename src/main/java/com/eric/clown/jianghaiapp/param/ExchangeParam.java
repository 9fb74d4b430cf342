/*
 * The request body for exchanging points for a merchant service; all three values are sent as
 * strings.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：商家积分兑换请求参数
 */

public class ExchangeParam extends BaseModel {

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
     * 商家服务id
     */
    @Expose
    public String bServiceId;

    /**
     * The argument order (points, userId, bServiceId) differs from ChangegiftParam's, so callers
     * must match it.
     */
    public ExchangeParam(String points, String userId, String bServiceId) {
        this.points = points;
        this.userId = userId;
        this.bServiceId = bServiceId;
    }
}
