/*
 * Gson model of one plant entry: id, name, static IP and port, each read from an upper-case JSON
 * key and kept as a String. The getters and setters only read and write the fields.
 */
package com.selbetia.icplcc.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlantItemModel {

    /**
     * Stored as a String, so ids are compared as text, not as numbers.
     */
    @SerializedName("PLANT_ID")
    @Expose
    private String plantId;

    @SerializedName("PLANT_NAME")
    @Expose
    private String plantName;

    @SerializedName("STATIC_IP")
    @Expose
    private String staticIp;

    /**
     * Kept as text like the IP; it is not parsed or range-checked here, so whatever the server
     * sends, even an empty value, is stored as is.
     */
    @SerializedName("PORT")
    @Expose
    private String port;

    public String getPlantId() { return plantId; }

    public void setPlantId(String plantId) { this.plantId = plantId; }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public String getStaticIp() {
        return staticIp;
    }

    public void setStaticIp(String staticIp) {
        this.staticIp = staticIp;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
