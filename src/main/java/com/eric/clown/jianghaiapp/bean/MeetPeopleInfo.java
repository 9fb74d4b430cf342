/*
 * Holds one image string and is read-only without a setter.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：参会人员
 */

public class MeetPeopleInfo implements Serializable {

    private String image;

    public String getImage() {
        return image;
    }
}
