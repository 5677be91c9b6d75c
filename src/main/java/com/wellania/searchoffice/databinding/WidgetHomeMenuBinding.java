/*
 * Exposes the views of a widget_home_menu layout: the root RelativeLayout as homeMenuRl, a
 * RelativeLayout locationBtnRl, and two text views, locationBtn and searchBuilding. It declares no
 * variables, so callers set text and listeners on these fields themselves, and the binding pass
 * only clears the dirty flag. Every inflate and bind overload ends in the constructor, which maps
 * the hierarchy, stores the four views and requests a first rebind.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.R;

public class WidgetHomeMenuBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order is locationBtn_rl 1, locationBtn 2 and search_building 3, with the root always in
     * slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locationBtn_rl, 1);
        sViewsWithIds.put(R.id.locationBtn, 2);
        sViewsWithIds.put(R.id.search_building, 3);
    }
    // views
    public final android.widget.RelativeLayout homeMenuRl;
    public final android.widget.TextView locationBtn;
    public final android.widget.RelativeLayout locationBtnRl;
    public final android.widget.TextView searchBuilding;

    public WidgetHomeMenuBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.homeMenuRl = (android.widget.RelativeLayout) bindings[0];
        // Slot 2 is locationBtn and slot 1 is locationBtnRl; the casts must follow sViewsWithIds
        // rather than field order.
        this.locationBtn = (android.widget.TextView) bindings[2];
        this.locationBtnRl = (android.widget.RelativeLayout) bindings[1];
        this.searchBuilding = (android.widget.TextView) bindings[3];
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set before invalidateAll runs; after it only 0x1 remains until executeBindings
     * clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is declared, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock; nothing in this layout is bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static WidgetHomeMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetHomeMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WidgetHomeMenuBinding>inflate(inflater, R.layout.widget_home_menu, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and inflates with no parent.
     */
    public static WidgetHomeMenuBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetHomeMenuBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_home_menu, null, false), bindingComponent);
    }
    public static WidgetHomeMenuBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetHomeMenuBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the tag is null or belongs to another layout.
        if (!"layout/widget_home_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetHomeMenuBinding(bindingComponent, view);
    }
}
