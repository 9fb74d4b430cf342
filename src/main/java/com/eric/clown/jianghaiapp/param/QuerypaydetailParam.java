/*
 * Asks for a member's payment details by ID card number, year and month.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：党员缴费明细请求参数
 */

public class QuerypaydetailParam extends BaseModel {

    /**
     * 身份证号码
     */
    @Expose
    public String idCard;

    /**
     * 年份
     */
    @Expose
    public String payyear;

    /**
     * 月份
     */
    @Expose
    public String paymonth;

    /**
     * Year and month are stored as given; the class does no formatting or range checks on them.
     */
    public QuerypaydetailParam(String idCard, String payyear, String paymonth) {
        this.idCard = idCard;
        this.payyear = payyear;
        this.paymonth = paymonth;
    }
}
