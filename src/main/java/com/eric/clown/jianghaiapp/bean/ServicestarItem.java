/*
 * Serializable read-only record of one service star: a name, a slogan and an images string, each
 * exposed through its own getter.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：服务之星
 */

public class ServicestarItem implements Serializable {

    private String fname;
    private String fslogan;
    private String images;

    public String getFname() {
        return fname;
    }

    public String getFslogan() {
        return fslogan;
    }

    public String getImages() {
        return images;
    }
}
