/*
 * Holds one title string, which is read-only without a setter and null until filled.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：一园公告
 */

public class OneGardonNoticeInfo implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }
}
