/*
 * Bundles paging, grid type and search keyword for the grid notice list request; every field is a
 * String, so page values go out as JSON strings such as "1".
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：网格公告列表请求参数
 */

public class GetgridnoticedetailParam extends BaseModel {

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
     * 网格类型
     */
    @Expose
    public String type;

    /**
     * 搜索关键字
     */
    @Expose
    public String keyword;

    /**
     * Argument order is pageNum, pageSize, type, keyword; all are Strings, so two swapped
     * arguments still compile and send the wrong values.
     */
    public GetgridnoticedetailParam(String pageNum, String pageSize, String type, String keyword) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.type = type;
        this.keyword = keyword;
    }
}
