/*
 * The JSON body for a gift exchange request, with every field marked @Expose for Gson. One
 * constructor fills all four fields; the other sets only id.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：兑换礼品请求参数
 */

public class ChangegiftParam extends BaseModel {

    /**
     * 用户id
     */
    @Expose
    public String userId;

    /**
     * 礼品（或兑换记录）id
     */
    @Expose
    public String id;

    /**
     * 礼品名称
     */
    @Expose
    public String title;

    /**
     * 积分
     */
    @Expose
    public String points;

    public ChangegiftParam(String userId, String id, String title, String points) {
        this.userId = userId;
        this.id = id;
        this.title = title;
        this.points = points;
    }

    /**
     * The id-only form leaves the other fields null, and Gson leaves null fields out of its output
     * by default.
     */
    public ChangegiftParam(String id) {
        this.id = id;
    }
}
