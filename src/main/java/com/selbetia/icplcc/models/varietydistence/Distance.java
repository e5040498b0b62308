/*
 * Maps a JSON object of distance bands onto six nested objects, one per band, for Gson to fill and
 * write. Each field is bound to a fixed JSON key through its annotation, and a plain getter and
 * setter pair reads or replaces each band. The band objects are held by reference, and a band
 * stays null when its key is absent.
 */
package com.selbetia.icplcc.models.varietydistence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distance {

    /**
     * Java names cannot start with a digit, so the fields take a leading underscore, while the
     * annotation keeps the digit-first JSON key and the getters drop the underscore.
     */
    @SerializedName("0to20")
    @Expose
    private _0to20 _0to20;
    @SerializedName("20to40")
    @Expose
    private _20to40 _20to40;
    @SerializedName("41to60")
    @Expose
    private _41to60 _41to60;
    @SerializedName("61to80")
    @Expose
    private _61to80 _61to80;
    @SerializedName("81to100")
    @Expose
    private _81to100 _81to100;
    @SerializedName("above100")
    @Expose
    private Above100 above100;

    public _0to20 get0to20() {
        return _0to20;
    }

    public void set0to20(_0to20 _0to20) {
        this._0to20 = _0to20;
    }

    public _20to40 get20to40() {
        return _20to40;
    }

    public void set20to40(_20to40 _20to40) {
        this._20to40 = _20to40;
    }

    public _41to60 get41to60() {
        return _41to60;
    }

    public void set41to60(_41to60 _41to60) {
        this._41to60 = _41to60;
    }

    public _61to80 get61to80() {
        return _61to80;
    }

    public void set61to80(_61to80 _61to80) {
        this._61to80 = _61to80;
    }

    public _81to100 get81to100() {
        return _81to100;
    }

    public void set81to100(_81to100 _81to100) {
        this._81to100 = _81to100;
    }

    public Above100 getAbove100() {
        return above100;
    }

    public void setAbove100(Above100 above100) {
        this.above100 = above100;
    }

}
