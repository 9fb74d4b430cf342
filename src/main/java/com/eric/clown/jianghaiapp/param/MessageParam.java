/*
 * Collects who leaves a message, for which project, the contact name and phone, and the message
 * text; all five @Expose String fields go into the JSON body under their field names.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：留言请求参数
 */

public class MessageParam extends BaseModel {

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
     * 姓名
     */
    @Expose
    public String name;

    /**
     * 联系电话
     */
    @Expose
    public String phone;

    /**
     * 留言内容
     */
    @Expose
    public String message;

    /**
     * Arguments follow the field order; name, phone and message are all Strings, so only the call
     * sites keep them apart.
     */
    public MessageParam(String userId, String subjectId, String name, String phone, String message) {
        this.userId = userId;
        this.subjectId = subjectId;
        this.name = name;
        this.phone = phone;
        this.message = message;
    }
}
