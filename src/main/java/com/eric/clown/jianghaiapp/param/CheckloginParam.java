/*
 * The login request body; both fields are strings marked @Expose for Gson serialization.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：登录请求参数
 */

public class CheckloginParam extends BaseModel {

    /**
     * 电话号码
     */
    @Expose
    public String telephone;

    /**
     * 密码
     */
    @Expose
    public String password;

    public CheckloginParam(String telephone, String password) {
        this.telephone = telephone;
        this.password = password;
    }
}
