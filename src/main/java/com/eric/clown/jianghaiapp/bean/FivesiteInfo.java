/*
 * Read-only name and detail strings; without setters, only reflective filling can set them.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：五站信息
 */

public class FivesiteInfo implements Serializable {

    private String name;
    private String detail;

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }
}
