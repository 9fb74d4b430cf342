/*
 * Requests one page of the activities a user joined, keyed by userId.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：我参加的活动请求参数
 */

public class MyActiveParam extends BaseModel {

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
     * Order is userId, pageNum, pageSize, the same as MyPointParam and MycouponParam, so calls
     * written for those classes line up here.
     */
    public MyActiveParam(String userId, String pageNum, String pageSize) {
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
