/*
 * Red-trumpet list request values: an id and paging values, all strings that are set only through
 * the constructor.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：红喇叭列表请求参数
 */

public class RedtrumpetParam extends BaseModel {

    @Expose
    public String id;

    @Expose
    public String pageNum;
    @Expose
    public String pageSize;




    /**
     * Each value is stored as given, with no parsing or defaults.
     */
    public RedtrumpetParam(String id, String pageNum, String pageSize) {
        this.id = id;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
