/*
 * Serializable read-only record with content, images and links, each a single string rather than a
 * list, exposed through getters.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：三会一课
 */

public class ThreesessionsItem implements Serializable {

    private String content;
    private String images;
    private String links;

    public String getContent() {
        return content;
    }

    public String getImages() {
        return images;
    }

    public String getLinks() {
        return links;
    }
}
