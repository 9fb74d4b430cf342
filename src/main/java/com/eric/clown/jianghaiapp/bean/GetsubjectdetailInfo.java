/*
 * Read-only title and subjectValidity strings, with subjectValidity kept as raw text and parsed
 * nowhere here.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：党建超市项目详情
 */

public class GetsubjectdetailInfo implements Serializable {

    private String title;
    private String subjectValidity;

    public String getTitle() {
        return title;
    }

    public String getSubjectValidity() {
        return subjectValidity;
    }
}
