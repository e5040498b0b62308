package com.selbetia.icplcc.api.remote;

import com.selbetia.icplcc.models.login.PlantItemModel;
import com.selbetia.icplcc.utils.AppPref;

public class ApiUtils {

    /**
     * Base URL of the plant stored in the session, as http://STATIC_IP:PORT/.
     */
    public String getSelectedPlantBaseUrl() {
        PlantItemModel plant = AppPref.getInstance().getModelInstance().getPlantItemModel();
        return "http://" + plant.getStaticIp() + ":" + plant.getPort() + "/";
    }
}
