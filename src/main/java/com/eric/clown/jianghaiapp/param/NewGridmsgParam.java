/*
 * Wraps one string type value as the grid information request parameter; the constructor is the
 * only way this class sets it.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：网格信息请求参数
 */

public class NewGridmsgParam extends BaseModel {

    /**
      *网格员类型
     */
    @Expose
    public String type;



    public NewGridmsgParam(String type) {
        this.type = type;
    }
}
