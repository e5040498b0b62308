/*
 * Activity base whose showToast shows a message briefly, with this activity as context.
 */
package com.selbetia.icplcc.activity;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
