/*
 * Read-only meeting record with an int id and five strings: realname, moderator, meetTime,
 * meetaddress and imageshouye. meetTime is kept as raw text and is neither parsed nor validated
 * here.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：三会一课会议
 */

public class MeetingInfo implements Serializable {

    private int id;
    private String realname;
    private String moderator;
    private String meetTime;
    private String meetaddress;
    private String imageshouye;

    public int getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getModerator() {
        return moderator;
    }

    public String getMeetTime() {
        return meetTime;
    }

    public String getMeetaddress() {
        return meetaddress;
    }

    public String getImageshouye() {
        return imageshouye;
    }
}
