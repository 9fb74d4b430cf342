/*
 * Carries phone number, user name, password and sex for account registration.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：注册请求参数
 */

public class RegisteruserParam extends BaseModel {

    /**
     * 电话号码
     */
    @Expose
    public String telephone;

    /**
     * 用户名
     */
    @Expose
    public String username;

    /**
     * 密码
     */
    @Expose
    public String password;

    /**
     * 性别
     */
    @Expose
    public String sex;

    /**
     * Values are stored as given with no trimming or checks, so any validation has to happen
     * before this object is built.
     */
    public RegisteruserParam(String telephone, String username, String password, String sex) {
        this.telephone = telephone;
        this.username = username;
        this.password = password;
        this.sex = sex;
    }
}
