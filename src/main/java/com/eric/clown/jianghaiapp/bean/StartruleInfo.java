/*
 * Serializable holder for one images string, readable only through its getter.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：评比规则
 */

public class StartruleInfo implements Serializable {

    private String images;

    public String getImages() {
        return images;
    }
}
