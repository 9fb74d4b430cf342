/*
 * Four read-only strings with getters only. Nothing checks presence or format, so telephone or
 * image may be null or arbitrary text when read.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：书记面对面信息
 */

public class GetmsgInfo implements Serializable {

    /**
     * 书记姓名
     */
    private String name;

    /**
     * 书记的手机号，也是他的互动平台账号
     */
    private String telephone;

    /**
     * 书记头像
     */
    private String image;

    /**
     * 书记寄语
     */
    private String content;

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
