/*
 * Serializable holder for one images string, readable only through its getter.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：服务之星规则
 */

public class ServicestarruleItem implements Serializable {

    private String images;

    public String getImages() {
        return images;
    }
}
