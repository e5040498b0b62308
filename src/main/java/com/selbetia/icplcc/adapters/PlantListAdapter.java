/*
 * Lists PlantItemModel objects by name in a RecyclerView. Tapping a row writes that plant and a
 * selected flag into the PrefModel kept by AppPref, saves it, and starts MainActivity. ApiUtils
 * builds its base URL from the plant stored this way.
 */
package com.selbetia.icplcc.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetia.icplcc.R;
import com.selbetia.icplcc.activity.MainActivity;
import com.selbetia.icplcc.models.login.PlantItemModel;
import com.selbetia.icplcc.utils.AppPref;
import com.selbetia.icplcc.utils.PrefModel;

import java.util.ArrayList;

/**
 * A row per plant; a tap stores the plant in the session and opens its reports.
 */
public class PlantListAdapter extends RecyclerView.Adapter<PlantListAdapter.ViewHolder> {
    private final ArrayList<PlantItemModel> plantItemModels;
    /**
     * Used to start MainActivity. The intent carries no new-task flag, so this should be an
     * Activity context.
     */
    private final Context mContext;

    public PlantListAdapter(ArrayList<PlantItemModel> plantItemModels, Context context) {
        this.plantItemModels = plantItemModels;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plant, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlantItemModel plant = plantItemModels.get(position);
        holder.tvPlantName.setText(plant.getPlantName());
        // The listener is replaced on each bind and captures this row's plant, so a recycled row
        // never opens the plant it showed before.
        holder.itemView.setOnClickListener(v -> {
            // The plant and flag are saved before startActivity, so the next screen already reads
            // the new selection.
            PrefModel model = AppPref.getInstance().getModelInstance();
            model.setPlantItemModel(plant);
            model.setPlantSelected(true);
            AppPref.getInstance().setPref(model);
            mContext.startActivity(new Intent(mContext, MainActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return plantItemModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvPlantName;

        ViewHolder(View itemView) {
            super(itemView);
            tvPlantName = itemView.findViewById(R.id.tv_plant_name);
        }
    }
}
