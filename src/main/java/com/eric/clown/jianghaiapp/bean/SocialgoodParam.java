/*
 * Request parameter object carrying page size and page number as strings. @Expose marks both
 * fields for Gson when Gson is told to serialise only exposed fields.
 */
package com.eric.clown.jianghaiapp.bean;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：积分排行请求参数
 */

public class SocialgoodParam extends BaseModel {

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

    public SocialgoodParam(String pageSize, String pageNum) {
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }
}
