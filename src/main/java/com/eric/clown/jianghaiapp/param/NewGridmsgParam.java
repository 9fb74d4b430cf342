package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;

/**
 * 功能：网格信息请求参数
 */

public class NewGridmsgParam extends BaseModel {

    /**
      *网格员类型
     */
    public String type;



    public NewGridmsgParam(String type) {
        this.type = type;
    }
}
