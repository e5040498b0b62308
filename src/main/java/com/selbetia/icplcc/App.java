package com.selbetia.icplcc;

import android.app.Application;
import android.content.Context;

/**
 * The Application; holds the context that AppPref reads its preferences through.
 */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }
}
