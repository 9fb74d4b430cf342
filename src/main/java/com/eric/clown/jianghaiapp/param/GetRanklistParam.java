/*
 * Holds the ranking list request values: a type plus page number and page size, all kept as
 * strings and each marked @Expose so Gson can include it.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：排行榜请求参数
 */

public class GetRanklistParam extends BaseModel {

    /**
     * 类型
     */
    @Expose
    public String type;

    @Expose
    public String pageNum;
    @Expose
    public String pageSize;


    /**
     * Stores all three values exactly as given; null is kept as null.
     */
    public GetRanklistParam(String type, String pageNum, String pageSize) {
        this.type = type;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }




}
