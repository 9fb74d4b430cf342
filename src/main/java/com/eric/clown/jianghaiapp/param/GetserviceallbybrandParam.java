/*
 * Names a merchant by bid and asks for one page of its services of a given type, with all four
 * values sent as strings.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：商家服务列表请求参数
 */

public class GetserviceallbybrandParam extends BaseModel {

    /**
     * 商家id
     */
    @Expose
    public String bid;

    /**
     * 服务类型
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
     * pageSize comes before pageNum here, the reverse of some other param classes; both are
     * Strings, so a swapped call still compiles.
     */
    public GetserviceallbybrandParam(String bid, String type, String pageSize, String pageNum) {
        this.bid = bid;
        this.type = type;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }
}
