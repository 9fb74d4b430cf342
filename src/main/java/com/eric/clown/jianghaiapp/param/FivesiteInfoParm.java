/*
 * A request body carrying one type field.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：五站信息请求参数
 */

public class FivesiteInfoParm extends BaseModel {

    /**
     * 类型
     */
    @Expose
    public String type;

    public FivesiteInfoParm(int type) {
        // The int is stored as its decimal string, so 3 is sent as "3".
        this.type = String.valueOf(type);
    }
}
