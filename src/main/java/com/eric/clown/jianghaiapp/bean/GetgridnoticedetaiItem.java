/*
 * Read-only title, content and createTime strings, with createTime kept as raw text that is
 * neither parsed nor validated here.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：网格公告
 */

public class GetgridnoticedetaiItem implements Serializable {

    private String title;
    private String content;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
