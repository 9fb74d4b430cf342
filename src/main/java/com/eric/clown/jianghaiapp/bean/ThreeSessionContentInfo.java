/*
 * Serializable read-only record of one meeting's details: content, a real name, moderator, meeting
 * time, meeting address and a cover image. All six are strings, exposed through getters.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：三会一课会议详情
 */

public class ThreeSessionContentInfo implements Serializable {

    private String content;
    private String realname;
    private String moderator;
    /**
     * Kept as text; nothing here parses it into a date.
     */
    private String meetTime;
    private String meetaddress;
    private String imageshouye;

    public String getContent() {
        return content;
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
