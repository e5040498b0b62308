/*
 * Holds the activity_plant_list views as public final fields: two TextViews, a ProgressBar and a
 * RecyclerView, all assigned by the subclass constructor.
 */
package com.selbetia.icplcc.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPlantListBinding extends ViewDataBinding {
  @NonNull
  public final TextView idResponseMessage;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvPlantList;

  @NonNull
  public final TextView tvLebel;

  /**
   * Parameters follow alphabetical field order. idResponseMessage and tvLebel are both TextView,
   * so swapping them still compiles.
   */
  protected ActivityPlantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idResponseMessage, ProgressBar loader, RecyclerView rvPlantList, TextView tvLebel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idResponseMessage = idResponseMessage;
    this.loader = loader;
    this.rvPlantList = rvPlantList;
    this.tvLebel = tvLebel;
  }
}
