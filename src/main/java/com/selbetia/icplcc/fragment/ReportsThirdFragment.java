/*
 * Shows per-circle report rows split into two zones, plus zone totals and a grand total, for the
 * date stored in preferences. It fetches on resume and again every thirty seconds through a
 * Runnable that reposts itself and that onPause cancels, and each fetch targets the selected
 * plant's base URL. The response callback groups circles by zone, sums their figures, rebuilds
 * both RecyclerView adapters and writes the formatted totals.
 */
package com.selbetia.icplcc.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selbetia.icplcc.R;
import com.selbetia.icplcc.adapters.GetCircleAdapterZone1;
import com.selbetia.icplcc.adapters.GetCircleAdapterZone2;
import com.selbetia.icplcc.api.remote.ApiUtils;
import com.selbetia.icplcc.api.remote.RetrofitClient;
import com.selbetia.icplcc.api.remote.UserServices;
import com.selbetia.icplcc.databinding.FragmentReport3Binding;
import com.selbetia.icplcc.models.circle.Circle;
import com.selbetia.icplcc.models.circle.Main;
import com.selbetia.icplcc.utils.AppPref;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportsThirdFragment extends Fragment {

    FragmentReport3Binding binding;
    String fetchByDate = "";
    Handler refreshHandler = new Handler();
    Runnable runnable;
    /**
     * 30000 ms between refreshes.
     */
    int delay = 30 * 1000;

    public ReportsThirdFragment() {

    }

    @Override
    public void onResume() {
        // Only this first load shows the loader; the callbacks hide it and the timed reloads leave
        // it hidden.
        binding.loader.setVisibility(View.VISIBLE);
        loadCircles();
        // The Runnable is stored in the field while it is posted, so run() can repost the same
        // task and onPause can remove it.
        refreshHandler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                loadCircles();
                refreshHandler.postDelayed(runnable, delay);
            }
        }, delay);

        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onPause() {
        // Stops the periodic loadCircles calls once the fragment leaves the foreground.
        refreshHandler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_3, container, false);
         return  binding.getRoot();
    }

    private void loadCircles() {
        // Read fresh each time so the next refresh follows any date change saved elsewhere.
        fetchByDate = AppPref.getInstance().getModelInstance().getDateLess();
        binding.tvDateVD.setText(fetchByDate);
        ApiUtils apiUtils = new ApiUtils();
        String url =  apiUtils.getSelectedPlantBaseUrl();
        UserServices services = RetrofitClient.getClient(url).create(UserServices.class);
        Call<Main> call = services.getData(fetchByDate);
        call.enqueue(new Callback<Main>() {
            @Override
            public void onResponse(Call<Main> call, Response<Main> response) {

                binding.loader.setVisibility(View.GONE);
                if (response.body() != null) {
                    Log.v("MY","Got responce");
                    binding.idResponseMessage.setText("");
                    Main main = response.body();
                    /** ArrayList : Circle */
                    ArrayList<Circle> circleArrayForZone1 = new ArrayList<>();
                    ArrayList<Circle> circleArrayForZone2 = new ArrayList<>();
                    // Running sums per zone; the Zone12 pair is filled only after the loop, as the
                    // sum of both zones.
                    double todayZone1=0.0;
                    double todateZone1=0.0;
                    double todayZone2=0.0;
                    double todateZone2=0.0;
                    double todayZone12=0.0;
                    double todateZone12=0.0;
                    // Zones match by exact string: "1" goes to the first list and "2" to the
                    // second, and any other value is neither listed nor counted in any total.
                    for (Circle circle: main.getCircle()) {
                        if (circle.getZone().equals("1")){
                            circleArrayForZone1.add(circle);
                            // Each today and todate string must parse as a double, or parseDouble
                            // throws NumberFormatException; for example, zone 1 circles with today
                            // "10.5" and "4.25" give todayZone1 = 14.75.
                            todayZone1 = todayZone1+ Double.parseDouble(circle.getToday());
                            todateZone1 = todateZone1+ Double.parseDouble(circle.getTodate());
                        }
                        else if (circle.getZone().equals("2")){
                            circleArrayForZone2.add(circle);
                            todayZone2 = todayZone2+ Double.parseDouble(circle.getToday());
                            todateZone2 = todateZone2+ Double.parseDouble(circle.getTodate());
                        }

                    }
                    // Grand totals cover only zones 1 and 2; e.g. 14.75 + 3.0 = 17.75.
                    todayZone12 = todayZone1+todayZone2;
                    todateZone12 = todateZone1+todateZone2;
                    // The pattern keeps exactly three decimals and forces no leading digit, so
                    // 17.75 prints as "17.750" and 0.5 as ".500"; rounding uses DecimalFormat's
                    // default half-even mode.
                    DecimalFormat decimalFormat = new DecimalFormat("#.000");

                    /** Adapters */
                    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
                    // New layout managers and adapters are set on every refresh, so each one
                    // replaces the previous lists rather than updating them.
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
                    binding.idCircleRecycleView.setLayoutManager(linearLayoutManager1);
                    binding.idCircleRecycleView2.setLayoutManager(linearLayoutManager2);
                    GetCircleAdapterZone1 adapter1 = new GetCircleAdapterZone1(circleArrayForZone1);
                    binding.idCircleRecycleView.setAdapter(adapter1);
                    GetCircleAdapterZone2 adapter2 = new GetCircleAdapterZone2(circleArrayForZone2);
                    binding.idCircleRecycleView2.setAdapter(adapter2);
                    /** Setting Total here */
                    binding.zone1TotalToday.setText(decimalFormat.format(todayZone1));
                    binding.zone1TotalTodate.setText(decimalFormat.format(todateZone1));
                    binding.zone2TotalToday.setText(decimalFormat.format(todayZone2));
                    binding.zone2TotalTodate.setText(decimalFormat.format(todateZone2));
                    binding.zone12GrandTotalToday.setText(decimalFormat.format(todayZone12));
                    binding.zone12GrandTotalTodate.setText(decimalFormat.format(todateZone12));
                } else {
                    // The loader is already hidden above, so an empty body leaves only this
                    // message.
                    binding.idResponseMessage.setText("No Data Received");
                }
            }

            @Override
            public void onFailure(Call<Main> call, Throwable t) {
                // Every failure shows this same fixed text; the throwable is not read.
                binding.idResponseMessage.setText("Server TimeOut");
                binding.loader.setVisibility(View.GONE);
            }
        });
    }

}
