/*
 * Read-only pair of title and images strings, with no setters, so values come only from reflective
 * filling.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：优秀团队
 */

public class ExcellentteamItem implements Serializable {

    private String title;
    private String images;

    public String getTitle() {
        return title;
    }

    public String getImages() {
        return images;
    }
}
