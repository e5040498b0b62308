/*
 * Shows a list of Circle objects in a RecyclerView, one item_circle row each, filling three
 * TextViews per row from the Circle's getters.
 */
package com.selbetia.icplcc.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetia.icplcc.R;
import com.selbetia.icplcc.models.circle.Circle;

import java.util.ArrayList;

/**
 * A row per circle of zone 1: name, today and todate.
 */
public class GetCircleAdapterZone1 extends RecyclerView.Adapter<GetCircleAdapterZone1.ViewHolder> {
    /**
     * Held by reference, not copied. After changing this list elsewhere, call the adapter's notify
     * methods so the rows and getItemCount agree.
     */
    private final ArrayList<Circle> circles;

    public GetCircleAdapterZone1(ArrayList<Circle> circles) {
        this.circles = circles;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes the parent's layout params and leaves attaching
        // the row to RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Runs for every recycled holder, so all three texts are set again and nothing from an
        // earlier row stays.
        Circle circle = circles.get(position);
        holder.tvName.setText(circle.getName());
        holder.tvToday.setText(circle.getToday());
        holder.tvTodate.setText(circle.getTodate());
    }

    @Override
    public int getItemCount() {
        return circles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName, tvToday, tvTodate;

        /**
         * Views are looked up once per holder. item_circle must contain all three ids, or a field
         * is null and binding throws.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_circle_name);
            tvToday = itemView.findViewById(R.id.tv_circle_today);
            tvTodate = itemView.findViewById(R.id.tv_circle_todate);
        }
    }
}
