/*
 * Holds activity_splash_screen's single view, tvVersion, as a public final field set by the
 * subclass constructor along with the root and the observed-field count.
 */
package com.selbetia.icplcc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVersion;

  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
  }
}
