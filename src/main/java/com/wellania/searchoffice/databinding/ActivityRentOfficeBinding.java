/*
 * Wraps the rent-office form layout so callers reach its eight id-bearing views through typed
 * final fields instead of repeated lookups. The static id table gives each view id a slot in the
 * array that mapBindings fills in the constructor. The constructor casts each slot into its field,
 * tags the root with this binding and schedules a first pass. No variable is accepted, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears
 * one bit. Every inflate and bind entry point ends in the constructor, either through
 * DataBindingUtil or through bind's tag check.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.R;

public class ActivityRentOfficeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the constructor: office_rent_price goes to
        // slot 6, which becomes officeRentPrice. Slot 0 is kept for the root view, so the array
        // needs nine entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_office_area, 1);
        sViewsWithIds.put(R.id.office_area, 2);
        sViewsWithIds.put(R.id.select_office_circle, 3);
        sViewsWithIds.put(R.id.office_circle, 4);
        sViewsWithIds.put(R.id.office_rent_area, 5);
        sViewsWithIds.put(R.id.office_rent_price, 6);
        sViewsWithIds.put(R.id.office_name, 7);
        sViewsWithIds.put(R.id.confirm_commit, 8);
    }
    // views
    public final android.widget.Button confirmCommit;
    private final android.widget.ScrollView mboundView0;
    public final android.widget.TextView officeArea;
    public final android.widget.TextView officeCircle;
    public final android.widget.EditText officeName;
    public final android.widget.EditText officeRentArea;
    public final android.widget.EditText officeRentPrice;
    public final android.widget.RelativeLayout selectOfficeArea;
    public final android.widget.RelativeLayout selectOfficeCircle;

    public ActivityRentOfficeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count 9 must cover slots 0 to 8, because the casts below read each of them.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast assumes the view with that id has this widget type; any other type fails here
        // with ClassCastException.
        this.confirmCommit = (android.widget.Button) bindings[8];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.officeArea = (android.widget.TextView) bindings[2];
        this.officeCircle = (android.widget.TextView) bindings[4];
        this.officeName = (android.widget.EditText) bindings[7];
        this.officeRentArea = (android.widget.EditText) bindings[5];
        this.officeRentPrice = (android.widget.EditText) bindings[6];
        this.selectOfficeArea = (android.widget.RelativeLayout) bindings[1];
        this.selectOfficeCircle = (android.widget.RelativeLayout) bindings[3];
        // Stores this binding on the root view so DataBindingUtil can hand back the same binding
        // for that view later.
        setRootTag(root);
        // Runs last so the first pass is scheduled only after every field is set.
        invalidateAll();
    }

    /**
     * Starts with all bits set, so the binding reports pending work from the moment it is created;
     * invalidateAll narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; the flag is written first so that pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so callers get false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock is the whole pass; no view depends on data,
        // and hasPendingBindings returns false once this has run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityRentOfficeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRentOfficeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and builds this binding for it.
        return android.databinding.DataBindingUtil.<ActivityRentOfficeBinding>inflate(inflater, R.layout.activity_rent_office, root, attachToRoot, bindingComponent);
    }
    public static ActivityRentOfficeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRentOfficeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_rent_office, null, false), bindingComponent);
    }
    public static ActivityRentOfficeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRentOfficeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including one with no
        // tag, is rejected before construction.
        if (!"layout/activity_rent_office_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRentOfficeBinding(bindingComponent, view);
    }
}
