/*
 * Binds the home-tab layout, which nests the home-menu layout as a child binding alongside a
 * refresh container, a scroll view, a banner, two linear containers and an image view. The static
 * block tells mapBindings to place the included menu's binding at slot 1 and plain views at slots
 * 2 to 7. Every lifecycle call is forwarded to the child: invalidateAll invalidates it,
 * hasPendingBindings also asks it, and executeBindings flushes it after clearing this binding's
 * own flag. The inflate and bind helpers produce instances, and bind checks the root tag first.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.R;

public class FragmentTabHomeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 8 matches the eight binding slots passed to mapBindings below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // Inside the root view (slot 0), one layout tagged widget_home_menu is included; its
        // binding goes to slot 1 and it is inflated from R.layout.widget_home_menu.
        sIncludes.setIncludes(0, new String[] {"widget_home_menu"},
                new int[] {1},
                new int[] {R.layout.widget_home_menu});
        // Plain views take slots 2 to 7; slot 1 is left for the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.convenientBanner, 4);
        sViewsWithIds.put(R.id.incubator_container, 5);
        sViewsWithIds.put(R.id.financial_container, 6);
        sViewsWithIds.put(R.id.gift_bag, 7);
    }
    // views
    public final com.bigkoo.convenientbanner.ConvenientBanner convenientBanner;
    public final android.widget.LinearLayout financialContainer;
    public final com.facebook.drawee.view.SimpleDraweeView giftBag;
    public final WidgetHomeMenuBinding homeMenu;
    public final android.widget.LinearLayout incubatorContainer;
    private final android.widget.RelativeLayout mboundView0;
    public final com.wellania.searchoffice.widget.ObserverScrollView scrollView;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;

    public FragmentTabHomeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 root, 1 menu binding, 2 refresh layout, 3 scroll view, 4 banner, 5 and 6
        // containers, 7 image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.convenientBanner = (com.bigkoo.convenientbanner.ConvenientBanner) bindings[4];
        this.financialContainer = (android.widget.LinearLayout) bindings[6];
        this.giftBag = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        // Slot 1 holds a binding object rather than a view, because the include registered above
        // places the nested binding there.
        this.homeMenu = (WidgetHomeMenuBinding) bindings[1];
        this.incubatorContainer = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.scrollView = (com.wellania.searchoffice.widget.ObserverScrollView) bindings[3];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 and is set to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Cascades the full refresh into the included menu, so a caller invalidating the home tab
        // also refreshes the menu.
        homeMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent can be clean while the child still has work, so the child is checked too; for
        // example a menu change alone still makes this return true.
        if (homeMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to bind, but the child's pending work is flushed in
        // the same pass.
        homeMenu.executePendingBindings();
    }

    public static FragmentTabHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with fragment_tab_home, which also inflates the included
        // menu layout.
        return android.databinding.DataBindingUtil.<FragmentTabHomeBinding>inflate(inflater, R.layout.fragment_tab_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentTabHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabHomeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_tab_home, null, false), bindingComponent);
    }
    public static FragmentTabHomeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabHomeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged layout/fragment_tab_home_0; otherwise a RuntimeException with
        // the actual tag is thrown.
        if (!"layout/fragment_tab_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabHomeBinding(bindingComponent, view);
    }
}
