package com.selbetia.icplcc.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the register API: flag 1 on success, and the server's message.
 */
public class CommonResp {

    @SerializedName("flag")
    @Expose
    private Integer flag;
    @SerializedName("Msg")
    @Expose
    private String msg;

    public Integer getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
