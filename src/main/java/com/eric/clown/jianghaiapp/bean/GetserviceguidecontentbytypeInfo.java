/*
 * Read-only content and images strings, both possibly null, since no constructor or setter assigns
 * them.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：服务指南内容
 */

public class GetserviceguidecontentbytypeInfo implements Serializable {

    private String content;
    private String images;

    public String getContent() {
        return content;
    }

    public String getImages() {
        return images;
    }
}
