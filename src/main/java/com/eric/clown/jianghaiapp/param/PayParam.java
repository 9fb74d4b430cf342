/*
 * Holds the four string values of a payment request: user id, amount, year and month. The
 * constructor sets all four together, and each one can be read or replaced through its own getter
 * and setter.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：缴费请求参数
 */

public class PayParam extends BaseModel {

    /**
     * 用户ID
     */
    @Expose
    public String userId;

    /**
     * 金额
     */
    @Expose
    public String paymoney;

    /**
     * Year of the payment period; it is stored as text, so no range or format is checked here.
     */
    @Expose
    public String payyear;

    /**
     * Month of the payment period, also plain text with no range check.
     */
    @Expose
    public String paymonth;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(String paymoney) {
        this.paymoney = paymoney;
    }

    public String getPayyear() {
        return payyear;
    }

    public void setPayyear(String payyear) {
        this.payyear = payyear;
    }

    public String getPaymonth() {
        return paymonth;
    }

    public void setPaymonth(String paymonth) {
        this.paymonth = paymonth;
    }

    /**
     * Arguments follow field order; since all four are strings, passing them in the wrong order
     * still compiles and stores them in the wrong fields.
     */
    public PayParam(String userId, String paymoney, String payyear, String paymonth) {
        this.userId = userId;
        this.paymoney = paymoney;
        this.payyear = payyear;
        this.paymonth = paymonth;
    }




}
