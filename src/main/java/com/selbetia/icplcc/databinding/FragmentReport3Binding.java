/*
 * Gives typed access to eleven views of the fragment_report_3 layout: two RecyclerViews, one
 * RelativeLayout named loader and eight TextViews. Each static inflate and bind method hands
 * R.layout.fragment_report_3 to ViewDataBinding. ViewDataBinding builds the concrete subclass, and
 * that subclass passes the views it found up through the protected constructor. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selbetia.icplcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetia.icplcc.R;

public abstract class FragmentReport3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idCircleRecycleView;

  @NonNull
  public final RecyclerView idCircleRecycleView2;

  @NonNull
  public final TextView idResponseMessage;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final TextView tvDateVD;

  @NonNull
  public final TextView zone12GrandTotalTodate;

  @NonNull
  public final TextView zone12GrandTotalToday;

  @NonNull
  public final TextView zone1TotalTodate;

  @NonNull
  public final TextView zone1TotalToday;

  @NonNull
  public final TextView zone2TotalTodate;

  @NonNull
  public final TextView zone2TotalToday;

  /**
   * Parameters must arrive in this order, the same order as the fields. Most of them share the
   * TextView type, so a swapped pair still compiles but puts the wrong view in a field.
   */
  protected FragmentReport3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idCircleRecycleView, RecyclerView idCircleRecycleView2,
      TextView idResponseMessage, RelativeLayout loader, TextView tvDateVD,
      TextView zone12GrandTotalTodate, TextView zone12GrandTotalToday, TextView zone1TotalTodate,
      TextView zone1TotalToday, TextView zone2TotalTodate, TextView zone2TotalToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCircleRecycleView = idCircleRecycleView;
    this.idCircleRecycleView2 = idCircleRecycleView2;
    this.idResponseMessage = idResponseMessage;
    this.loader = loader;
    this.tvDateVD = tvDateVD;
    this.zone12GrandTotalTodate = zone12GrandTotalTodate;
    this.zone12GrandTotalToday = zone12GrandTotalToday;
    this.zone1TotalTodate = zone1TotalTodate;
    this.zone1TotalToday = zone1TotalToday;
    this.zone2TotalTodate = zone2TotalTodate;
    this.zone2TotalToday = zone2TotalToday;
  }

  @NonNull
  public static FragmentReport3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root can still
    // supply layout parameters, and a null root attaches nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReport3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReport3Binding>inflateInternal(inflater, R.layout.fragment_report_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReport3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, because the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReport3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReport3Binding>inflateInternal(inflater, R.layout.fragment_report_3, null, false, component);
  }

  @NonNull
  public static FragmentReport3Binding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_report_3 instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReport3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReport3Binding)bind(component, view, R.layout.fragment_report_3);
  }
}
