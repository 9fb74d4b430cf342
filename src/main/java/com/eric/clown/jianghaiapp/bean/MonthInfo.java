/*
 * Selection entry whose constructor sets content, ischeck and value. Only ischeck can change
 * afterwards, through setIscheck, so a list of these can track toggled choices while content and
 * value stay fixed.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：缴费月份
 */

public class MonthInfo implements Serializable {

    private String content;
    private boolean ischeck;
    private String value;

    public MonthInfo(String content, boolean ischeck, String value) {
        this.content = content;
        this.ischeck = ischeck;
        this.value = value;
    }

    public String getContent() {
        return content;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getValue() {
        return value;
    }
}
