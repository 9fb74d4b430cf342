/*
 * Carries the personal details and the source and target organizations for a party membership
 * transfer request.
 */
package com.eric.clown.jianghaiapp.param;

import com.eric.clown.jianghaiapp.base.BaseModel;
import com.google.gson.annotations.Expose;

/**
 * 功能：党组织关系转接请求参数
 */

public class PartyworkParam extends BaseModel {

    /**
     * 姓名
     */
    @Expose
    public String username;

    /**
     * 民族
     */
    @Expose
    public String minzu;

    /**
     * 身份证号码
     */
    @Expose
    public String idCard;

    /**
     * 转出组织
     */
    @Expose
    public String outgroup;

    /**
     * 转入组织
     */
    @Expose
    public String ingroup;

    /**
     * Five String arguments in field order: name, ethnicity, ID card number, organization
     * transferred out of, organization transferred into; swapping outgroup and ingroup compiles
     * but reverses the transfer.
     */
    public PartyworkParam(String username, String minzu, String idCard, String outgroup, String ingroup) {
        this.username = username;
        this.minzu = minzu;
        this.idCard = idCard;
        this.outgroup = outgroup;
        this.ingroup = ingroup;
    }
}
