/*
 * Read-only detail record keyed by an int bid, with an int points and six strings including phone.
 * It shares most fields with ActivedetailInfo but has bid where that class has id. Dates stay raw
 * strings and are not checked here.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：商家服务详情
 */

public class GetservicedetailItem implements Serializable {

    private int bid;
    private int points;
    private String title;
    private String content;
    private String address;
    private String startDate;
    private String endDate;
    private String phone;

    public int getBid() {
        return bid;
    }

    public int getPoints() {
        return points;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPhone() {
        return phone;
    }
}
