/*
 * Retrofit turns each method into an HTTP request; each returns a Call that runs only when the
 * caller enqueues or executes it. Paths are relative, so they resolve against whichever base URL
 * the Retrofit instance was built with.
 */
package com.selbetia.icplcc.api.remote;

import com.selbetia.icplcc.models.CommonResp;
import com.selbetia.icplcc.models.PlatListResp;
import com.selbetia.icplcc.models.circle.Main;
import com.selbetia.icplcc.models.login.LoginResp;
import com.selbetia.icplcc.models.shift.Shift;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Calls of the main server (login, register, plant list) and of a plant's own server (logo, shift
 * report, variety/distance/circle data).
 */
public interface UserServices {

    @FormUrlEncoded
    @POST("login")
    Call<LoginResp> getlogin(@Field("app") String app, @Field("mobile") String mobile,
                             @Field("device_id") String deviceId);

    @FormUrlEncoded
    @POST("register")
    Call<CommonResp> getRegisterAPI(@Field("app") String app, @Field("mobile") String mobile,
                                    @Field("device_id") String deviceId, @Field("user_name") String userName);

    @GET("plants")
    Call<PlatListResp> getPlatList(@Query("mobile") String mobile, @Query("app") String app);

    /**
     * The body stays raw; the caller must read and close the ResponseBody to free the connection.
     */
    @GET("logo")
    Call<ResponseBody> getLogo();

    @GET("shift")
    Call<Shift> getShiftData(@Query("date") String date, @Query("shift") String shift);

    @GET("data")
    Call<Main> getData(@Query("date") String date);
}
