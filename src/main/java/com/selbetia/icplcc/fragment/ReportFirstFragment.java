/*
 * Shows a shift production report for a chosen date and shift, fetched over Retrofit from the
 * selected plant's base URL. onCreate fills static date fields: dt is today as dd-mmm-yyyy with a
 * lowercase month, and dateLess is the report date, which is one day earlier while the clock is in
 * the late-night window. onViewCreated loads the logo, starts a one-second clock and wires the
 * date picker and the three shift titles. Each of those shows the loader and calls loadShiftReport
 * with dateLess and shiftStart, and each reply rewrites shiftStart. onResume reloads and, when
 * dateLess equals dt, repeats the load every delay milliseconds; onPause stops both repeaters.
 */
package com.selbetia.icplcc.fragment;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.selbetia.icplcc.R;
import com.selbetia.icplcc.api.remote.ApiUtils;
import com.selbetia.icplcc.api.remote.RetrofitClient;
import com.selbetia.icplcc.api.remote.UserServices;
import com.selbetia.icplcc.databinding.FragmentReport1Binding;
import com.selbetia.icplcc.models.shift.Shift;
import com.selbetia.icplcc.utils.AppPref;
import com.selbetia.icplcc.utils.PrefModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportFirstFragment extends Fragment {
     private FragmentReport1Binding binding;
     /**
      * Handler() with no Looper argument uses the looper of the thread that creates the fragment,
      * and the refresh runs are posted to it.
      */
     Handler refreshHandler = new Handler();
     /**
      * Holds the repeating refresh task so onPause and a date pick can remove it. It stays null
      * until onResume posts one.
      */
     Runnable runnable;
     /**
      * Milliseconds between automatic reloads of the report.
      */
     int delay = 5000;
     Handler clockHandler = new Handler(Looper.getMainLooper());
     DatePickerDialog datePickerDialog;
     /**
      * These static fields are shared by every instance of the fragment. day, month and year are
      * the date the picker opens on. intDay, intMonth and intYear are set by getDate, with
      * intMonth 0-based as Calendar.MONTH returns it.
      */
     public static int day,month,year;
     static int intDay,intMonth,intYear;
     Date dateGlobal;
     /**
      * day3, month3 and year3 hold the last picked or current date as strings, with month3 0-based
      * to match DatePickerDialog. day1, month1 and year1 are the formatted dd, MMM and yyyy parts
      * of today.
      */
     public static String day1,day3,month1,month2,year1,month3,year3;
     /**
      * shiftStart is the shift code sent with each request. An empty string is sent until a shift
      * title or a reply sets it.
      */
     static String dt="",dateLess="",shiftStart="";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_1, container, false);
        return binding.getRoot();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
       // shiftStart is cleared on each creation. getDate must run before getDateLess because it
       // fills the intDay, intMonth and intYear that getDateLess reads.
       shiftStart = "";
        dt = getDate();
        dateLess = getDateLess(intDay,intMonth,intYear);
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadLogoImage();
        binding.sDateR1.setText(dateLess);
        callTimer();

        binding.sDateR1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the last picked date, or on today as set by getDate. month3
                // is already 0-based, as DatePickerDialog expects.
                year = Integer.parseInt(year3);
                month = Integer.parseInt(month3);
                day = Integer.parseInt(day3);
                System.out.println("VIP=="+year);
                System.out.println("VIP=="+month);
                System.out.println("VIP=="+day);
                datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year1, int month1, int day1) {
                        System.out.println("TIME = year =="+year1);
                        System.out.println("TIME = month =="+ (month1+1));
                        System.out.println("TIME = day =="+day1);
                       getIntToCharMonth(year1,month1, day1);
                        // getDateLess checks the current clock, not the picked date. A pick made
                        // while the clock is between 23:59:59 and 05:59:59 therefore gives the day
                        // before the picked one.
                        dateLess = getDateLess(day1,month1,year1);
                        day3 = String.valueOf(day1);
                        month3 = String.valueOf(month1);
                        year3 = String.valueOf(year1);
                        Log.v("MY-Date",day3);
                        binding.sDateR1.setText(dateLess);
                        // Any date other than today's stops the automatic reload. Picking today
                        // again does not restart it; only onResume posts it.
                        if(!dateLess.equals(dt)) {
                            refreshHandler.removeCallbacks(runnable);
                        }
                        binding.loader.setVisibility(View.VISIBLE);
                        loadShiftReport(dateLess,shiftStart);
                    }
                }, year, month, day);
                // Days after today cannot be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        binding.sShiftATitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The code is stored in shiftStart, so later automatic reloads and onResume
                    // keep asking for this shift until a reply replaces it.
                    shiftStart = "sfta";
                    binding.loader.setVisibility(View.VISIBLE);
                    loadShiftReport(dateLess,shiftStart);
            }
        });

        binding.sShiftBTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    shiftStart = "sftb";
                    binding.loader.setVisibility(View.VISIBLE);
                    loadShiftReport(dateLess,shiftStart);
            }
        });

        binding.sShiftCTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shiftStart = "sftc";
                binding.loader.setVisibility(View.VISIBLE);
                loadShiftReport(dateLess,shiftStart);
            }
        });
    }

     private void loadLogoImage() {
         // A failed logo request leaves the logo unchanged, since onFailure does nothing.
         UserServices uServ = RetrofitClient.getClient(new ApiUtils().getSelectedPlantBaseUrl()).create(UserServices.class);
         Call<ResponseBody> logoCall = uServ.getLogo();
         logoCall.enqueue(new Callback<ResponseBody>()
         {
             @Override
             public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
             {
                 if(response.body()!=null) {
                     // BitmapFactory returns null for bytes it cannot decode, and
                     // setImageBitmap(null) then clears the logo. The body is closed after reading
                     // to release the connection.
                     Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                     response.body().close();
                       binding.imageLogo.setImageBitmap(bitmap);
                     }
             }

             @Override
             public void onFailure(Call<ResponseBody> call, Throwable t) {

             }
         });
     }

    private void loadShiftReport(String dl, String shift) {
        Log.v("MYCC", "-----> "+new ApiUtils().getSelectedPlantBaseUrl());
        // Retrofit delivers these callbacks on the main thread on Android, so the views are set
        // directly. The base URL is read again on each call.
        RetrofitClient.getClient(new ApiUtils().getSelectedPlantBaseUrl()).create(UserServices.class).getShiftData(dl,shift).enqueue(new Callback<Shift>() {
            @Override
            public void onResponse(Call<Shift> call, Response<Shift> response) {
                // The loader is hidden for every reply. An error status gives a null body and
                // falls through to the No Data Received branch.
                binding.loader.setVisibility(View.GONE);
                if (response.body() != null) {
                    binding.idResponseMessage.setText("");
                    Log.v("MY", "Got responce");
                    Shift data = response.body();
                    String currentShift = data.getSftid();
                    // shiftStart takes the server's sftid. With an empty shiftStart, the first
                    // reply therefore fixes which shift the 5-second reloads request.
                    shiftStart = currentShift;
                    // title stays empty for any sftid other than the three known codes.
                    String title = "";
                    if(currentShift.equals("sfta"))
                    {
                        title = "SHIFT A";
                    }
                    else if(currentShift.equals("sftb"))
                    {
                        title = "SHIFT B";
                    }else if(currentShift.equals("sftc"))
                    {
                        title = "SHIFT C";
                    }

                    Log.v("MY", "response body " + response.body().getYcart());

                    binding.sShiftR1.setText(title);
                    binding.sCropDay.setText(data.getCropday() + "");
                    binding.sCrushDay.setText(data.getCrushingday() + "");

                    binding.sShiftA.setText(data.getSfta() + "");
                    binding.sShiftB.setText(data.getSftb() + "");
                    binding.sShiftC.setText(data.getSftc() + "");
                    binding.sShiftToday.setText(data.getToday() + "");
                    binding.sShiftTodate.setText(data.getTodate() + "");
                    // Each hourly value shows 0 when null, where string concatenation would print
                    // null.
                    if(data.getHr1() != null)
                        binding.s1Hour.setText(data.getHr1() + "");
                    else
                        binding.s1Hour.setText("0");

                    if (data.getHr2() != null)
                        binding.s2Hour.setText(data.getHr2() + "");
                    else
                        binding.s2Hour.setText("0");
                    if(data.getHr3() != null)
                        binding.s3Hour.setText(data.getHr3() + "");
                    else
                        binding.s3Hour.setText("0");
                    if(data.getHr4() != null)
                        binding.s4Hour.setText(data.getHr4() + "");
                    else
                        binding.s4Hour.setText("0");
                    if(data.getHr5() != null)
                        binding.s5Hour.setText(data.getHr5() + "");
                    else
                        binding.s5Hour.setText("0");
                    if(data.getHr6() != null)
                        binding.s6Hour.setText(data.getHr6() + "");
                    else
                        binding.s6Hour.setText("0");
                    if(data.getHr7() != null)
                        binding.s7Hour.setText(data.getHr7() + "");
                    else
                        binding.s7Hour.setText("0");
                    if(data.getHr8() != null)
                        binding.s8Hour.setText(data.getHr8() + "");
                    else
                        binding.s8Hour.setText("0");

                    binding.sShiftTractor.setText(data.getVtractor() + "");
                    binding.sShiftTruck.setText(data.getVtruck() + "");
                    binding.sShiftBCart.setText(data.getVbcart() + "");
                    binding.sShiftTCart.setText(data.getVtcart() + "");
                    binding.sShiftTons.setText(data.getYestitons() + "");

                    binding.sShiftTractorV.setText(data.getYtractor() + "");
                    binding.sShiftTruckV.setText(data.getYtruck() + "");
                    binding.sShiftBCartV.setText(data.getYbcart() + "");
                    binding.sShiftTCartV.setText(data.getYcart() + "");

                } else {
                    Log.v("MY", "Null Responce");
                    binding.idResponseMessage.setText("No Data Received");
                }
            }

            @Override
            public void onFailure(Call<Shift> call, Throwable t) {
                Log.i("MY", "" + t.getMessage());
                binding.idResponseMessage.setText("Something is not right : " + t.getMessage());
                binding.loader.setVisibility(View.GONE);
            }
        });

    }
    public void callTimer() {

        // A clock posted by an earlier call is removed, so only one loop runs.
        clockHandler.removeCallbacksAndMessages(null);
        // The first tick comes after 10 ms, so the time appears without waiting a full second.
        clockHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Locale.US keeps the clock digits ASCII whatever the device locale.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
                String currentDateTimeString = sdf.format(new Date());
                binding.sTimeR1.setText(currentDateTimeString);
                // Re-posts itself each second, so the clock keeps updating until its callbacks are
                // removed from clockHandler.
                clockHandler.postDelayed(this, 1000);
            }
        }, 10);
    }
    @Override
    public void onResume() {

        Log.v("MY", "Called on resume");
        // The clock stopped in onPause restarts here. callTimer removes any pending ticks first,
        // so this call and the one in onViewCreated never run two loops.
        callTimer();

        binding.loader.setVisibility(View.VISIBLE);
        loadShiftReport(dateLess,shiftStart);
        // Automatic reload runs only for today's date. In the late-night window dateLess is the
        // day before while dt is today, so the two differ and no repeat is posted.
        if(dateLess.equals(dt)) {

            // runnable is assigned inline so that run() can re-post itself and onPause can remove
            // it. Each run reloads the report and schedules the next run after delay ms.
            refreshHandler.postDelayed(runnable = new Runnable() {
                public void run() {
                    loadShiftReport(dateLess, shiftStart);
                    refreshHandler.postDelayed(runnable, delay);
                }
            }, delay);

        }
        super.onResume();
    }
    @Override
    public void onPause() {
        refreshHandler.removeCallbacks(runnable); //stop handler when fragment not visible
        // Stops the clock; onResume starts it again.
        clockHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }
    /**
     * Builds the report date as dd-mmm-yyyy with a lowercase month from a day, a 0-based month and
     * a year. It moves back one day while the current clock is in the late-night window, and
     * stores the result in AppPref's PrefModel before returning it. Month and year are formatted
     * after the move: day 1 of month 0 in year Y, checked at 02:00:00, gives 31-dec-(Y-1) in an
     * English locale.
     */
    private String getDateLess(int day, int month,int year) {
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);
        calendar.set(Calendar.DAY_OF_MONTH,day);
        String newDay = "";

        try {

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
            String currentTime = sdf.format(new Date());
            // The window includes 23:59:59 and excludes 05:59:59, so a check at exactly 05:59:59
            // keeps the given day.
            boolean valid = isTimeBetweenTwoTime("23:59:59", "05:59:59", currentTime);
            if(valid)
            {
                Log.v("MY","between ");
                calendar.add(Calendar.DAY_OF_MONTH,-1);
                newDay = (String) android.text.format.DateFormat.format("dd", calendar);
            }

            else
            {
                Log.v("MY","outside ");
                 newDay = (String) android.text.format.DateFormat.format("dd", calendar);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String monthValue = (String) android.text.format.DateFormat.format("MMM", calendar);
        String yearValue = (String) android.text.format.DateFormat.format("yyyy", calendar);

        PrefModel model = AppPref.getInstance().getModelInstance();
        model.setDateLess(newDay+"-"+monthValue.toLowerCase()+"-"+yearValue);
        AppPref.getInstance().setPref(model);
        return newDay+"-"+monthValue.toLowerCase()+"-"+yearValue;
    }
    /**
     * Checks whether currentTime lies in the window from initialTime (inclusive) to finalTime
     * (exclusive), all given as 24-hour HH:mm:ss. A value that does not match the pattern raises
     * IllegalArgumentException instead of returning false.
     */
    public static boolean isTimeBetweenTwoTime(String initialTime, String finalTime,
                                               String currentTime) throws ParseException {
        String reg = "^([0-1][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])$";
        if (initialTime.matches(reg) && finalTime.matches(reg) && currentTime.matches(reg)) {
            boolean valid = false;
            // Start Time
            java.util.Date inTime = new SimpleDateFormat("HH:mm:ss").parse(initialTime);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(inTime);

            java.util.Date checkTime = new SimpleDateFormat("HH:mm:ss").parse(currentTime);
            Calendar calendar3 = Calendar.getInstance();
            calendar3.setTime(checkTime);

            // End Time
            java.util.Date finTime = new SimpleDateFormat("HH:mm:ss").parse(finalTime);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(finTime);

            // Zero-padded HH:mm:ss strings sort in clock order, so a string compare finds a window
            // that crosses midnight. In that case the end moves one day forward, and so does a
            // checked time before the start. For example, with 23:59:59 to 05:59:59, 03:00:00
            // becomes next-day 03:00:00 and falls inside.
            if (finalTime.compareTo(initialTime) < 0) {
                calendar2.add(Calendar.DATE, 1);
                if (currentTime.compareTo(initialTime) < 0)
                    calendar3.add(Calendar.DATE, 1);
            }

            // With a plain window such as 08:00:00 to 16:00:00, 08:00:00 is inside and 16:00:00 is
            // outside.
            java.util.Date actualTime = calendar3.getTime();
            if ((actualTime.after(calendar1.getTime()) ||
                    actualTime.compareTo(calendar1.getTime()) == 0)
                    && actualTime.before(calendar2.getTime())) {
                valid = true;
            }
            return valid;
        } else {
            throw new IllegalArgumentException("Not a valid time, expecting HH:MM:SS format");
        }
    }
    /**
     * Reads the current date into the static fields and returns today as dd-mmm-yyyy with a
     * lowercase month. It also resets day3, month3 and year3, so the picker opens on today. month2
     * holds the 1-based MM form.
     */
    private String getDate() {
            Calendar calendar = GregorianCalendar.getInstance();
            intDay = calendar.get(Calendar.DAY_OF_MONTH);
            intMonth = calendar.get(Calendar.MONTH);
            intYear = calendar.get(Calendar.YEAR);
            dateGlobal = GregorianCalendar.getInstance().getTime();
             day1= (String) android.text.format.DateFormat.format("dd", dateGlobal);
             day3= day1;
            month1 = (String) android.text.format.DateFormat.format("MMM", dateGlobal);
            month2 = (String) android.text.format.DateFormat.format("MM", dateGlobal);
            month3 = String.valueOf(intMonth);
            year1 = (String) android.text.format.DateFormat.format("yyyy", dateGlobal);
            year3 = year1;

            Log.v("MY-D", intDay + " "+ intMonth +" "+ intYear);
            return day1+"-"+month1.toLowerCase()+"-"+year1;
    }
    /**
     * Returns the lowercase short month name for a 0-based month in the default locale; for
     * example, month 0 gives jan in an English locale.
     */
    String getIntToCharMonth(int year, int month, int day) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.set(year, month, day);
        Date date = calendar.getTime();
        System.out.println("TIME = day =="+day);
        SimpleDateFormat month_date = new SimpleDateFormat("MMM");
        return (month_date.format(date)).toLowerCase();
    }
}
