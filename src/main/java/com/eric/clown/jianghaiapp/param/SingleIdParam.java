/*
 * Wraps one id for any request whose body needs only that value, sent under the key id.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：单个id请求参数
 */

public class SingleIdParam extends BaseModel {

    /**
     * id
     */
    @Expose
    public String id;

    public SingleIdParam(String id) {
        this.id = id;
    }
}
