/*
 * Requests one page of message board questions filtered by a keyword.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：留言板问题列表请求参数
 */

public class ProblemParam extends BaseModel {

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
     * 搜索关键字
     */
    @Expose
    public String keyword;

    /**
     * Order is pageSize, pageNum, keyword; a null keyword is left out of the JSON by a Gson that
     * does not serialize nulls, as in JsonUtils.
     */
    public ProblemParam(String pageSize, String pageNum, String keyword) {
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.keyword = keyword;
    }
}
