/*
 * Fills the report binding's view fields. A static table gives each of 29 view ids a slot from 1
 * to 29, and mapBindings gathers the views under root into a 30-slot array. The private
 * constructor then casts each slot and passes it to FragmentReport2Binding in that class's
 * parameter order. Nothing is data-bound, so the dirty-flag cycle only sets and clears one value,
 * under a lock on the binding.
 */
package com.selbetia.icplcc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetia.icplcc.R;

public class FragmentReport2BindingImpl extends FragmentReport2Binding {

    /**
     * Null, so only the plain ids below are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the table order, putting each td_rN next to tdt_rN and each dtd_rN
        // next to dtdt_rN in adjacent slots; slot 0 stays free for the root.
        sViewsWithIds.put(R.id.tv_date_v_d, 1);
        sViewsWithIds.put(R.id.id_response_message, 2);
        sViewsWithIds.put(R.id.td_r1, 3);
        sViewsWithIds.put(R.id.tdt_r1, 4);
        sViewsWithIds.put(R.id.td_r2, 5);
        sViewsWithIds.put(R.id.tdt_r2, 6);
        sViewsWithIds.put(R.id.td_r3, 7);
        sViewsWithIds.put(R.id.tdt_r3, 8);
        sViewsWithIds.put(R.id.td_r4, 9);
        sViewsWithIds.put(R.id.tdt_r4, 10);
        sViewsWithIds.put(R.id.td_r5, 11);
        sViewsWithIds.put(R.id.tdt_r5, 12);
        sViewsWithIds.put(R.id.td_r6, 13);
        sViewsWithIds.put(R.id.tdt_r6, 14);
        sViewsWithIds.put(R.id.td_r7, 15);
        sViewsWithIds.put(R.id.tdt_r7, 16);
        sViewsWithIds.put(R.id.dtd_r1, 17);
        sViewsWithIds.put(R.id.dtdt_r1, 18);
        sViewsWithIds.put(R.id.dtd_r2, 19);
        sViewsWithIds.put(R.id.dtdt_r2, 20);
        sViewsWithIds.put(R.id.dtd_r3, 21);
        sViewsWithIds.put(R.id.dtdt_r3, 22);
        sViewsWithIds.put(R.id.dtd_r4, 23);
        sViewsWithIds.put(R.id.dtdt_r4, 24);
        sViewsWithIds.put(R.id.dtd_r5, 25);
        sViewsWithIds.put(R.id.dtdt_r5, 26);
        sViewsWithIds.put(R.id.dtd_r6, 27);
        sViewsWithIds.put(R.id.dtdt_r6, 28);
        sViewsWithIds.put(R.id.loader, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReport2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the highest slot, 29 for R.id.loader, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentReport2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the parent's alphabetical parameters, not slot order: dtdR1 receives
        // slot 17 (R.id.dtd_r1), dtdtR1 slot 18, and tvDateVD, last, receives slot 1; the 0
        // declares no observable fields. Swapping two TextView slots still compiles but binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root RelativeLayout, kept here rather than passed to the parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 over the all-ones start value and schedules a rebind pass ending in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here; every id is accepted without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never reports a change, matching the zero observable fields given to super.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view is updated here.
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
