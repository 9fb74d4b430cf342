/*
 * Read-only set of seven grid strings: gridName, gridleader, gridInstructor, gridl, grider,
 * gridDistribution and gridNotice. None has a setter or constructor, so each begins null and only
 * reflective filling assigns it; callers should expect null for any missing field.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：网格信息
 */

public class NewgridmsgInfo implements Serializable {

    private String gridName;
    private String gridleader;
    private String gridInstructor;
    private String gridl;
    private String grider;
    private String gridDistribution;
    private String gridNotice;

    public String getGridName() {
        return gridName;
    }

    public String getGridleader() {
        return gridleader;
    }

    public String getGridInstructor() {
        return gridInstructor;
    }

    public String getGridl() {
        return gridl;
    }

    public String getGrider() {
        return grider;
    }

    public String getGridDistribution() {
        return gridDistribution;
    }

    public String getGridNotice() {
        return gridNotice;
    }
}
