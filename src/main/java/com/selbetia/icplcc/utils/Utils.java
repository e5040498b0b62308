package com.selbetia.icplcc.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class Utils {
    /**
     * Only one dialog is tracked; a second showProgress call dismisses the earlier dialog first.
     */
    static ProgressDialog progressDoalog;

    public static void showProgress(final Context context) {
        dismissProgress();
        try {
            progressDoalog = new ProgressDialog(context);
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.setMessage("Loading...");
            progressDoalog.setTitle("Please Wait");

            progressDoalog.setIndeterminate(true);
            progressDoalog.setCanceledOnTouchOutside(false);
            progressDoalog.show();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            progressDoalog = null;
            e.printStackTrace();
        }
    }

    public static void dismissProgress() {
        try {
            if (progressDoalog != null)
                progressDoalog.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared even when dismiss throws, so a failed dismiss is not retried.
            progressDoalog = null;
        }
    }
}
