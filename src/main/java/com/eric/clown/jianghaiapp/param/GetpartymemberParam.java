/*
 * Carries the paging values and grid type for the grid party member list, each @Expose field
 * written as a JSON string.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：网格党员列表请求参数
 */

public class GetpartymemberParam extends BaseModel {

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
     * Takes pageNum before pageSize, the same order as GetgridnoticedetailParam but not
     * GriddynamicParam.
     */
    public GetpartymemberParam(String pageNum, String pageSize, String type) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.type = type;
    }
}
