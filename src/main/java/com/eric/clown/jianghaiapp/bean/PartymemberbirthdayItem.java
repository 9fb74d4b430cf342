/*
 * Read-only name and image strings; both stay null until reflective filling assigns them.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：党员生日
 */

public class PartymemberbirthdayItem implements Serializable {

    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
