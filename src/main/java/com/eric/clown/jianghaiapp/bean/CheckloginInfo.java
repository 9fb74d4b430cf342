/*
 * Login record that the base activity and fragment parse from sp_userinfo. Only telephone has a
 * setter, and a type of 0 makes BaseFragment.hasType false.
 */
package com.eric.clown.jianghaiapp.bean;

import java.io.Serializable;

/**
 * 功能：登录用户信息
 */

public class CheckloginInfo implements Serializable {

    private int id;
    private String telephone;
    private String idecb;
    private int type;

    public int getId() {
        return id;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getIdecb() {
        return idecb;
    }

    public int getType() {
        return type;
    }
}
