/*
 * Concrete binding for fragment_report_3 that only locates views. mapBindings fills a 12-slot
 * array: slot 0 holds the root RelativeLayout, and slots 1 to 11 hold the ids listed in
 * sViewsWithIds. The private constructor casts those slots into the base-class fields. The layout
 * has no variables or observed fields, so the single dirty-flag long only records whether a rebind
 * is pending. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.selbetia.icplcc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selbetia.icplcc.R;

public class FragmentReport3BindingImpl extends FragmentReport3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array and must match the index read in the
        // private constructor. For example, R.id.loader is put at 1, and bindings[1] is cast to
        // RelativeLayout for loader.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loader, 1);
        sViewsWithIds.put(R.id.tv_date_v_d, 2);
        sViewsWithIds.put(R.id.id_circle_recycle_view, 3);
        sViewsWithIds.put(R.id.zone_1_total_today, 4);
        sViewsWithIds.put(R.id.zone_1_total_todate, 5);
        sViewsWithIds.put(R.id.id_circle_recycle_view_2, 6);
        sViewsWithIds.put(R.id.zone_2_total_today, 7);
        sViewsWithIds.put(R.id.zone_2_total_todate, 8);
        sViewsWithIds.put(R.id.zone_12_grand_total_today, 9);
        sViewsWithIds.put(R.id.zone_12_grand_total_todate, 10);
        sViewsWithIds.put(R.id.id_response_message, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReport3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 mapped ids. Adding an id needs a new put and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReport3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup from that view
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use, and any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until executeBindings has cleared the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
