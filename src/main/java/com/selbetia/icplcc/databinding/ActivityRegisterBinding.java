/*
 * Holds the activity_register views as public final fields: three EditTexts, a TextView, a
 * ProgressBar and a Button, all given once to the constructor.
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
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText currentDateEditText;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final EditText mobileNoEditText;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final Button register;

  @NonNull
  public final EditText usernameEditText;

  /**
   * Arguments follow alphabetical field order. The three EditTexts can be passed in any order
   * without a compile error, so each must match its field by position.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText currentDateEditText, TextView loginTextView, EditText mobileNoEditText,
      ProgressBar pbLoader, Button register, EditText usernameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentDateEditText = currentDateEditText;
    this.loginTextView = loginTextView;
    this.mobileNoEditText = mobileNoEditText;
    this.pbLoader = pbLoader;
    this.register = register;
    this.usernameEditText = usernameEditText;
  }
}
