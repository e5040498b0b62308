/*
 * Gson model of a login reply with nine fields mapped from JSON keys of mixed case, such as
 * "IS_ACTIVE" and "Msg". Only flag, isActive and msg have getters, so the other six values are
 * parsed but not exposed.
 */
package com.selbetia.icplcc.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResp {

    /**
     * Boxed Integer, so it is null when the reply omits "flag".
     */
    @SerializedName("flag")
    @Expose
    private Integer flag;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("season")
    @Expose
    private String season;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("cdt")
    @Expose
    private String cdt;
    /**
     * Key matching is case-sensitive: a reply using "is_active" would leave this field null.
     */
    @SerializedName("IS_ACTIVE")
    @Expose
    private String isActive;
    @SerializedName("is_admin")
    @Expose
    private String isAdmin;
    @SerializedName("Msg")
    @Expose
    private String msg;

    public Integer getFlag() {
        return flag;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getMsg() {
        return msg;
    }

}
