/*
 * Wraps the user id for the request that returns how many times the user has answered questions.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：答题次数请求参数
 */

public class QuestioncountParam extends BaseModel {

    /**
     * 用户id
     */
    @Expose
    public String userId;

    public QuestioncountParam(String userId) {
        this.userId = userId;
    }
}
