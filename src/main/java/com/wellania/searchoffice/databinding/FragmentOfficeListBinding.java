/*
 * Gives typed access to the fragment_office_list layout, whose root holds two included layouts,
 * each with its own binding object, alongside plain views such as the top bar, the search label,
 * the map button, the swipe-refresh container and the recycler view. This binding has no variables
 * of its own, so its work is to pass calls down to the two child bindings. invalidateAll,
 * hasPendingBindings and executeBindings each reach the filter menu binding first and the
 * empty-page binding second, so a refresh or a pending check on this object covers both children.
 * Instances come from inflate or bind after the root tag check.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.R;

public class FragmentOfficeListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 is the slot count. setIncludes says both included layouts sit under the root
        // (slot 0) and puts their bindings in slots 1 and 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"widget_office_list_menu", "empty_office_list"},
                new int[] {1, 2},
                new int[] {R.layout.widget_office_list_menu, R.layout.empty_office_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 3 to 10. Slots 1 and 2 belong to the includes.
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.search_building, 5);
        sViewsWithIds.put(R.id.btn_map, 6);
        sViewsWithIds.put(R.id.toast_place, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.drop_menu_view, 10);
    }
    // views
    public final EmptyOfficeListBinding applyPage;
    public final android.widget.ImageView back;
    public final android.widget.ImageView btnMap;
    public final android.widget.FrameLayout dropMenuView;
    public final WidgetOfficeListMenuBinding filterMenusContainer;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView searchBuilding;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final android.view.View toastPlace;
    public final android.widget.LinearLayout topBar;
    public final android.widget.RelativeLayout view;

    public FragmentOfficeListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: root, two include bindings, then eight views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Slots 1 and 2 hold binding objects for the included layouts rather than views.
        this.applyPage = (EmptyOfficeListBinding) bindings[2];
        this.back = (android.widget.ImageView) bindings[4];
        this.btnMap = (android.widget.ImageView) bindings[6];
        this.dropMenuView = (android.widget.FrameLayout) bindings[10];
        this.filterMenusContainer = (WidgetOfficeListMenuBinding) bindings[1];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.searchBuilding = (android.widget.TextView) bindings[5];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[8];
        this.toastPlace = (android.view.View) bindings[7];
        this.topBar = (android.widget.LinearLayout) bindings[3];
        // The root itself, a RelativeLayout at slot 0, is exposed publicly under the field name
        // view.
        this.view = (android.widget.RelativeLayout) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding keeps for itself.
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full refresh here also marks both included
        // layouts dirty.
        filterMenusContainer.invalidateAll();
        applyPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clean only if this binding and both children are clean. The first one with pending work
        // returns true.
        if (filterMenusContainer.hasPendingBindings()) {
            return true;
        }
        if (applyPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable belongs to this layout, so every id is refused. Variables for the included
        // layouts go through their own binding fields.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the base constructor got 0), so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The local flags are unused after the reset, since nothing here depends on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are bound on every pass, whether or not this binding had a dirty bit, and each
        // skips the work if it has nothing pending.
        filterMenusContainer.executePendingBindings();
        applyPage.executePendingBindings();
    }

    public static FragmentOfficeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOfficeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and builds this binding, including the child
        // bindings, and attaches only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentOfficeListBinding>inflate(inflater, R.layout.fragment_office_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentOfficeListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOfficeListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_office_list, null, false), bindingComponent);
    }
    public static FragmentOfficeListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOfficeListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, and the message shows the tag that was found.
        if (!"layout/fragment_office_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOfficeListBinding(bindingComponent, view);
    }
}
