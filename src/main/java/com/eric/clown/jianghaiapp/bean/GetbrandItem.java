/*
 * Read-only record of an int id and six strings, including bname, title, content, icon and
 * coordinates. latitude and longitude are text, and nothing here checks that they are present or
 * parse as numbers.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：商家
 */

public class GetbrandItem implements Serializable {

    private int id;
    private String bname;
    private String title;
    private String content;
    private String icon;
    private String latitude;
    private String longitude;

    public int getId() {
        return id;
    }

    public String getBname() {
        return bname;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
