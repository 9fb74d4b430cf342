/*
 * Serializable read-only pairing of a username with an int points total, exposed through two
 * getters.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：积分排行
 */

public class PointslistItem implements Serializable {

    private String username;
    private int points;

    public String getUsername() {
        return username;
    }

    public int getPoints() {
        return points;
    }
}
