/*
 * Serializable holder for a single images string, readable only through its getter.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：积分规则
 */

public class PointruleItem implements Serializable {

    private String images;

    public String getImages() {
        return images;
    }
}
