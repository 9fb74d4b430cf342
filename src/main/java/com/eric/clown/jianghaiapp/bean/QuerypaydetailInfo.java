/*
 * Serializable read-only record of one member payment entry: name, grid name, amount due, year and
 * month. All of them are kept as strings, so any arithmetic on the amount or date needs parsing by
 * the caller.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：党员缴费明细
 */

public class QuerypaydetailInfo implements Serializable {

    private String name;
    private String gridName;
    private String shouldpay;
    private String payyear;
    private String paymonth;

    public String getName() {
        return name;
    }

    public String getGridName() {
        return gridName;
    }

    public String getShouldpay() {
        return shouldpay;
    }

    public String getPayyear() {
        return payyear;
    }

    public String getPaymonth() {
        return paymonth;
    }
}
