/*
 * Binds the service-list layout: a toolbar, two clickable relative-layout rows and a telephone
 * text view under a linear-layout root. The constructor resolves five slots through mapBindings,
 * casts each to its field, tags the root and requests a first rebind. No variables or observable
 * fields exist, so setVariable and onFieldChange always return false, and executeBindings only
 * resets the dirty flags. Instances come from the inflate helpers or from bind, which rejects
 * views whose root tag does not match this layout.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.R;

public class FragmentServiceListBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout includes no other binding layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order below: toolbar 1, find-office row 2, rent-office row 3,
     * telephone text 4; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.find_office_rl, 2);
        sViewsWithIds.put(R.id.rent_office_rl, 3);
        sViewsWithIds.put(R.id.service_call_tel, 4);
    }
    // views
    public final android.widget.RelativeLayout findOfficeRl;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rentOfficeRl;
    public final android.widget.TextView serviceCallTel;
    public final android.support.v7.widget.Toolbar toolbar;

    public FragmentServiceListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Five slots cover indices 0 through 4; a view id missing from the inflated layout would
        // leave its slot null and the matching field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.findOfficeRl = (android.widget.RelativeLayout) bindings[2];
        // The root is kept private; callers reach it through the base class rather than this
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.rentOfficeRl = (android.widget.RelativeLayout) bindings[3];
        this.serviceCallTel = (android.widget.TextView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Begins at -1 (all bits set) and is overwritten with 0x1 by the invalidateAll call at the end
     * of the constructor.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag under the lock pairs with the copy-and-clear in executeBindings, so
            // the flag is neither lost nor read half-written.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as long as any dirty bit remains, for example right after construction
            // until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags atomically; there are no views with bound expressions to
            // update afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentServiceListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentServiceListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with fragment_service_list; attachToRoot decides whether
        // the new view is added to root.
        return android.databinding.DataBindingUtil.<FragmentServiceListBinding>inflate(inflater, R.layout.fragment_service_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentServiceListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentServiceListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflation followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_service_list, null, false), bindingComponent);
    }
    public static FragmentServiceListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentServiceListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from another layout; a null tag also fails
        // because the literal's equals(null) is false.
        if (!"layout/fragment_service_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentServiceListBinding(bindingComponent, view);
    }
}
