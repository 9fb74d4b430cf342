/*
 * Read-only title and skipUrl strings; with no setters, only reflective filling assigns them.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：融媒体
 */

public class GetfusionmediaItem implements Serializable {

    private String title;
    private String skipUrl;

    public String getTitle() {
        return title;
    }

    public String getSkipUrl() {
        return skipUrl;
    }
}
