/*
 * Gives typed access to the views of the activity_building_surround layout: a root RelativeLayout
 * holding a RadioGroup and six RadioButtons, each located once by mapBindings and kept in a public
 * final field. Every static inflate and bind factory ends in the constructor, either through
 * DataBindingUtil or through bind after a plain LayoutInflater inflate. There are no variables or
 * observed fields, so the dirty flag only records that a first pass is pending, and
 * executeBindings clears it without touching any view.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.wellania.searchoffice.R;

public class ActivityBuildingSurroundBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the seven ids
     * take slots 1 through 7 and mapBindings is asked for 8 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.surround_radio, 1);
        sViewsWithIds.put(R.id.surround_canteen, 2);
        sViewsWithIds.put(R.id.surround_bus, 3);
        sViewsWithIds.put(R.id.surround_subway, 4);
        sViewsWithIds.put(R.id.surround_bank, 5);
        sViewsWithIds.put(R.id.surround_hotel, 6);
        sViewsWithIds.put(R.id.surround_fitness, 7);
    }
    // views
    public final RadioButton surroundBank;
    public final RadioButton surroundBus;
    public final RadioButton surroundCanteen;
    public final RadioButton surroundFitness;
    public final RadioButton surroundHotel;
    public final RadioGroup surroundRadio;
    public final RadioButton surroundSubway;
    // the root element
    private final RelativeLayout rootView;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityBuildingSurroundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single walk of the view tree fills each slot; the casts below depend on the slot
        // numbers in sViewsWithIds, so changing one without the other breaks the mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootView = (RelativeLayout) bindings[0];
        this.surroundBank = (RadioButton) bindings[5];
        this.surroundBus = (RadioButton) bindings[3];
        this.surroundCanteen = (RadioButton) bindings[2];
        this.surroundFitness = (RadioButton) bindings[7];
        this.surroundHotel = (RadioButton) bindings[6];
        this.surroundRadio = (RadioGroup) bindings[1];
        this.surroundSubway = (RadioButton) bindings[4];
        // Tags the root view with this binding so the binding can be reached again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is read and reset under the same lock as invalidateAll, so a concurrent
            // invalidation either lands before the reset or leaves a fresh pending bit afterward.
            mDirtyFlags = 0;
        }
    }
    public static ActivityBuildingSurroundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBuildingSurroundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_building_surround, root, attachToRoot, bindingComponent);
    }
    public static ActivityBuildingSurroundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBuildingSurroundBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and the result still goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_building_surround, null, false), bindingComponent);
    }
    public static ActivityBuildingSurroundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBuildingSurroundBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must be this layout's marker string; a view from another layout, or one
        // with no tag at all, throws here.
        if (!"layout/activity_building_surround_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuildingSurroundBinding(bindingComponent, view);
    }
}
