/*
 * Holds the views of the fragment_report_1 layout as public final fields: 28 TextViews, three
 * Buttons, an ImageView and a RelativeLayout. A subclass constructor passes all of them at once
 * with the root view and the count of observed local fields; afterwards no field can be replaced.
 */
package com.selbetia.icplcc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The fields ending in V and sShiftTons show the day before; sShiftTractor, sShiftTruck,
 * sShiftBCart and sShiftTCart show the selected shift.
 */
public abstract class FragmentReport1Binding extends ViewDataBinding {
  /**
   * idResponseMessage is the only TextView outside the s-prefixed group.
   */
  @NonNull
  public final TextView idResponseMessage;

  @NonNull
  public final ImageView imageLogo;

  /**
   * A RelativeLayout, not a ProgressBar: changing its visibility shows or hides everything inside
   * it.
   */
  @NonNull
  public final RelativeLayout loader;

  /**
   * s1Hour through s8Hour are eight separate fields, not an array, so code that fills them must
   * name each one.
   */
  @NonNull
  public final TextView s1Hour;

  @NonNull
  public final TextView s2Hour;

  @NonNull
  public final TextView s3Hour;

  @NonNull
  public final TextView s4Hour;

  @NonNull
  public final TextView s5Hour;

  @NonNull
  public final TextView s6Hour;

  @NonNull
  public final TextView s7Hour;

  @NonNull
  public final TextView s8Hour;

  @NonNull
  public final TextView sCropDay;

  @NonNull
  public final TextView sCrushDay;

  @NonNull
  public final TextView sDateR1;

  @NonNull
  public final TextView sShiftA;

  /**
   * sShiftATitle, sShiftBTitle and sShiftCTitle are the only Buttons here; the other shift fields
   * are TextViews.
   */
  @NonNull
  public final Button sShiftATitle;

  @NonNull
  public final TextView sShiftB;

  @NonNull
  public final TextView sShiftBCart;

  @NonNull
  public final TextView sShiftBCartV;

  @NonNull
  public final Button sShiftBTitle;

  @NonNull
  public final TextView sShiftC;

  @NonNull
  public final Button sShiftCTitle;

  @NonNull
  public final TextView sShiftR1;

  @NonNull
  public final TextView sShiftTCart;

  @NonNull
  public final TextView sShiftTCartV;

  @NonNull
  public final TextView sShiftTodate;

  @NonNull
  public final TextView sShiftToday;

  @NonNull
  public final TextView sShiftTons;

  @NonNull
  public final TextView sShiftTractor;

  @NonNull
  public final TextView sShiftTractorV;

  @NonNull
  public final TextView sShiftTruck;

  @NonNull
  public final TextView sShiftTruckV;

  @NonNull
  public final TextView sTimeR1;

  /**
   * Parameters follow alphabetical field order, and 28 of them are TextView, so two swapped
   * TextView arguments still compile but show each value in the other's place.
   */
  protected FragmentReport1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idResponseMessage, ImageView imageLogo, RelativeLayout loader, TextView s1Hour,
      TextView s2Hour, TextView s3Hour, TextView s4Hour, TextView s5Hour, TextView s6Hour,
      TextView s7Hour, TextView s8Hour, TextView sCropDay, TextView sCrushDay, TextView sDateR1,
      TextView sShiftA, Button sShiftATitle, TextView sShiftB, TextView sShiftBCart,
      TextView sShiftBCartV, Button sShiftBTitle, TextView sShiftC, Button sShiftCTitle,
      TextView sShiftR1, TextView sShiftTCart, TextView sShiftTCartV, TextView sShiftTodate,
      TextView sShiftToday, TextView sShiftTons, TextView sShiftTractor, TextView sShiftTractorV,
      TextView sShiftTruck, TextView sShiftTruckV, TextView sTimeR1) {
    // The super call must come first; ViewDataBinding keeps the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.idResponseMessage = idResponseMessage;
    this.imageLogo = imageLogo;
    this.loader = loader;
    this.s1Hour = s1Hour;
    this.s2Hour = s2Hour;
    this.s3Hour = s3Hour;
    this.s4Hour = s4Hour;
    this.s5Hour = s5Hour;
    this.s6Hour = s6Hour;
    this.s7Hour = s7Hour;
    this.s8Hour = s8Hour;
    this.sCropDay = sCropDay;
    this.sCrushDay = sCrushDay;
    this.sDateR1 = sDateR1;
    this.sShiftA = sShiftA;
    this.sShiftATitle = sShiftATitle;
    this.sShiftB = sShiftB;
    this.sShiftBCart = sShiftBCart;
    this.sShiftBCartV = sShiftBCartV;
    this.sShiftBTitle = sShiftBTitle;
    this.sShiftC = sShiftC;
    this.sShiftCTitle = sShiftCTitle;
    this.sShiftR1 = sShiftR1;
    this.sShiftTCart = sShiftTCart;
    this.sShiftTCartV = sShiftTCartV;
    this.sShiftTodate = sShiftTodate;
    this.sShiftToday = sShiftToday;
    this.sShiftTons = sShiftTons;
    this.sShiftTractor = sShiftTractor;
    this.sShiftTractorV = sShiftTractorV;
    this.sShiftTruck = sShiftTruck;
    this.sShiftTruckV = sShiftTruckV;
    // @NonNull is not checked at runtime, so a null argument would be stored as is.
    this.sTimeR1 = sTimeR1;
  }
}
