/*
 * Holds one title string with a getter and no setter.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：服务指南公告
 */

public class GetserviceguidenoticeItem implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }
}
