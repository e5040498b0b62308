/*
 * Shows a two-part report for the date stored in preferences: per-variety and per-distance-band
 * figures, each with a today and a to-date column. While the fragment is resumed, it fetches once
 * at once and then every thirty seconds through a Runnable on refreshHandler that reposts itself,
 * and onPause cancels it. Each fetch builds a Retrofit service against the selected plant's base
 * URL, and the callback writes into the shared binding, so loading relies on onCreateView having
 * run before onResume.
 */
package com.selbetia.icplcc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.selbetia.icplcc.R;
import com.selbetia.icplcc.api.remote.ApiUtils;
import com.selbetia.icplcc.api.remote.RetrofitClient;
import com.selbetia.icplcc.api.remote.UserServices;
import com.selbetia.icplcc.databinding.FragmentReport2Binding;
import com.selbetia.icplcc.models.circle.Main;
import com.selbetia.icplcc.utils.AppPref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportSecondFragment extends Fragment {
    Context mContext;
    FragmentReport2Binding binding;
    String fetchByDate = "";
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * fragment; the refresh task runs there and touches views directly.
     */
    Handler refreshHandler = new Handler();
    Runnable runnable;
    /**
     * Refresh interval in milliseconds: 30 * 1000 = 30000, i.e. every 30 seconds.
     */
    int delay = 30 * 1000;

    public ReportSecondFragment() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }
    @Override
    public void onResume() {
        // The loader is shown only here; the callbacks hide it, so the timed refreshes after the
        // first one update silently.
        binding.loader.setVisibility(View.VISIBLE);
        loadVarietyAndDistance();
        // The Runnable is assigned inside the call so its run() can repost itself and onPause can
        // remove the same instance; each resume makes a new one.
        refreshHandler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                loadVarietyAndDistance();
                // Reposting at the end keeps the loop going: load at 0 s, 30 s, 60 s and so on
                // until onPause.
                refreshHandler.postDelayed(runnable, delay);
            }
        }, delay);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Without this the loop would keep fetching and writing into views while the fragment is
        // paused.
        refreshHandler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_2, container, false);
         return  binding.getRoot();
    }

    private void loadVarietyAndDistance() {
        // Re-read on every call so that the next refresh uses a date changed elsewhere in the app.
        fetchByDate = AppPref.getInstance().getModelInstance().getDateLess();
        Log.v("MY","Read Date "+fetchByDate);
        binding.tvDateVD.setText(fetchByDate);
        ApiUtils apiUtils = new ApiUtils();
        String url =  apiUtils.getSelectedPlantBaseUrl();
        // The base URL is also fetched per call, so switching plants takes effect on the next
        // refresh.
        UserServices services = RetrofitClient.getClient(url).create(UserServices.class);
        Call<Main> call = services.getData(fetchByDate);
        call.enqueue(new Callback<Main>() {
            @Override
            public void onResponse(Call<Main> call, Response<Main> response) {
                binding.loader.setVisibility(View.GONE);
                // Retrofit gives a null body for non-2xx responses as well as empty ones; both
                // take the "No Data Received" branch.
                if (response.body() != null) {
                    binding.idResponseMessage.setText("");
                    Log.v("MY","Got responce");
                    Main main = response.body();
                    // Concatenating with an empty string turns each value into text whatever its
                    // type; this block fills today figures for seven varieties, the next block
                    // their to-date figures.
                    binding.tdR1.setText(""+main.getVariety().getCoc671().getToday());
                    binding.tdR2.setText(""+main.getVariety().getCo92005().getToday());
                    binding.tdR3.setText(""+main.getVariety().getCo86032().getToday());
                    binding.tdR4.setText(""+main.getVariety().getCo91010().getToday());
                    binding.tdR5.setText(""+main.getVariety().getCo8011().getToday());
                    binding.tdR6.setText(""+main.getVariety().getCom265().getToday());
                    binding.tdR7.setText(""+main.getVariety().getOthers().getToday());


                    binding.tdtR1.setText(""+main.getVariety().getCoc671().getTodate());
                    binding.tdtR2.setText(""+main.getVariety().getCo92005().getTodate());
                    binding.tdtR3.setText(""+main.getVariety().getCo86032().getTodate());
                    binding.tdtR4.setText(""+main.getVariety().getCo91010().getTodate());
                    binding.tdtR5.setText(""+main.getVariety().getCo8011().getTodate());
                    binding.tdtR6.setText(""+main.getVariety().getCom265().getTodate());
                    binding.tdtR7.setText(""+main.getVariety().getOthers().getTodate());


                    // Distance has six bands, so these rows stop at R6 while the variety rows go
                    // to R7.
                    binding.dtdR1.setText(""+main.getDistance().get0to20().getToday());
                    binding.dtdR2.setText(""+main.getDistance().get20to40().getToday());
                    binding.dtdR3.setText(""+main.getDistance().get41to60().getToday());
                    binding.dtdR4.setText(""+main.getDistance().get61to80().getToday());
                    binding.dtdR5.setText(""+main.getDistance().get81to100().getToday());
                    binding.dtdR6.setText(""+main.getDistance().getAbove100().getToday());

                    binding.dtdtR1.setText(""+main.getDistance().get0to20().getTodate());
                    binding.dtdtR2.setText(""+main.getDistance().get20to40().getTodate());
                    binding.dtdtR3.setText(""+main.getDistance().get41to60().getTodate());
                    binding.dtdtR4.setText(""+main.getDistance().get61to80().getTodate());
                    binding.dtdtR5.setText(""+main.getDistance().get81to100().getTodate());
                    binding.dtdtR6.setText(""+main.getDistance().getAbove100().getTodate());
                } else {
                    Log.v("MY","Null Responce");
                    binding.idResponseMessage.setText("No Data Received");

                }
            }

            @Override
            public void onFailure(Call<Main> call, Throwable t) {
                // The throwable's message is shown and logged, and the loader is hidden here too,
                // so it never stays visible after a failure.
                binding.idResponseMessage.setText("Something is not right : "+t.getMessage());
                binding.loader.setVisibility(View.GONE);
                Log.i("MY",""+t.getMessage());
            }
        });
    }

}
