/*
 * Lists the plants linked to the logged-in mobile number. On creation it requests the list from
 * the main IP client with the stored mobile and AppConstant.ICPLCC, then either fills a
 * RecyclerView through PlantListAdapter or writes a message. Back needs two presses to leave, and
 * the menu's modify_ip item calls clearPref and returns to LoginActivity.
 */
package com.selbetia.icplcc.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selbetia.icplcc.R;
import com.selbetia.icplcc.adapters.PlantListAdapter;
import com.selbetia.icplcc.api.remote.RetrofitClient;
import com.selbetia.icplcc.api.remote.UserServices;
import com.selbetia.icplcc.databinding.ActivityPlantListBinding;
import com.selbetia.icplcc.models.PlatListResp;
import com.selbetia.icplcc.models.login.PlantItemModel;
import com.selbetia.icplcc.utils.AppConstant;
import com.selbetia.icplcc.utils.AppPref;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlantListActivity extends AppCompatActivity {
    ActivityPlantListBinding binding;
    /**
     * Set by the first Back press and never reset, so every later Back press exits.
     */
    private boolean doubleBackToExitPressedOnce=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plant_list);
        loadPlants();
    }

    private void loadPlants() {
        // Relies on LoginActivity having stored the mobile in preferences on a successful login.
        String mobileNumberString = AppPref.getInstance().getModelInstance().getMobile();
        UserServices services = RetrofitClient.getMainIpClient().create(UserServices.class);
        Call<PlatListResp> call = services.getPlatList(mobileNumberString, AppConstant.ICPLCC);

        call.enqueue(new Callback<PlatListResp>() {
            @Override
            public void onResponse(Call<PlatListResp> call, Response<PlatListResp> response) {
                // The loader is hidden on every outcome, including the failure callback.
                binding.loader.setVisibility(View.GONE);
                if (response.body()!=null) {
                     PlatListResp resp = response.body();
                    // A null list and an empty list are treated alike; the label above the list
                    // shows only when there is at least one plant.
                    if (resp.getUserPlants()!=null && resp.getUserPlants().size()>0){
                        binding.tvLebel.setVisibility(View.VISIBLE);
                        // The cast requires getUserPlants to return an ArrayList instance.
                        ArrayList<PlantItemModel> plantItemModels = (ArrayList<PlantItemModel>) resp.getUserPlants();
                        binding.rvPlantList.setLayoutManager(new LinearLayoutManager(PlantListActivity.this));
                        PlantListAdapter adapter = new PlantListAdapter(plantItemModels,PlantListActivity.this);
                        binding.rvPlantList.setAdapter(adapter);
                    } else {
                        binding.idResponseMessage.setText("No Plants Received");
                    }
                } else {
                    binding.idResponseMessage.setText("No Data Received");
                }
            }

            @Override
            public void onFailure(Call<PlatListResp> call, Throwable t) {
                binding.idResponseMessage.setText("Server TimeOut");
                binding.loader.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The first press shows a dialog that cannot be cancelled; the second press finishes the
        // activity.
        if (doubleBackToExitPressedOnce) {
            finish();
        } else {
            doubleBackToExitPressedOnce = true;
            askExit();
        }
    }
    private void askExit() {
        // The dialog's Ok only dismisses it, so leaving still takes another Back press.
        new AlertDialog.Builder(this)
                .setMessage("Please click BACK again to exit!")
                .setCancelable(false)
                .setPositiveButton("Ok", (dialog, id) -> dialog.dismiss())
                .show();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.modify_ip) {

            // clearPref runs first; then LoginActivity opens and this screen finishes, so Back
            // cannot return to the plant list.
            AppPref.getInstance().clearPref();
            startActivity(new Intent(PlantListActivity.this,LoginActivity.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
