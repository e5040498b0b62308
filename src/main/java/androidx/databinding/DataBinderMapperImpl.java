/*
 * Resolves data-binding lookups for eight layouts. getDataBinder checks the root's string tag by
 * passing it back through getLayoutId, then builds a new BindingImpl for the requested id. The two
 * switches must list the same layouts, or a layout known to only one of them either returns null
 * or always throws.
 */
package androidx.databinding;

import android.view.View;

import com.selbetia.icplcc.R;
import com.selbetia.icplcc.databinding.ActivityLoginBindingImpl;
import com.selbetia.icplcc.databinding.ActivityMainBindingImpl;
import com.selbetia.icplcc.databinding.ActivityPlantListBindingImpl;
import com.selbetia.icplcc.databinding.ActivityRegisterBindingImpl;
import com.selbetia.icplcc.databinding.ActivitySplashScreenBindingImpl;
import com.selbetia.icplcc.databinding.FragmentReport1BindingImpl;
import com.selbetia.icplcc.databinding.FragmentReport2BindingImpl;
import com.selbetia.icplcc.databinding.FragmentReport3BindingImpl;

/**
 * DataBindingUtil loads this class by name. It maps each layout to its binding, and a root tag
 * ("layout/<name>_0") back to its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns null for a layout this app does not bind. A known layout whose root lacks the
   * expected tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // Example: a root tagged layout/activity_main_0 and passed with R.layout.activity_login maps
    // to activity_main, so tagged is false. A null, non-string or unknown tag also gives false,
    // because getLayoutId then answers 0 and no resource id is 0.
    boolean tagged = tag instanceof String && getLayoutId((String) tag) == layoutId;
    ViewDataBinding binding = null;
    if (layoutId == R.layout.activity_login) {
      binding = tagged ? new ActivityLoginBindingImpl(component, view) : null;
    } else if (layoutId == R.layout.activity_main) {
      binding = tagged ? new ActivityMainBindingImpl(component, view) : null;
    } else if (layoutId == R.layout.activity_plant_list) {
      binding = tagged ? new ActivityPlantListBindingImpl(component, view) : null;
    } else if (layoutId == R.layout.activity_register) {
      binding = tagged ? new ActivityRegisterBindingImpl(component, view) : null;
    } else if (layoutId == R.layout.activity_splash_screen) {
      binding = tagged ? new ActivitySplashScreenBindingImpl(component, view) : null;
    } else if (layoutId == R.layout.fragment_report_1) {
      binding = tagged ? new FragmentReport1BindingImpl(component, view) : null;
    } else if (layoutId == R.layout.fragment_report_2) {
      binding = tagged ? new FragmentReport2BindingImpl(component, view) : null;
    } else if (layoutId == R.layout.fragment_report_3) {
      binding = tagged ? new FragmentReport3BindingImpl(component, view) : null;
    } else {
      // An unknown layout id returns null here, before the tag matters, so it never throws.
      return null;
    }
    if (binding == null) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    return binding;
  }

  /**
   * This overload gives null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is switched as the empty string, because switching on a null String throws
    // NullPointerException; the empty string matches no case and yields 0.
    switch (tag == null ? "" : tag) {
      case "layout/activity_login_0": return R.layout.activity_login;
      case "layout/activity_main_0": return R.layout.activity_main;
      case "layout/activity_plant_list_0": return R.layout.activity_plant_list;
      case "layout/activity_register_0": return R.layout.activity_register;
      case "layout/activity_splash_screen_0": return R.layout.activity_splash_screen;
      case "layout/fragment_report_1_0": return R.layout.fragment_report_1;
      case "layout/fragment_report_2_0": return R.layout.fragment_report_2;
      case "layout/fragment_report_3_0": return R.layout.fragment_report_3;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, _all; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
