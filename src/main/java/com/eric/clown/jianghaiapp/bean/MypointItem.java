/*
 * Read-only record whose point is a boxed Integer, so it can be null, and unboxing a null into an
 * int throws NullPointerException. isuse is a string, not a boolean.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：我的兑换记录
 */

public class MypointItem implements Serializable {

    private int id;
    private Integer point;
    private String title;
    private String images;
    private String isuse;

    public int getId() {
        return id;
    }

    public Integer getPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getImages() {
        return images;
    }

    public String getIsuse() {
        return isuse;
    }
}
