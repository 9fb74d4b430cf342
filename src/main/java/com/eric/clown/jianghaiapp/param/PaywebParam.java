/*
 * Wraps the telephone number used to look up a party member's payment information, serialized
 * under the key telephone.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：党员缴费信息请求参数
 */

public class PaywebParam extends BaseModel {

    /**
     * 电话号码
     */
    @Expose
    public String telephone;

    public PaywebParam(String telephone) {
        this.telephone = telephone;
    }
}
