/*
 * Gives typed access to the image, text and description views of an item_list_discover layout, and
 * exposes its root RelativeLayout as serviceItem. It declares no bindable variables. All static
 * inflate and bind overloads reach the constructor, which collects the views through mapBindings,
 * tags the root and requests an initial rebind. The binding pass itself only resets the dirty
 * flag.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.R;

public class ItemListDiscoverBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids image, text and description go to array slots 1, 2 and 3. The root needs no entry
     * because mapBindings puts it in slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.description, 3);
    }
    // views
    public final android.widget.TextView description;
    public final android.widget.ImageView image;
    public final android.widget.RelativeLayout serviceItem;
    public final android.widget.TextView text;

    public ItemListDiscoverBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.description = (android.widget.TextView) bindings[3];
        this.image = (android.widget.ImageView) bindings[1];
        // Slot 0 is the root, kept here as a public field rather than a private one.
        this.serviceItem = (android.widget.RelativeLayout) bindings[0];
        this.text = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     * hasPendingBindings is therefore true from creation until the first executeBindings.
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
     * No variable id is accepted; returning false tells the caller this layout did not handle the
     * id.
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
     * Takes and clears mDirtyFlags while holding the lock. No view is written, since nothing in
     * this layout is bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Falls back to the default DataBindingComponent from DataBindingUtil when the caller supplies
     * none.
     */
    public static ItemListDiscoverBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListDiscoverBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemListDiscoverBinding>inflate(inflater, R.layout.item_list_discover, root, attachToRoot, bindingComponent);
    }
    public static ItemListDiscoverBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListDiscoverBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_list_discover, null, false), bindingComponent);
    }
    public static ItemListDiscoverBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListDiscoverBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view inflated from a different layout; the tag, including its _0 suffix, must
        // match exactly.
        if (!"layout/item_list_discover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListDiscoverBinding(bindingComponent, view);
    }
}
