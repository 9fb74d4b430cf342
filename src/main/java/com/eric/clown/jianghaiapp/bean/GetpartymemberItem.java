/*
 * Five read-only strings: name, idCard, telephone, address and image. idCard and telephone are
 * text, so leading zeros and letters are kept exactly as given.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：网格党员
 */

public class GetpartymemberItem implements Serializable {

    private String name;
    private String idCard;
    private String telephone;
    private String address;
    private String image;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }
}
