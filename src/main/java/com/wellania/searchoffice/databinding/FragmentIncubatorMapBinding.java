/*
 * Holds references to the views of a map screen, including an included filter-menu layout that has
 * its own binding object. The layout declares no variables, so this binding does no work of its
 * own. Invalidation, pending-binding checks and binding passes are all passed on to the nested
 * menu binding. The static factories inflate or wrap a view tree and check its root tag before
 * constructing.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.wellania.searchoffice.R;

public class FragmentIncubatorMapBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 6 matches the slot count passed to mapBindings. The view in slot 0 includes
        // widget_office_map_menu, whose binding lands in slot 1 and becomes filterMenusContainer.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"widget_office_map_menu"}, new int[]{1}, new int[]{R.layout.widget_office_map_menu});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 2 to 5.
        sViewsWithIds.put(R.id.mapContainer, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.subwayBtn, 4);
        sViewsWithIds.put(R.id.locationBtn, 5);
    }

    private long mDirtyFlags = -1L;
    public final FrameLayout container;
    public final WidgetOfficeMapMenuBinding filterMenusContainer;
    public final ImageButton locationBtn;
    public final RelativeLayout mapContainer;
    public final ImageButton subwayBtn;
    public final RelativeLayout view;

    public FragmentIncubatorMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[3];
        this.filterMenusContainer = (WidgetOfficeMapMenuBinding) bindings[1];
        this.locationBtn = (ImageButton) bindings[5];
        this.mapContainer = (RelativeLayout) bindings[2];
        this.subwayBtn = (ImageButton) bindings[4];
        // Slot 0 is the root RelativeLayout itself.
        this.view = (RelativeLayout) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested menu binding is invalidated as well, so a full refresh of this screen also
        // redraws the menu.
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
        // A pending pass in the included menu counts as pending here, so executing pending
        // bindings on this object flushes the menu too.
        if (filterMenusContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared but never tested, because the only work is flushing the nested
        // menu binding.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        filterMenusContainer.executePendingBindings();
    }

    public static FragmentIncubatorMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIncubatorMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_incubator_map, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentIncubatorMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIncubatorMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_incubator_map, null, false), bindingComponent);
    }

    public static FragmentIncubatorMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIncubatorMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's root tag is rejected before construction.
        if (!"layout/fragment_incubator_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIncubatorMapBinding(bindingComponent, view);
    }
}
