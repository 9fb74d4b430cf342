/*
 * Serializable read-only pairing of a name with an images string, exposed through two getters.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：评比之星
 */

public class StarItem implements Serializable {

    private String fname;
    private String images;

    public String getFname() {
        return fname;
    }

    public String getImages() {
        return images;
    }
}
