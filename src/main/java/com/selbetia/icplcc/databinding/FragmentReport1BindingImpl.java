/*
 * Connects an inflated report layout to typed view references: a static table gives each view id a
 * slot number, mapBindings fills a slot array from the view tree under root, and the private
 * constructor casts each slot and hands it to the superclass. No variables or observable fields
 * are bound. The dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings
 * therefore only sets and clears one flag, read and written under a lock on this binding.
 */
package com.selbetia.icplcc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetia.icplcc.R;

public class FragmentReport1BindingImpl extends FragmentReport1Binding {

    /**
     * Null, so mapBindings resolves only the plain ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot; slots run 1 to 33, leaving slot 0 for the root, so a new view
     * needs a new slot and a larger array size in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 1);
        sViewsWithIds.put(R.id.s_date_r1, 2);
        sViewsWithIds.put(R.id.s_time_r1, 3);
        sViewsWithIds.put(R.id.id_response_message, 4);
        sViewsWithIds.put(R.id.s_shift_a_title, 5);
        sViewsWithIds.put(R.id.s_shift_b_title, 6);
        sViewsWithIds.put(R.id.s_shift_c_title, 7);
        sViewsWithIds.put(R.id.s_shift_r1, 8);
        sViewsWithIds.put(R.id.s_crop_day, 9);
        sViewsWithIds.put(R.id.s_crush_day, 10);
        sViewsWithIds.put(R.id.s_shift_a, 11);
        sViewsWithIds.put(R.id.s_shift_b, 12);
        sViewsWithIds.put(R.id.s_shift_c, 13);
        sViewsWithIds.put(R.id.s_shift_today, 14);
        sViewsWithIds.put(R.id.s_shift_todate, 15);
        sViewsWithIds.put(R.id.s1_hour, 16);
        sViewsWithIds.put(R.id.s2_hour, 17);
        sViewsWithIds.put(R.id.s3_hour, 18);
        sViewsWithIds.put(R.id.s4_hour, 19);
        sViewsWithIds.put(R.id.s5_hour, 20);
        sViewsWithIds.put(R.id.s6_hour, 21);
        sViewsWithIds.put(R.id.s7_hour, 22);
        sViewsWithIds.put(R.id.s8_hour, 23);
        sViewsWithIds.put(R.id.s_shift_tractor, 24);
        sViewsWithIds.put(R.id.s_shift_tractor_v, 25);
        sViewsWithIds.put(R.id.s_shift_truck, 26);
        sViewsWithIds.put(R.id.s_shift_truck_v, 27);
        sViewsWithIds.put(R.id.s_shift_b_cart, 28);
        sViewsWithIds.put(R.id.s_shift_b_cart_v, 29);
        sViewsWithIds.put(R.id.s_shift_t_cart, 30);
        sViewsWithIds.put(R.id.s_shift_t_cart_v, 31);
        sViewsWithIds.put(R.id.s_shift_tons, 32);
        sViewsWithIds.put(R.id.loader, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReport1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the highest slot, 33 for R.id.loader, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentReport1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and each cast must
        // match the real view: slot 33 becomes the RelativeLayout third argument and slots 5 to 7
        // must be Buttons, or creating the binding throws ClassCastException. The 0 declares no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    /**
     * Overwrites the all-ones start value of mDirtyFlags with the single bit 0x1, then schedules a
     * rebind pass that ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing, since this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, it only resets mDirtyFlags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
