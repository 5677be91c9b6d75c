/*
 * Gives typed access to the views of the fragment_incubator_list layout: a toolbar, a filter menu,
 * a block name label, a pull-to-refresh list, a not-found label and a drop menu frame. It declares
 * no binding variables, so its binding pass only clears the dirty flag and never writes to a view.
 * Instances come from the static inflate and bind methods, which check the root tag before calling
 * the constructor.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.R;

public class FragmentIncubatorListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view with an id gets a fixed slot from 1 to 6. Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.filter_menu, 2);
        sViewsWithIds.put(R.id.block_name, 3);
        sViewsWithIds.put(R.id.listView, 4);
        sViewsWithIds.put(R.id.not_found_building, 5);
        sViewsWithIds.put(R.id.drop_menu_view, 6);
    }
    // views
    public final android.widget.TextView blockName;
    public final android.widget.FrameLayout dropMenuView;
    public final android.widget.LinearLayout filterMenu;
    public final com.handmark.pulltorefresh.library.PullToRefreshListView listView;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView notFoundBuilding;
    public final android.support.v7.widget.Toolbar toolbar;

    public FragmentIncubatorListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Seven slots, the root plus the six views with ids, filled by walking the root's tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.blockName = (android.widget.TextView) bindings[3];
        this.dropMenuView = (android.widget.FrameLayout) bindings[6];
        this.filterMenu = (android.widget.LinearLayout) bindings[2];
        this.listView = (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[4];
        // The root stays private; callers reach it through the base class getRoot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.notFoundBuilding = (android.widget.TextView) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is ever set, by invalidateAll. The -1 start value is replaced in the
     * constructor.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the base class, so no change can be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flag is the whole pass. With nothing bound, no view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentIncubatorListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIncubatorListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and creates the binding. The view is
        // attached only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentIncubatorListBinding>inflate(inflater, R.layout.fragment_incubator_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentIncubatorListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIncubatorListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_incubator_list, null, false), bindingComponent);
    }
    public static FragmentIncubatorListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIncubatorListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from this layout, and the message names the tag
        // found, which may be null.
        if (!"layout/fragment_incubator_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIncubatorListBinding(bindingComponent, view);
    }
}
