/*
 * Shows a version label, waits three seconds, then opens PlantListActivity if the stored
 * preference model reports a login and LoginActivity otherwise, and finishes itself. The delay
 * runs on a main-thread Handler that onDestroy clears.
 */
package com.selbetia.icplcc.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.selbetia.icplcc.R;
import com.selbetia.icplcc.activity.BaseActivity;
import com.selbetia.icplcc.databinding.ActivitySplashScreenBinding;
import com.selbetia.icplcc.utils.AppPref;

public class SplashScreen extends BaseActivity {
    ActivitySplashScreenBinding binding;
    private Intent intent = null;
    /**
     * Bound to the main looper, so checkFlow, startActivity and finish all run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        binding.tvVersion.setText("version : 1.0.1");
        // 3000L milliseconds gives a delay of 3 seconds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkFlow();
            }
        }, 3000L);

    }

    @Override
    protected void onDestroy() {
        // A screen closed within the delay opens no next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void checkFlow() {

        // Login state is read when the delay ends, not in onCreate.
        if (AppPref.getInstance().getModelInstance().isLogin())
            loginOrMain(true);
        else
            loginOrMain(false);
    }


    private void loginOrMain(boolean isLogin) {
        if (isLogin) {
            intent = new Intent(SplashScreen.this, PlantListActivity.class);
        } else {
            intent = new Intent(SplashScreen.this, LoginActivity.class);
        }
        // CLEAR_TOP together with finish keeps the splash screen out of the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }
}
