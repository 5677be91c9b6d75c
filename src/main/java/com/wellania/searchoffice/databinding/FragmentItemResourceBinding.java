/*
 * Holds typed references to the views of the fragment_item_resource layout: a divider view and two
 * relative layouts for room demand and room apply. The binding has no variables and observes no
 * fields, so the dirty flag set in the constructor is simply cleared by the first binding pass.
 * Callers create it through inflate or bind, which verify the root tag before constructing.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.R;

public class FragmentItemResourceBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fixed slots for the views with ids: line at 1, demand at 2, apply at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.room_demand, 2);
        sViewsWithIds.put(R.id.room_apply, 3);
    }
    // views
    public final android.view.View line;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout roomApply;
    public final android.widget.RelativeLayout roomDemand;

    public FragmentItemResourceBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at index 0 and the three views with ids after it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.line = (android.view.View) bindings[1];
        // The root is a LinearLayout kept private; the base class getRoot returns it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.roomApply = (android.widget.RelativeLayout) bindings[3];
        this.roomDemand = (android.widget.RelativeLayout) bindings[2];
        setRootTag(root);
        // Leaves bit 0x1 set, so a binding pass is pending right after construction.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used, always under this object's lock. The -1 start value does not survive
     * the constructor.
     */
    private long mDirtyFlags = -1L;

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
            // Reports pending work until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable belongs to this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen in one locked step. Nothing else is done because no view
            // value depends on data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentItemResourceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentItemResourceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and builds the binding, attaching the view only if
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentItemResourceBinding>inflate(inflater, R.layout.fragment_item_resource, root, attachToRoot, bindingComponent);
    }
    public static FragmentItemResourceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentItemResourceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated detached, then handed to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_item_resource, null, false), bindingComponent);
    }
    public static FragmentItemResourceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentItemResourceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's root passes. Anything else throws with the tag it
        // carried.
        if (!"layout/fragment_item_resource_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentItemResourceBinding(bindingComponent, view);
    }
}
