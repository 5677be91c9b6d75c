/*
 * Binds one city row of a city selection list, showing a city name string in one text view next to
 * an unbound title view. setCityName stores the string, sets flag 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags and rewrites the name when bit 0x1 or 0x2 is
 * set. Static inflate and bind helpers create an instance from the item_location_city_select
 * layout.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ItemLocationCitySelectBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view has an id but no binding expression, so it is placed in slot 2 through
        // this id map.
        sViewsWithIds.put(R.id.select_title, 2);
    }
    // views
    public final android.widget.TextView cityName;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView selectTitle;
    // variables
    private String mCityName;

    public ItemLocationCitySelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root layout at 0, the bound city name at 1 and the id-only title at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cityName = (android.widget.TextView) bindings[1];
        // Only the bound view's lookup tag is cleared; the title view is found by id and keeps its
        // tag.
        this.cityName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.selectTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked in executeBindings, so the first bind
                // always sets the city name, even a null one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than cityName returns false, leaving the stored name and the flags as they
        // were.
        if (BR.cityName == variableId) {
            setCityName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The stored value is read later by executeBindings, so the view text changes only on the next
     * bind pass, not during this call.
     */
    public void setCityName(String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getCityName() {
        return mCityName;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a setter that races with this bind
        // from losing its update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityName = mCityName;

        // Example: after setCityName the flags are 0x1, and 0x1 & 0x3 is 1, so the text view gets
        // the new name.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cityName.setText(cityName);
        }
    }

    public static ItemLocationCitySelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLocationCitySelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_location_city_select, root, attachToRoot, bindingComponent);
    }
    public static ItemLocationCitySelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLocationCitySelectBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated unattached and then checked and bound through
        // bind.
        return bind(inflater.inflate(R.layout.item_location_city_select, null, false), bindingComponent);
    }
    public static ItemLocationCitySelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLocationCitySelectBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout is rejected with a RuntimeException before
        // any binding is created.
        if (!"layout/item_location_city_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLocationCitySelectBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityName
        flag 1 (0x2L): null
    flag mapping end*/
}
