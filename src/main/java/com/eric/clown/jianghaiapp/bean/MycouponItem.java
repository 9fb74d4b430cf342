/*
 * Read-only coupon record: an int id and points plus title, content, startDate and type strings.
 * type is a String here, unlike the int type of other records, so comparisons must use equals.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：我的优惠券
 */

public class MycouponItem implements Serializable {

    private int id;
    private int points;
    private String title;
    private String content;
    private String startDate;
    private String type;

    public int getId() {
        return id;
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

    public String getStartDate() {
        return startDate;
    }

    public String getType() {
        return type;
    }
}
