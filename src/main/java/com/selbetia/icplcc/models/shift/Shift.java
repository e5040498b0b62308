/*
 * Carries one shift report object from JSON: Gson writes each annotated key into its field,
 * callers read values through getters, and setters let code fill or change an instance directly.
 * No method computes or checks anything, so every getter returns exactly what was parsed or last
 * set, null included. Field names repeat their JSON keys, but the @SerializedName value, not the
 * field name, fixes which key is read, so a field can be renamed safely only if its annotation is
 * kept.
 */
package com.selbetia.icplcc.models.shift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shift response parsed by Gson. Every field is boxed, so a missing key leaves null, and unboxing
 * that null into an int throws NullPointerException.
 */
public class Shift {

    /**
     * hr1 to hr8 are eight separate keys, not an array. Adding a ninth needs a new field plus its
     * getter and setter.
     */
    @SerializedName("hr1")
    @Expose
    private Integer hr1;
    @SerializedName("hr2")
    @Expose
    private Integer hr2;
    @SerializedName("hr3")
    @Expose
    private Integer hr3;
    @SerializedName("hr4")
    @Expose
    private Integer hr4;
    @SerializedName("hr5")
    @Expose
    private Integer hr5;
    @SerializedName("hr6")
    @Expose
    private Integer hr6;
    @SerializedName("hr7")
    @Expose
    private Integer hr7;
    @SerializedName("hr8")
    @Expose
    private Integer hr8;
    /**
     * Five y-prefixed keys follow (ycart, ybcart, ytruck, ytractor, yestitons); the v-prefixed
     * group further down has four, with no key like yestitons.
     */
    @SerializedName("ycart")
    @Expose
    private Integer ycart;
    @SerializedName("ybcart")
    @Expose
    private Integer ybcart;
    @SerializedName("ytruck")
    @Expose
    private Integer ytruck;
    @SerializedName("ytractor")
    @Expose
    private Integer ytractor;
    @SerializedName("yestitons")
    @Expose
    private Integer yestitons;
    /**
     * The keys are spelled vtcart and ycart, not vcart or ytcart; a JSON key spelled any other way
     * leaves the field null.
     */
    @SerializedName("vtcart")
    @Expose
    private Integer vtcart;
    @SerializedName("vbcart")
    @Expose
    private Integer vbcart;
    @SerializedName("vtruck")
    @Expose
    private Integer vtruck;
    @SerializedName("vtractor")
    @Expose
    private Integer vtractor;

    /**
     * crushingday is spelled out in full while cropday is short; both must match the server's keys
     * exactly, case included.
     */
    @SerializedName("crushingday")
    @Expose
    private Integer crushingday;

    @SerializedName("cropday")
    @Expose
    private Integer cropday;

    @SerializedName("sfta")
    @Expose
    private Integer sfta;
    @SerializedName("sftb")
    @Expose
    private Integer sftb;
    @SerializedName("sftc")
    @Expose
    private Integer sftc;
    /**
     * todate is the only Float. An Integer field given a fractional JSON number fails to parse
     * instead of truncating.
     */
    @SerializedName("todate")
    @Expose
    private Float todate;
    /**
     * today and todate differ in type: String.valueOf gives "12" for a today of 12 but "12.0" for
     * a todate of 12.
     */
    @SerializedName("today")
    @Expose
    private Integer today;
    /**
     * sftid is a String, unlike the numeric sfta, sftb and sftc.
     */
    @SerializedName("sftid")
    @Expose
    private String sftid;



    public String getSftid() {
        return sftid;
    }

    /**
     * Setters store the given value as is, null included, and nothing else in this class reads the
     * fields, so a setter changes only what the matching getter returns next.
     */
    public void setSftid(String sftid) {
        this.sftid = sftid;
    }

    public Float getTodate() {
        return todate;
    }

    /**
     * Takes a boxed Float, so a call with the int literal 5 does not compile; it needs 5f or a
     * cast.
     */
    public void setTodate(Float todate) {
        this.todate = todate;
    }

    public Integer getToday() {
        return today;
    }

    public void setToday(Integer today) {
        this.today = today;
    }

    public Integer getSfta() {
        return sfta;
    }

    public void setSfta(Integer sfta) {
        this.sfta = sfta;
    }

    public Integer getSftb() {
        return sftb;
    }

    public void setSftb(Integer sftb) {
        this.sftb = sftb;
    }

    public Integer getSftc() {
        return sftc;
    }

    public void setSftc(Integer sftc) {
        this.sftc = sftc;
    }

    public Integer getCropday() {
        return cropday;
    }

    public void setCropday(Integer cropday) {
        this.cropday = cropday;
    }


    public Integer getCrushingday() {
        return crushingday;
    }

    public void setCrushingday(Integer crushingday) {
        this.crushingday = crushingday;
    }

    public Integer getVtractor() {
        return vtractor;
    }

    public void setVtractor(Integer vtractor) {
        this.vtractor = vtractor;
    }

    public Integer getVtruck() {
        return vtruck;
    }

    public void setVtruck(Integer vtruck) {
        this.vtruck = vtruck;
    }

    public Integer getVbcart() {
        return vbcart;
    }

    public void setVbcart(Integer vbcart) {
        this.vbcart = vbcart;
    }

    public Integer getVtcart() {
        return vtcart;
    }

    public void setVtcart(Integer vtcart) {
        this.vtcart = vtcart;
    }

    public Integer getYestitons() {
        return yestitons;
    }

    public void setYestitons(Integer yestitons) {
        this.yestitons = yestitons;
    }

    public Integer getYtractor() {
        return ytractor;
    }

    public void setYtractor(Integer ytractor) {
        this.ytractor = ytractor;
    }

    public Integer getYtruck() {
        return ytruck;
    }

    public void setYtruck(Integer ytruck) {
        this.ytruck = ytruck;
    }

    public Integer getYbcart() {
        return ybcart;
    }

    public void setYbcart(Integer ybcart) {
        this.ybcart = ybcart;
    }

    public Integer getYcart() {
        return ycart;
    }

    public void setYcart(Integer ycart) {
        this.ycart = ycart;
    }

    /**
     * Each hour has its own getter, so code wanting all eight must call getHr1 to getHr8 in turn;
     * hours of 10, 12 and six zeros sum to 22.
     */
    public Integer getHr1() {
        return hr1;
    }

    public void setHr1(Integer hr1) {
        this.hr1 = hr1;
    }

    public Integer getHr2() {
        return hr2;
    }

    public void setHr2(Integer hr2) {
        this.hr2 = hr2;
    }

    public Integer getHr3() {
        return hr3;
    }

    public void setHr3(Integer hr3) {
        this.hr3 = hr3;
    }

    public Integer getHr4() {
        return hr4;
    }

    public void setHr4(Integer hr4) {
        this.hr4 = hr4;
    }

    public Integer getHr5() {
        return hr5;
    }

    public void setHr5(Integer hr5) {
        this.hr5 = hr5;
    }

    public Integer getHr6() {
        return hr6;
    }

    public void setHr6(Integer hr6) {
        this.hr6 = hr6;
    }

    public Integer getHr7() {
        return hr7;
    }

    public void setHr7(Integer hr7) {
        this.hr7 = hr7;
    }

    public Integer getHr8() {
        return hr8;
    }

    public void setHr8(Integer hr8) {
        this.hr8 = hr8;
    }


}
