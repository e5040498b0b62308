/*
 * Collects a mobile number and username, checks them on the device, and registers them with the
 * device's ANDROID_ID through a Retrofit call. All clicks pass through onClick. The login link
 * goes back to LoginActivity. The register button runs attemptRegister, which calls register only
 * when every check passes. register sends the request asynchronously, and showLoading hides the
 * button behind a progress bar until a response or failure callback arrives. deviceid is the state
 * these methods share: initAttributes fills it, and register sends it.
 */
package com.selbetia.icplcc.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selbetia.icplcc.R;
import com.selbetia.icplcc.activity.BaseActivity;
import com.selbetia.icplcc.api.remote.RetrofitClient;
import com.selbetia.icplcc.api.remote.UserServices;
import com.selbetia.icplcc.databinding.ActivityRegisterBinding;
import com.selbetia.icplcc.models.CommonResp;
import com.selbetia.icplcc.utils.AppConstant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate by setContentView; every other method reaches the views through it, so none
     * of them may run before that assignment.
     */
    private ActivityRegisterBinding binding;
    private Context mContext;
    /**
     * ANDROID_ID read in initAttributes, read again in onRequestPermissionsResult for request code
     * 1, and sent as the third argument of the registration call.
     */
    private String deviceid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Runs after binding is assigned, because it attaches listeners and writes the id through
        // binding.
        initAttributes();
    }

    private void initAttributes() {
        binding.loginTextView.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        deviceid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The id is shown in the field named currentDateEditText as well as stored.
        binding.currentDateEditText.setText(deviceid);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. On an empty or denied result a toast is shown and
        // deviceid keeps its earlier value.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    deviceid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                } else {
                    showToast("Permission denied.");
                    return;
                }
            }
        }
    }

    private void attemptRegister() {
        String mobileNumber = binding.mobileNoEditText.getText().toString();
        String userName = binding.usernameEditText.getText().toString();

        // Checks run in order, and only the first failure shows a toast. For example, "98765" is
        // not empty but has length 5, so the 10-digit message appears and the username is never
        // checked.
        if (TextUtils.isEmpty(mobileNumber)) {
            showToast("Please Enter Mobile Number");
        } else if (mobileNumber.length()!=10) {
            showToast("Please Enter Valid 10 digit Mobile Number");
        } else if (TextUtils.isEmpty(userName)) {
            showToast("Please Enter Username");
        } else if (userName.length()<3) {
            showToast("Please Enter Min 3 Char Username");
        }else {
            register();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.loginTextView) {
            Intent intent = new Intent(this, LoginActivity.class);
            // CLEAR_TOP removes any activities above an existing LoginActivity; finish drops this
            // screen, so Back does not return to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (id == R.id.register) {
            attemptRegister();
        }
    }

    private void register() {

        // A new service proxy is built from the client returned by getMainIpClient on every
        // attempt.
        UserServices service = RetrofitClient.getMainIpClient().create(UserServices.class);
        // The fields are read again here, at send time, rather than passed in from attemptRegister.
        Call<CommonResp> call = service.getRegisterAPI(AppConstant.ICPLCC, binding.mobileNoEditText.getText().toString(), deviceid, binding.usernameEditText.getText().toString());
        // The loader is shown before enqueue so it covers the whole time the call is running; both
        // callbacks hide it again.
        showLoading(true);
        call.enqueue(new Callback<CommonResp>() {
            @Override
            public void onResponse(Call<CommonResp> call, Response<CommonResp> response) {
                showLoading(false);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        CommonResp register = response.body();
                        // With flag 1 the message is shown and the inputs are kept. Any other flag
                        // clears both fields and then shows the message. A null body only hides
                        // the loader.
                        if (register.getFlag()==1) {
                            showToast(register.getMsg());
                        }else {
                            binding.mobileNoEditText.setText("");
                            binding.usernameEditText.setText("");
                            showToast(register.getMsg());
                        }
                    }
                } else {
                    // A non-2xx status gets a fixed toast: 404 and 500 have their own text, and
                    // any other status, such as 401, gives "unknown error".
                    switch (response.code()) {
                        case 404:
                            showToast("404 - not found");
                            break;
                        case 500:
                            showToast("500 - server broken");
                            break;
                        default:
                            showToast("unknown error");
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResp> call, Throwable t) {
                showLoading(false);
                showToast("Something Went Wrong!");
            }
        });
    }

    /**
     * true swaps the register button for pbLoader; false swaps them back.
     */
    void showLoading(boolean isLoading) {
        if (isLoading) {
            binding.pbLoader.setVisibility(View.VISIBLE);
            binding.register.setVisibility(View.GONE);
        } else {
            binding.pbLoader.setVisibility(View.GONE);
            binding.register.setVisibility(View.VISIBLE);
        }
    }
}
