/*
 * Holds one title string with a getter and no setter.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：党建动态公告
 */

public class PartynoticeItem implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }
}
