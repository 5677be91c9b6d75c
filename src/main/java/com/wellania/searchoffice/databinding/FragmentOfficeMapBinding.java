/*
 * Gives typed access to the fragment_office_map layout: a TextureMapView, location and subway
 * buttons, a toast placeholder, a drop menu frame and an included filter menu with its own
 * binding. No variables are declared here, so each binding call is passed on to the included menu
 * binding. A full invalidate, a pending check or a binding pass on this object therefore also
 * covers the menu. Callers get instances from inflate or bind, which check the root tag first.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.R;

public class FragmentOfficeMapBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The single include sits under the root (slot 0) and its binding goes into
        // slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"widget_office_map_menu"},
                new int[] {1},
                new int[] {R.layout.widget_office_map_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids fill slots 2 to 6, after the include's slot.
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.toast_place, 3);
        sViewsWithIds.put(R.id.locationBtn, 4);
        sViewsWithIds.put(R.id.subwayBtn, 5);
        sViewsWithIds.put(R.id.drop_mene_view, 6);
    }
    // views
    public final android.widget.FrameLayout dropMeneView;
    public final WidgetOfficeMapMenuBinding filterMenusContainer;
    public final android.widget.ImageButton locationBtn;
    public final com.baidu.mapapi.map.TextureMapView map;
    public final android.widget.ImageButton subwayBtn;
    public final android.view.View toastPlace;
    public final android.widget.RelativeLayout view;

    public FragmentOfficeMapBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slot 1 the menu binding, and slots 2 to 6 the views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dropMeneView = (android.widget.FrameLayout) bindings[6];
        // This slot holds the included layout's binding object, not a plain view.
        this.filterMenusContainer = (WidgetOfficeMapMenuBinding) bindings[1];
        this.locationBtn = (android.widget.ImageButton) bindings[4];
        this.map = (com.baidu.mapapi.map.TextureMapView) bindings[2];
        this.subwayBtn = (android.widget.ImageButton) bindings[5];
        this.toastPlace = (android.view.View) bindings[3];
        // The root RelativeLayout is exposed publicly under the field name view.
        this.view = (android.widget.RelativeLayout) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used, under this object's lock. The constructor's invalidateAll replaces the
     * -1 start value.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the menu binding dirty as well, so it is also fully rebound on the next pass.
        filterMenusContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the menu binding counts as pending here, even when this object's own
        // flag is clear.
        if (filterMenusContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copied flags are never read after the reset, since no value here depends on
            // them.
            mDirtyFlags = 0;
        }
        // Runs on every pass; the menu binding returns at once if it has nothing pending.
        filterMenusContainer.executePendingBindings();
    }

    public static FragmentOfficeMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOfficeMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and creates the binding, attaching only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentOfficeMapBinding>inflate(inflater, R.layout.fragment_office_map, root, attachToRoot, bindingComponent);
    }
    public static FragmentOfficeMapBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOfficeMapBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_office_map, null, false), bindingComponent);
    }
    public static FragmentOfficeMapBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOfficeMapBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any root not tagged as this layout's root and reports the tag found.
        if (!"layout/fragment_office_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOfficeMapBinding(bindingComponent, view);
    }
}
