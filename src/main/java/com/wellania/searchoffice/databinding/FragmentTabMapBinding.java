/*
 * Binds the map-tab layout, whose only mapped view is its frame-layout root, so there are no
 * public view fields. Construction maps a single slot, tags the root and marks the binding dirty.
 * With no variables or observed fields, the dirty flag is the only state, guarded by the instance
 * lock and cleared by each binding pass. The inflate and bind helpers create instances, and bind
 * rejects a view whose root tag does not match this layout.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.R;

public class FragmentTabMapBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Also null, because no view besides the root needs a slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;

    public FragmentTabMapBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // One slot, index 0, for the root frame layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Stores this binding on the root so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Initially -1, then 0x1 after the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single full-refresh bit under the lock before requesting a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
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
            // Clears the flags inside the lock; no views are updated.
            mDirtyFlags = 0;
        }
    }

    public static FragmentTabMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_tab_map with the given parent; attachToRoot controls attachment.
        return android.databinding.DataBindingUtil.<FragmentTabMapBinding>inflate(inflater, R.layout.fragment_tab_map, root, attachToRoot, bindingComponent);
    }
    public static FragmentTabMapBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabMapBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflation, then the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_tab_map, null, false), bindingComponent);
    }
    public static FragmentTabMapBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabMapBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only layout/fragment_tab_map_0 passes; a null tag also throws.
        if (!"layout/fragment_tab_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabMapBinding(bindingComponent, view);
    }
}
