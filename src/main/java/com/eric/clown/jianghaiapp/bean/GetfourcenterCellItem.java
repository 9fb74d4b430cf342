/*
 * Holds one read-only detailContent string and is the element type of GetfourcenterItem's list.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：四中心详情图片
 */

public class GetfourcenterCellItem implements Serializable {

    private String detailContent;

    public String getDetailContent() {
        return detailContent;
    }
}
