/*
 * Wraps the item_top_discover layout, exposing its two groups of views, each a relative layout
 * with an image and a text, as fields for callers to set up directly. It has no bound variables,
 * so setVariable accepts nothing and executeBindings changes no view. The only state is a dirty
 * flag: invalidateAll sets bit 0x1, and a pass clears it under the instance lock, which is all
 * that hasPendingBindings reports on.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellania.searchoffice.R;

public class ItemTopDiscoverBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1–6. Slot 0, the root linear layout, is found through its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.apply_rl, 1);
        sViewsWithIds.put(R.id.apply_image, 2);
        sViewsWithIds.put(R.id.apply_text, 3);
        sViewsWithIds.put(R.id.put_rl, 4);
        sViewsWithIds.put(R.id.put_image, 5);
        sViewsWithIds.put(R.id.put_text, 6);
    }
    // views
    public final android.widget.ImageView applyImage;
    public final android.widget.RelativeLayout applyRl;
    public final android.widget.TextView applyText;
    private final LinearLayout discoverLayout;
    public final android.widget.ImageView putImage;
    public final android.widget.RelativeLayout putRl;
    public final android.widget.TextView putText;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemTopDiscoverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.applyImage = (android.widget.ImageView) bindings[2];
        this.applyRl = (android.widget.RelativeLayout) bindings[1];
        this.applyText = (android.widget.TextView) bindings[3];
        this.discoverLayout = (android.widget.LinearLayout) bindings[0];
        this.putImage = (android.widget.ImageView) bindings[5];
        this.putRl = (android.widget.RelativeLayout) bindings[4];
        this.putText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Requests a pass whose only effect is to clear the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here bit 0x1 means full invalidation, because there is no variable that needs a
                // bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass runs, and again after each invalidateAll
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so setting a variable on this binding never has any
        // effect.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is bound, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is written, and afterwards
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemTopDiscoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTopDiscoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil under the given parent, attaching the view only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemTopDiscoverBinding>inflate(inflater, com.wellania.searchoffice.R.layout.item_top_discover, root, attachToRoot, bindingComponent);
    }
    public static ItemTopDiscoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTopDiscoverBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind, which checks its tag.
        return bind(inflater.inflate(com.wellania.searchoffice.R.layout.item_top_discover, null, false), bindingComponent);
    }
    public static ItemTopDiscoverBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTopDiscoverBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any view not tagged with exactly this layout's tag is rejected with a RuntimeException
        // that includes the actual tag.
        if (!"layout/item_top_discover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTopDiscoverBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
