/*
 * Holds one JSON object read by Gson through the annotated keys. With no setters or constructor,
 * values come only from parsing, and an absent key leaves its getter returning null, so callers
 * must check before parsing numbers.
 */
package com.selbetia.icplcc.models.circle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One circle of the circle report. Zone, today and todate arrive as Strings.
 */
public class Circle {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("zone")
    @Expose
    private String zone;
    @SerializedName("today")
    @Expose
    private String today;
    @SerializedName("todate")
    @Expose
    private String todate;

    public String getName() {
        return name;
    }

    public String getZone() {
        return zone;
    }

    public String getToday() {
        return today;
    }

    public String getTodate() {
        return todate;
    }
}
