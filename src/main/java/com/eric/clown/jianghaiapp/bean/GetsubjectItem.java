/*
 * Read-only int id and title; id is 0 unless something fills it reflectively.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：党建超市项目
 */

public class GetsubjectItem implements Serializable {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
