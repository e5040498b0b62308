/*
 * Stores today and todate as Strings exactly as Gson reads them, so a JSON number 7 reads back as
 * the text "7".
 */
package com.selbetia.icplcc.models.varietydistence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coc671 {

    @SerializedName("today")
    @Expose
    private String today;
    @SerializedName("todate")
    @Expose
    private String todate;

    public String getToday() {
        return today;
    }

    public String getTodate() {
        return todate;
    }
}
