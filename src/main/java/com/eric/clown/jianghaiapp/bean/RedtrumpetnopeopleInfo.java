/*
 * Serializable read-only pair of a flow string and an image string, exposed through two getters.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：红色小喇叭学习人员
 */

public class RedtrumpetnopeopleInfo implements Serializable {

    private String flow;
    private String image;

    public String getFlow() {
        return flow;
    }

    public String getImage() {
        return image;
    }
}
