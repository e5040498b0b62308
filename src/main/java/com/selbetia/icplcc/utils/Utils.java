/*
 * Shows and hides one shared spinner dialog held in a static field. showProgress first dismisses
 * any tracked dialog, then builds and shows a new one; dismissProgress closes it and always clears
 * the field.
 */
package com.selbetia.icplcc.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class Utils {
    /**
     * Only one dialog is tracked; a second showProgress call dismisses the earlier dialog first.
     */
    static ProgressDialog progressDialog;

    public static void showProgress(final Context context) {
        // Dismissing first stops a second call from leaving the earlier dialog open with no
        // reference left to close it.
        dismissProgress();
        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("Loading...");
            progressDialog.setTitle("Please Wait");

            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Only here is the field cleared; an IllegalArgumentException keeps the reference, so
            // a later dismissProgress still tries to close it.
            progressDialog = null;
            e.printStackTrace();
        }
    }

    public static void dismissProgress() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing in finally means the field is null after every dismiss, even when dismiss
            // throws.
            progressDialog = null;
        }
    }
}
