/*
 * Requests one page of the practical activity list.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：实践活动列表请求参数
 */

public class PracticalactivityParam extends BaseModel {

    /**
     * 页容量
     */
    @Expose
    public String pageSize;

    /**
     * 页数
     */
    @Expose
    public String pageNum;

    /**
     * pageSize comes first and pageNum second, matching GetsocialchangeParam.
     */
    public PracticalactivityParam(String pageSize, String pageNum) {
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }
}
