/*
 * Three-sessions list request values: a type and paging strings. Each of the two constructors
 * fills only its own subset of fields.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：三会一课对象类
 */

public class ThreesessionsParam extends BaseModel {

    /**
     * 类型
     */
    @Expose
    public String type;

    /**
     *页数
     */
    @Expose
    public String pageNum;

    /**
     * 页容量
     */
    @Expose
    public String pageSize;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets only type; pageNum and pageSize stay null.
     */
    public ThreesessionsParam(String type) {
        this.type = type;
    }

    /**
     * Sets only the paging fields; type stays null unless setType is called later.
     */
    public ThreesessionsParam(String pageNum, String pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
