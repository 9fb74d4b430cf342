/*
 * Pairs a telephone number with the new password for a password reset request.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：重置密码请求参数
 */

public class ResetpasswordParam extends BaseModel {

    /**
     * 电话号码
     */
    @Expose
    public String telephone;

    /**
     * 新密码
     */
    @Expose
    public String password;

    /**
     * Order is telephone then password; both are Strings, so the compiler does not catch them
     * swapped.
     */
    public ResetpasswordParam(String telephone, String password) {
        this.telephone = telephone;
        this.password = password;
    }
}
