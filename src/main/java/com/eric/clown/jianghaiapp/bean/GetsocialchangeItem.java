/*
 * Read-only record of an int id and points plus title and images strings. points stays 0 when
 * nothing assigns it.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：可兑换礼品
 */

public class GetsocialchangeItem implements Serializable {

    private int id;
    private int points;
    private String title;
    private String images;

    public int getId() {
        return id;
    }

    public int getPoints() {
        return points;
    }

    public String getTitle() {
        return title;
    }

    public String getImages() {
        return images;
    }
}
