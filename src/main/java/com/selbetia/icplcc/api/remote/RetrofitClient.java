package com.selbetia.icplcc.api.remote;

import android.os.Handler;
import android.os.Looper;

import com.selbetia.icplcc.App;
import com.selbetia.icplcc.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the main server (its address is the main_server_url setting) and for a plant's own
 * server. Callbacks run on the main Looper, where the screens touch their views.
 */
public class RetrofitClient {

    private static final OkHttpClient httpClient = new OkHttpClient();

    public static Retrofit getClient(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }

    public static Retrofit getMainIpClient() {
        return getClient(App.getContext().getString(R.string.main_server_url));
    }
}
