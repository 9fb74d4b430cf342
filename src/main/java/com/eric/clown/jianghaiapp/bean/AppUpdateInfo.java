/*
 * Read-only record with no setters: versionNo is text while versionid is an int, and only
 * versionid compares numerically without parsing.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：版本更新信息
 */

public class AppUpdateInfo implements Serializable {

    private String versionNo;
    private int versionid;
    private String versionUrl;

    public String getVersionNo() {
        return versionNo;
    }

    public int getVersionid() {
        return versionid;
    }

    public String getVersionUrl() {
        return versionUrl;
    }
}
