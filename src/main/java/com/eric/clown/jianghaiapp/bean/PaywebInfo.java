/*
 * Read-only idCard and grideName strings, both null until reflective filling assigns them.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：党员缴费信息
 */

public class PaywebInfo implements Serializable {

    private String idCard;
    private String grideName;

    public String getIdCard() {
        return idCard;
    }

    public String getGrideName() {
        return grideName;
    }
}
