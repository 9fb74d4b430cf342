/*
 * Read-only title, icon and content strings; all three start null and only reflective filling can
 * assign them.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：志愿服务队
 */

public class GetvolunteerItem implements Serializable {

    private String title;
    private String icon;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getContent() {
        return content;
    }
}
