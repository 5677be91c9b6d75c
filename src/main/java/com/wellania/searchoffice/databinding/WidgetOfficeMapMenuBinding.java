/*
 * Holds direct references to the views of the widget_office_map_menu layout, so callers can reach
 * the city label, search box, rotate button and filter menus without looking them up. The static
 * inflate and bind methods create an instance, and the constructor resolves every view once
 * through mapBindings. The dirty-flag methods keep the binding lifecycle running even though the
 * layout declares no variables, so a rebind only clears the flags.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellania.searchoffice.R;

public class WidgetOfficeMapMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root view, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cityName, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.rotate, 3);
        sViewsWithIds.put(R.id.filterMenus, 4);
        sViewsWithIds.put(R.id.menu_area_size, 5);
        sViewsWithIds.put(R.id.menu_price, 6);
        sViewsWithIds.put(R.id.menu_others, 7);
    }

    public final TextView cityName;
    public final LinearLayout filterMenus;
    public final LinearLayout filterMenusContainer;
    public final TextView menuAreaSize;
    public final TextView menuOthers;
    public final TextView menuPrice;
    public final ImageButton rotate;
    public final EditText search;
    /**
     * Starts with every bit set, so a new binding reports pending work until its first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public WidgetOfficeMapMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at index 0 plus the seven ids above, so the casts below must keep
        // these exact indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cityName = (TextView) bindings[1];
        this.filterMenus = (LinearLayout) bindings[4];
        this.filterMenusContainer = (LinearLayout) bindings[0];
        this.menuAreaSize = (TextView) bindings[5];
        this.menuOthers = (TextView) bindings[7];
        this.menuPrice = (TextView) bindings[6];
        this.rotate = (ImageButton) bindings[3];
        this.search = (EditText) bindings[2];
        // Tags the root with this binding so it can be found again from the view; invalidateAll
        // then schedules the first rebind, which has nothing to apply.
        setRootTag(root);
        invalidateAll();
    }

    public static WidgetOfficeMapMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetOfficeMapMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WidgetOfficeMapMenuBinding>inflate(inflater, R.layout.widget_office_map_menu, root, attachToRoot, bindingComponent);
    }

    public static WidgetOfficeMapMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetOfficeMapMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root gets no layout params from a container
        // until the caller adds it to one.
        return bind(inflater.inflate(R.layout.widget_office_map_menu, null, false), bindingComponent);
    }

    public static WidgetOfficeMapMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetOfficeMapMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding gives this layout; a view from another
        // layout fails here rather than at the casts in the constructor.
        if (!"layout/widget_office_map_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetOfficeMapMenuBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, because there are no variables or observed fields to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the same lock that invalidateAll takes, so a
            // request made during a rebind is not lost; nothing is applied because no expressions
            // are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
