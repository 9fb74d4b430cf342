/*
 * Read-only title, content, images and links strings. links and images are kept as single unparsed
 * strings.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：网格动态
 */

public class GriddynamicItem implements Serializable {

    private String title;
    private String content;
    private String images;
    private String links;

    public String getTitle() {
        return title;
    }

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
