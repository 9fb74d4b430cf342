/*
 * Carries the user, project, booking name and phone for a booking request.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：预约请求参数
 */

public class SubscribeParam extends BaseModel {

    /**
     * 用户id
     */
    @Expose
    public String userId;

    /**
     * 项目id
     */
    @Expose
    public String subjectId;

    /**
     * 预约姓名
     */
    @Expose
    public String name;

    /**
     * 联系电话
     */
    @Expose
    public String phone;

    /**
     * Four String arguments in field order; a swapped pair such as subjectId and name still
     * compiles.
     */
    public SubscribeParam(String userId, String subjectId, String name, String phone) {
        this.userId = userId;
        this.subjectId = subjectId;
        this.name = name;
        this.phone = phone;
    }
}
