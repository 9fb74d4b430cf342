/*
 * Serializable username-and-points pair for a ranking, built either empty or from both values.
 * Points is a boxed Integer, so it can be null.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：排行榜
 */

public class RanklistInfo implements Serializable {

    private String username;
    private Integer points;

    public RanklistInfo() {
    }

    public RanklistInfo(String username, Integer points) {
        this.username = username;
        this.points = points;
    }

    public String getUsername() {
        return username;
    }

    public Integer getPoints() {
        return points;
    }
}
