package com.selbetia.icplcc.api.remote;

import android.os.Handler;
import android.os.Looper;

import com.selbetia.icplcc.App;
import com.selbetia.icplcc.R;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the main server (its address is the main_server_url setting) and for a plant's own
 * server. Callbacks run on the main Looper, where the screens touch their views.
 */
public class RetrofitClient {

    private static final OkHttpClient httpClient = new OkHttpClient();
    // One Retrofit per server, so the reports' polling reuses it instead of building a new one.
    private static final Map<String, Retrofit> clients = new ConcurrentHashMap<>();

    public static Retrofit getClient(String baseUrl) {
        return clients.computeIfAbsent(baseUrl, url -> new Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build());
    }

    public static Retrofit getMainIpClient() {
        return getClient(App.getContext().getString(R.string.main_server_url));
    }
}
