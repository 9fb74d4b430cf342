/*
 * Read-only item with an int id and type plus gridName, icon and coordinates. latitude and
 * longitude are strings, so they must be parsed before any numeric use.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：网格
 */

public class GetalldridItem implements Serializable {

    private int id;
    private int type;
    private String gridName;
    private String icon;
    private String latitude;
    private String longitude;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getGridName() {
        return gridName;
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
