/*
 * Read-only images1 and images2 strings, held as two separate fields rather than a list.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：一园信息
 */

public class OnegardonInfo implements Serializable {

    private String images1;
    private String images2;

    public String getImages1() {
        return images1;
    }

    public String getImages2() {
        return images2;
    }
}
