/*
 * Declares the view fields of one report layout as public final references that a subclass
 * supplies once, through the protected constructor; the class sets no view contents itself.
 */
package com.selbetia.icplcc.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReport2Binding extends ViewDataBinding {
  /**
   * dtdR1 to dtdR6 and dtdtR1 to dtdtR6 form two matching groups of six TextViews.
   */
  @NonNull
  public final TextView dtdR1;

  @NonNull
  public final TextView dtdR2;

  @NonNull
  public final TextView dtdR3;

  @NonNull
  public final TextView dtdR4;

  @NonNull
  public final TextView dtdR5;

  @NonNull
  public final TextView dtdR6;

  @NonNull
  public final TextView dtdtR1;

  @NonNull
  public final TextView dtdtR2;

  @NonNull
  public final TextView dtdtR3;

  @NonNull
  public final TextView dtdtR4;

  @NonNull
  public final TextView dtdtR5;

  @NonNull
  public final TextView dtdtR6;

  @NonNull
  public final TextView idResponseMessage;

  /**
   * loader is the only field that is not a TextView; it is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout loader;

  /**
   * tdR1 to tdR7 and tdtR1 to tdtR7 are two groups of seven, one row more than the dtd groups.
   */
  @NonNull
  public final TextView tdR1;

  @NonNull
  public final TextView tdR2;

  @NonNull
  public final TextView tdR3;

  @NonNull
  public final TextView tdR4;

  @NonNull
  public final TextView tdR5;

  @NonNull
  public final TextView tdR6;

  @NonNull
  public final TextView tdR7;

  @NonNull
  public final TextView tdtR1;

  @NonNull
  public final TextView tdtR2;

  @NonNull
  public final TextView tdtR3;

  @NonNull
  public final TextView tdtR4;

  @NonNull
  public final TextView tdtR5;

  @NonNull
  public final TextView tdtR6;

  @NonNull
  public final TextView tdtR7;

  @NonNull
  public final TextView tvDateVD;

  /**
   * Parameters run in alphabetical field-name order, from dtdR1 to tvDateVD; a subclass must pass
   * its views in exactly this order, since two TextViews swapped by mistake still compile and
   * silently bind the wrong view.
   */
  protected FragmentReport2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dtdR1, TextView dtdR2, TextView dtdR3, TextView dtdR4, TextView dtdR5,
      TextView dtdR6, TextView dtdtR1, TextView dtdtR2, TextView dtdtR3, TextView dtdtR4,
      TextView dtdtR5, TextView dtdtR6, TextView idResponseMessage, RelativeLayout loader,
      TextView tdR1, TextView tdR2, TextView tdR3, TextView tdR4, TextView tdR5, TextView tdR6,
      TextView tdR7, TextView tdtR1, TextView tdtR2, TextView tdtR3, TextView tdtR4, TextView tdtR5,
      TextView tdtR6, TextView tdtR7, TextView tvDateVD) {
    // The superclass constructor runs first, so every field here is still null while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.dtdR1 = dtdR1;
    this.dtdR2 = dtdR2;
    this.dtdR3 = dtdR3;
    this.dtdR4 = dtdR4;
    this.dtdR5 = dtdR5;
    this.dtdR6 = dtdR6;
    this.dtdtR1 = dtdtR1;
    this.dtdtR2 = dtdtR2;
    this.dtdtR3 = dtdtR3;
    this.dtdtR4 = dtdtR4;
    this.dtdtR5 = dtdtR5;
    this.dtdtR6 = dtdtR6;
    this.idResponseMessage = idResponseMessage;
    this.loader = loader;
    this.tdR1 = tdR1;
    this.tdR2 = tdR2;
    this.tdR3 = tdR3;
    this.tdR4 = tdR4;
    this.tdR5 = tdR5;
    this.tdR6 = tdR6;
    this.tdR7 = tdR7;
    this.tdtR1 = tdtR1;
    this.tdtR2 = tdtR2;
    this.tdtR3 = tdtR3;
    this.tdtR4 = tdtR4;
    this.tdtR5 = tdtR5;
    this.tdtR6 = tdtR6;
    this.tdtR7 = tdtR7;
    this.tvDateVD = tvDateVD;
  }
}
