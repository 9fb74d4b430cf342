/*
 * Requests one page of a user's coupons by userId, pageNum and pageSize, all sent as strings.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：我的优惠券请求参数
 */

public class MycouponParam extends BaseModel {

    /**
     * 用户id
     */
    @Expose
    public String userId;

    /**
     * 页数
     */
    @Expose
    public String pageNum;

    /**
     * 页容量
     */
    @Expose
    public String pageSize;

    /**
     * Constructor order matches MyPointParam: userId, then pageNum, then pageSize.
     */
    public MycouponParam(String userId, String pageNum, String pageSize) {
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
