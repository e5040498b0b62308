/*
 * Holds login and plant-selection state as one object that Gson can turn into JSON and back. Every
 * field is exposed under its own name, so a stored JSON string restores all seven values. Flags
 * start false and references start null, so a freshly built object, or JSON lacking a key, reads
 * as logged out with no plant, mobile, device id or dateLess.
 */
package com.selbetia.icplcc.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selbetia.icplcc.models.login.LoginResp;
import com.selbetia.icplcc.models.login.PlantItemModel;

public class PrefModel {

    /**
     * Gson reads and writes fields directly, so the is-prefixed getter and the setLogin setter
     * names do not affect the JSON key.
     */
    @Expose
    @SerializedName("isLogin")
    boolean isLogin = false;

    @Expose
    @SerializedName("isPlantSelected")
    boolean isPlantSelected = false;

    @Expose
    @SerializedName("loginResp")
    LoginResp loginResp = null;

    @Expose
    @SerializedName("plantItemModel")
    PlantItemModel plantItemModel = null;

    @Expose
    @SerializedName("mobile")
    String mobile = null;

    @Expose
    @SerializedName("deviceId")
    String deviceId = null;

    @Expose
    @SerializedName("dateLess")
    String dateLess = null;

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public LoginResp getLoginResp() {
        return loginResp;
    }

    public void setLoginResp(LoginResp loginResp) {
        this.loginResp = loginResp;
    }

    public boolean isPlantSelected() {
        return isPlantSelected;
    }

    public void setPlantSelected(boolean plantSelected) {
        isPlantSelected = plantSelected;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public PlantItemModel getPlantItemModel() {
        return plantItemModel;
    }

    public void setPlantItemModel(PlantItemModel plantItemModel) {
        this.plantItemModel = plantItemModel;
    }

    public String getDateLess() {
        return dateLess;
    }

    public void setDateLess(String dateLess) {
        this.dateLess = dateLess;
    }
}
