/*
 * Holds the activity_login views as public final fields, handed in once by the subclass
 * constructor together with the root view and the count of observed local fields.
 */
package com.selbetia.icplcc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * currentDateEditText holds the device id, not a date.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText currentDateEditText;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText mobileNoEditText;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView registerTextview;

  /**
   * Arguments follow alphabetical field order. The two EditText arguments can be swapped without a
   * compile error, which would put each field on the other's view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText currentDateEditText, Button login, EditText mobileNoEditText, ProgressBar pbLoader,
      TextView registerTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentDateEditText = currentDateEditText;
    this.login = login;
    this.mobileNoEditText = mobileNoEditText;
    this.pbLoader = pbLoader;
    this.registerTextview = registerTextview;
  }
}
