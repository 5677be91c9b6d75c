/*
 * Binds the item_office_detail_traffic layout to one string, which is copied unchanged into the
 * trafficDes text view. The title and a radio group with bus, subway and train buttons are only
 * exposed as fields for callers to handle. setTrafficDes or setVariable stores the string, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings then
 * takes and clears the bits under the instance lock and rewrites the text if either bit was set.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ItemOfficeDetailTrafficBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2–6. Slot 0 (the root layout) and slot 1 (the description text) are
     * found through binding tags, so they have no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.trafficTitle, 2);
        sViewsWithIds.put(R.id.trafficRg, 3);
        sViewsWithIds.put(R.id.trafficBus, 4);
        sViewsWithIds.put(R.id.traffic_subway, 5);
        sViewsWithIds.put(R.id.traffic_train, 6);
    }
    // views
    private final LinearLayout trafficLayout;
    public final android.widget.RadioButton trafficBus;
    public final android.widget.TextView trafficDes;
    public final android.widget.RadioGroup trafficRg;
    public final android.widget.RadioButton trafficSubway;
    public final android.widget.TextView trafficTitle;
    public final android.widget.RadioButton trafficTrain;
    // variables
    private String mTrafficDes;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2, so a fresh
     * binding always reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ItemOfficeDetailTrafficBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, one for each view field, and the constructor casts each slot to its type
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.trafficLayout = (android.widget.LinearLayout) bindings[0];
        this.trafficBus = (android.widget.RadioButton) bindings[4];
        this.trafficDes = (android.widget.TextView) bindings[1];
        // Removes the binding tag that mapBindings used to find this text view.
        this.trafficDes.setTag(null);
        this.trafficRg = (android.widget.RadioGroup) bindings[3];
        this.trafficSubway = (android.widget.RadioButton) bindings[5];
        this.trafficTitle = (android.widget.TextView) bindings[2];
        this.trafficTrain = (android.widget.RadioButton) bindings[6];
        setRootTag(root);
        // Schedules a first pass. If no description was set by then, null is written, which leaves
        // the text view empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, because the 0x3 test in executeBindings treats
                // 0x2 as covering it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.trafficDes :
                // A null value is passed through as null; an object that is not a String throws
                // ClassCastException here.
                setTrafficDes((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTrafficDes(String TrafficDes) {
        this.mTrafficDes = TrafficDes;
        synchronized(this) {
            // Example: setTrafficDes("x") with the flags at 0 gives 0x1, and the next pass sees
            // 0x1 & 0x3 = 1 and sets the text to "x".
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getTrafficDes() {
        return mTrafficDes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes are never reported as requiring a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a bit set by a setter after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the value checked and the value written in this pass are the
        // same.
        java.lang.String trafficDes = mTrafficDes;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null description empties the text view rather than leaving the old text.
            this.trafficDes.setText(trafficDes);
        }
    }
    public static ItemOfficeDetailTrafficBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailTrafficBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil, attaching to it only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemOfficeDetailTrafficBinding>inflate(inflater, com.wellania.searchoffice.R.layout.item_office_detail_traffic, root, attachToRoot, bindingComponent);
    }
    public static ItemOfficeDetailTrafficBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailTrafficBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind so that the layout tag is
        // checked.
        return bind(inflater.inflate(com.wellania.searchoffice.R.layout.item_office_detail_traffic, null, false), bindingComponent);
    }
    public static ItemOfficeDetailTrafficBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailTrafficBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's tag, and puts the actual tag in
        // the exception message.
        if (!"layout/item_office_detail_traffic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeDetailTrafficBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): trafficDes
        flag 1 (0x2L): null
    flag mapping end*/
}
