/*
 * Holds a single title string and is read-only without a setter.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：党建超市公告
 */

public class GetnoticeItem implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }
}
