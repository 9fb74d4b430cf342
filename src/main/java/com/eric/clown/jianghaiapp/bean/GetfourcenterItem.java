/*
 * Pairs bname with a nested list of cells. getList returns the stored list itself, which is null
 * when nothing has filled it.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：四中心
 */

public class GetfourcenterItem implements Serializable {

    private String bname;
    private List<GetfourcenterCellItem> list;

    public String getBname() {
        return bname;
    }

    public List<GetfourcenterCellItem> getList() {
        return list;
    }
}
