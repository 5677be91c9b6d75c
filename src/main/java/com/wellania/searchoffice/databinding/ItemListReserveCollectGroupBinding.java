/*
 * Binds one group header of the reserve and collect list, putting a single building name string
 * into a text view. setBuildingName stores the value, sets flag 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags and sets the text only if bit 0x1 or 0x2 is
 * set. The static inflate and bind helpers create an instance from the
 * item_list_reserve_collect_group layout.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ItemListReserveCollectGroupBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone, so mapBindings fills only the tagged slots.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private String mBuildingName;

    public ItemListReserveCollectGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root layout at 0 and the name text view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tag was needed only to find this view during mapBindings, so it is cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask checked in executeBindings, so a full invalidation
                // always rewrites the text.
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

    /**
     * Only the building name id is accepted; every other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.buildingName == variableId) {
            setBuildingName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock and the flag after it, so a bind that sees the flag
     * also reads the new name.
     */
    public void setBuildingName(String BuildingName) {
        this.mBuildingName = BuildingName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getBuildingName() {
        return mBuildingName;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a concurrent setter's bit
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buildingName = mBuildingName;

        // For example, after setBuildingName the flags are 0x1, and 0x1 & 0x3 is 1, so the text is
        // set; a null name is passed straight to setText.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(buildingName);
        }
    }

    public static ItemListReserveCollectGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListReserveCollectGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_list_reserve_collect_group, root, attachToRoot, bindingComponent);
    }
    public static ItemListReserveCollectGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListReserveCollectGroupBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_list_reserve_collect_group, null, false), bindingComponent);
    }
    public static ItemListReserveCollectGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListReserveCollectGroupBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted; any other view throws a
        // RuntimeException quoting its tag.
        if (!"layout/item_list_reserve_collect_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListReserveCollectGroupBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buildingName
        flag 1 (0x2L): null
    flag mapping end*/
}
