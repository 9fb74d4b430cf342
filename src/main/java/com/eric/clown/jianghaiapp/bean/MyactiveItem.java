/*
 * Read-only record of an int bServiceId and count plus five strings. getBServiceId capitalizes the
 * B, so java.beans introspection derives the property name BServiceId rather than bServiceId.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：我参加的活动
 */

public class MyactiveItem implements Serializable {

    private int bServiceId;
    private int count;
    private String title;
    private String images;
    private String address;
    private String startDate;
    private String endDate;

    public int getBServiceId() {
        return bServiceId;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getImages() {
        return images;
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
}
