package com.selbetia.icplcc.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selbetia.icplcc.models.login.PlantItemModel;

import java.util.List;

/**
 * Plants of one mobile number; Gson fills the list as an ArrayList.
 */
public class PlatListResp {

    @SerializedName("user_plants")
    @Expose
    private List<PlantItemModel> userPlants = null;

    public List<PlantItemModel> getUserPlants() {
        return userPlants;
    }
}
