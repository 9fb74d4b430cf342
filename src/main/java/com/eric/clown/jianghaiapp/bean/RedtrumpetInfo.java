/*
 * Serializable read-only record with an int id, content text, one image string and a list of link
 * strings, all exposed through getters.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：红色小喇叭
 */

public class RedtrumpetInfo implements Serializable {

    private int id;
    private String content;
    private String image;
    private List<String> links;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the stored list reference itself, or null if no list was set.
     */
    public List<String> getLinks() {
        return links;
    }
}
