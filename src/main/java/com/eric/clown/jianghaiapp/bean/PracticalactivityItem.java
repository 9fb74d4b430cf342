/*
 * Serializable read-only record of one practical activity: id, points award, title, content,
 * images, address, start and end dates, and phone. Every field is a string except the int points.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：实践活动
 */

public class PracticalactivityItem implements Serializable {

    private String id;
    /**
     * A primitive int, so a record whose points were never set reads as 0, not null.
     */
    private int points;
    private String title;
    private String content;
    private String images;
    private String address;
    private String startDate;
    private String endDate;
    private String phone;

    public String getId() {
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

    public String getPhone() {
        return phone;
    }
}
