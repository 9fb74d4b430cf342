/*
 * Holds a single title string and is read-only without any setter.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：商圈标题
 */

public class GettitleItem implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }
}
