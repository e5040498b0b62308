/*
 * Gson model for a reply that carries a status, a Variety, a Distance and a list of Circle
 * entries. Each field is filled from the JSON key named in its @SerializedName, and the getters
 * and setters only read and write the fields.
 */
package com.selbetia.icplcc.models.circle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selbetia.icplcc.models.varietydistence.Distance;
import com.selbetia.icplcc.models.varietydistence.Variety;

import java.util.List;

public class Main {

    /**
     * Integer rather than int, so it stays null when the key is absent.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("variety")
    @Expose
    private Variety variety;
    @SerializedName("distance")
    @Expose
    private Distance distance;
    /**
     * getCircle returns null when the reply has no "circle" key, not an empty list.
     */
    @SerializedName("circle")
    @Expose
    private List<Circle> circle = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Variety getVariety() {
        return variety;
    }

    public void setVariety(Variety variety) {
        this.variety = variety;
    }

    public Distance getDistance() {
        return distance;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public List<Circle> getCircle() {
        return circle;
    }

    public void setCircle(List<Circle> circle) {
        this.circle = circle;
    }
}
