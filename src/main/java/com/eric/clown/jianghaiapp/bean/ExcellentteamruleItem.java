/*
 * Holds a single images string and is read-only, since it has no setter.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：团队评比规则
 */

public class ExcellentteamruleItem implements Serializable {

    private String images;

    public String getImages() {
        return images;
    }
}
