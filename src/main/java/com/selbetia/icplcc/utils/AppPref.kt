/*
 * Keeps one PrefModel for the app in private SharedPreferences named after the package, stored as
 * Gson JSON under AppConstant.PREF_OBJECT. getModelInstance must run before setPref, because it
 * opens the preferences that setPref dereferences with !!. Reads prefer the stored JSON and fall
 * back to a cached in-memory default model.
 */
package com.selbetia.icplcc.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.selbetia.icplcc.App

class AppPref private constructor() {
    private val packageName: String = App.getContext().packageName
    private var sharedPreferenceEditor: SharedPreferences.Editor? = null
    private var sharedPreferences: SharedPreferences? = null
    private var prefModel: PrefModel? = null

    fun clearPref() {
        // Before getModelInstance opens the preferences, nothing is cleared from them. The cached
        // model is dropped too, so the next getModelInstance gives the logged-out default.
        if (sharedPreferences != null) {
            val editor = sharedPreferences!!.edit()
            editor.clear()
            editor.apply()
        }
        prefModel = null
    }

    fun getModelInstance(): PrefModel? {
        if (sharedPreferences == null) {
            sharedPreferences = App.getContext().getSharedPreferences(packageName, Context.MODE_PRIVATE)
        }
        // A stored model wins over the cached one and is parsed again on each call, so each call
        // yields a new object until clearPref removes it.
        if (myPrefModel != null) {
            return myPrefModel
        } else if (prefModel == null) {
            prefModel = PrefModel()
        }
        return prefModel
    }

    // Model stored as JSON in preferences, or null if missing or unreadable
    private val myPrefModel: PrefModel?
        get() {
            val gson = Gson()
            val json = sharedPreferences!!.getString(AppConstant.PREF_OBJECT, "")
            var obj: PrefModel? = null
            if (json != null && json.length > 0) {
                // Malformed JSON is swallowed, so getModelInstance falls back to the default
                // model.
                try {
                    obj = gson.fromJson(json, PrefModel::class.java)
                } catch (e: Exception) {
                }
            }
            return obj
        }

    fun setPref(model:PrefModel?) {
        // Throws NullPointerException if getModelInstance has not opened the preferences yet.
        sharedPreferenceEditor = sharedPreferences!!.edit()
        val gson = Gson()
        val json = gson.toJson(model)
        sharedPreferenceEditor!!.putString(AppConstant.PREF_OBJECT, json)
        sharedPreferenceEditor!!.apply()
    }

    companion object {
        private var mInstance: AppPref? = null

        /**
         * Get instance
         * @return AppPref
         */
        @JvmStatic
        fun getInstance(): AppPref {
            // Created on the first call and reused afterwards.
            if (mInstance == null) {
                mInstance = AppPref()
            }
            return mInstance!!
        }
    }
}
