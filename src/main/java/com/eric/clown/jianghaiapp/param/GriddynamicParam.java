/*
 * Carries the grid type plus paging values for the grid dynamic list request.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：网格动态列表请求参数
 */

public class GriddynamicParam extends BaseModel {

    /**
     * 类型
     */
    @Expose
    public String type;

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
     * Order is type, pageSize, pageNum, so pageSize precedes pageNum here, unlike
     * GetpartymemberParam.
     */
    public GriddynamicParam(String type, String pageSize, String pageNum) {
        this.type = type;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }
}
