/*
 * Maps a JSON object keyed by variety codes onto seven nested objects, with a separate type for
 * each key and a catch-all others entry. Gson binds each field to its lower-case key through the
 * annotation, and each getter and setter pair reads or replaces that value by reference. Any key
 * missing from the input leaves its field null, so callers must check before use.
 */
package com.selbetia.icplcc.models.varietydistence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Variety {

    /**
     * Expose only has an effect when Gson is built to exclude fields without it; here every field
     * carries it, so all seven are serialized either way.
     */
    @Expose
    @SerializedName("coc671")
    private Coc671 coc671;

    @Expose
    @SerializedName("co92005")
    private Co92005 co92005;

    @Expose
    @SerializedName("co86032")
    private Co86032 co86032;

    @Expose
    @SerializedName("co91010")
    private Co91010 co91010;

    @Expose
    @SerializedName("co8011")
    private Co8011 co8011;

    @Expose
    @SerializedName("com265")
    private Com265 com265;

    /**
     * Keyed as others, this entry is read and written like the six code-named entries.
     */
    @Expose
    @SerializedName("others")
    private Others others;

    public Coc671 getCoc671() {
        return coc671;
    }

    public void setCoc671(Coc671 coc671) {
        this.coc671 = coc671;
    }

    public Co92005 getCo92005() {
        return co92005;
    }

    public void setCo92005(Co92005 co92005) {
        this.co92005 = co92005;
    }

    public Co86032 getCo86032() {
        return co86032;
    }

    public void setCo86032(Co86032 co86032) {
        this.co86032 = co86032;
    }

    public Co91010 getCo91010() {
        return co91010;
    }

    public void setCo91010(Co91010 co91010) {
        this.co91010 = co91010;
    }

    public Co8011 getCo8011() {
        return co8011;
    }

    public void setCo8011(Co8011 co8011) {
        this.co8011 = co8011;
    }

    public Com265 getCom265() {
        return com265;
    }

    public void setCom265(Com265 com265) {
        this.com265 = com265;
    }

    public Others getOthers() {
        return others;
    }

    public void setOthers(Others others) {
        this.others = others;
    }
}
