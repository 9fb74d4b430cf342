/*
 * Serializable read-only record of one points-detail entry: a result text, a creation-time string
 * and an int point amount, readable only through getters.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：积分明细
 */

public class PointdetailItem implements Serializable {

    private String result;
    private String createTime;
    private int point;

    public String getResult() {
        return result;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getPoint() {
        return point;
    }
}
