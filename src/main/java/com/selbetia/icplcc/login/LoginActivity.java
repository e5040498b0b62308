/*
 * Signs in by mobile number: a ten-character entry is sent, together with the device's ANDROID_ID
 * and AppConstant.ICPLCC, to the login endpoint on the main IP client. A response with flag 1
 * stores the mobile, the device id and the full response in the preference model, marks the user
 * logged in with no plant selected, and moves to PlantListActivity; other outcomes only show a
 * toast. The screen runs full screen without an action bar and also links to RegisterActivity.
 */
package com.selbetia.icplcc.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.selbetia.icplcc.R;
import com.selbetia.icplcc.activity.BaseActivity;
import com.selbetia.icplcc.api.remote.RetrofitClient;
import com.selbetia.icplcc.api.remote.UserServices;
import com.selbetia.icplcc.databinding.ActivityLoginBinding;
import com.selbetia.icplcc.models.login.LoginResp;
import com.selbetia.icplcc.utils.AppConstant;
import com.selbetia.icplcc.utils.AppPref;
import com.selbetia.icplcc.utils.PrefModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private ActivityLoginBinding binding;
    private String deviceid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mContext = LoginActivity.this;
        //hide status bar on login page only
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //hide action bar on login page only
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        initAttributes();
    }

    private void initAttributes() {
        binding.registerTextview.setOnClickListener(this);
        binding.login.setOnClickListener(this);
        // ANDROID_ID is read once at setup and reused for every login attempt; it is also shown in
        // the currentDateEditText field.
        deviceid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        binding.currentDateEditText.setText(deviceid);
    }

    private void attemptLogin() {

// Reset errors.
        binding.mobileNoEditText.setError(null);
// Store values at the time of the login attempt.
        String mobileNumber = binding.mobileNoEditText.getText().toString();
// Check for a valid mobile number.
        if (TextUtils.isEmpty(mobileNumber)) {
            // Empty input stops here with a toast, before any request is made.
            showToast("Please Enter Mobile Number");
            return;
        }
        else if (mobileNumber.length()!=10) {
            // Any length other than exactly 10, e.g. 9 or 11 characters, stops here.
            showToast("Please Enter Valid 10 digit Mobile Number");
            return;
        }

        login(mobileNumber, deviceid);
    }

    private void login(String mobileNumberString, String deviceID) {

        // Login goes to the main IP client, unlike the report screens, which use the selected
        // plant's URL.
        UserServices services = RetrofitClient.getMainIpClient().create(UserServices.class);
        Call<LoginResp> res = services.getlogin(AppConstant.ICPLCC,mobileNumberString, deviceID);
        // Swaps the login button for the progress bar until a callback restores it, so the button
        // cannot be pressed again mid-request.
        showProgress(true);
        res.enqueue(new Callback<LoginResp>() {
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                showProgress(false);
                if (response.isSuccessful()) {
                    // A successful response with a null body only restores the button and shows
                    // nothing.
                    if (response.body() != null){
                    LoginResp resp = response.body();
                        Integer flag = resp.getFlag();
                        // Flag 1 is the only success value; any other flag shows the server's msg
                        // text.
                        if (flag == 1) {
                            //Save the data to Prefs
                            PrefModel model = AppPref.getInstance().getModelInstance();
                            model.setMobile(mobileNumberString);
                            model.setDeviceId(deviceID);
                            model.setLoginResp(resp);
                            // Plant selection is reset, so the next screen starts with no plant
                            // chosen.
                            model.setPlantSelected(false);
                            model.setLogin(true);
                            // The model is written back only after all fields are set, so the
                            // stored login state changes in one update.
                            AppPref.getInstance().setPref(model);
                            loginOrMain();
                        } else {
                            showToast(resp.getMsg());
                        }
                    }


                } else {
                    int statusCode  = response.code();

                    // Among non-2xx codes, 404 and 500 get their own toasts and every other code
                    // gets "unknown error".
                    switch (statusCode) {
                        case 404:
                            showToast("404 - not found");
                            // handle 404 error
                            break;
                        case 500:
                            showToast("500 - server broken");
                            break;
                        default:
                            showToast("unknown error");
                            // handle other errors
                    }
                }

            }
            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                showProgress(false);
                showToast("Something Went Wrong!");
            }
        });
    }
    void showProgress(boolean proVal) {
        if (proVal) {
            binding.pbLoader.setVisibility(View.VISIBLE);
            binding.login.setVisibility(View.GONE);
        } else {
            binding.pbLoader.setVisibility(View.GONE);
            binding.login.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login) {
            attemptLogin();
        } else if (id == R.id.registerTextview) {
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            // Register replaces this screen: it starts with CLEAR_TOP and this activity finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    private void loginOrMain() {
        Intent intent = new Intent(LoginActivity.this, PlantListActivity.class);
        // Because of finish(), the login screen leaves the back stack, so Back from the plant list
        // does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

}
