/*
 * Holds one images string and is read-only without a setter.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：党建超市规则
 */

public class MarketrulesItem implements Serializable {

    private String images;

    public String getImages() {
        return images;
    }
}
