/*
 * Binds one description string to the building description text view of its list item layout.
 * setDes stores the string, sets a dirty bit under the object lock and asks for a rebind.
 * executeBindings then takes and clears the bits and copies the string into the text view. The
 * other views (the more-description text, the more container and the surround-more text) are
 * exposed for callers to drive and are never written here.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ItemOfficeDetailDesBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three id-registered views are listed. Slot 0 (the root) and slot 1 (the description
     * text) are located through their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surround_more, 2);
        sViewsWithIds.put(R.id.des_more, 3);
        sViewsWithIds.put(R.id.building_more_des, 4);
    }
    // views
    public final android.widget.TextView buildingDes;
    public final android.widget.TextView buildingMoreDes;
    public final android.widget.RelativeLayout desMore;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView surroundMore;
    // variables
    private String mDes;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOfficeDetailDesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 5-slot bindings array from the inflated tree, one slot per view field.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buildingDes = (android.widget.TextView) bindings[1];
        // Frees the lookup tag once the view has been found.
        this.buildingDes.setTag(null);
        this.buildingMoreDes = (android.widget.TextView) bindings[4];
        this.desMore = (android.widget.RelativeLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.surroundMore = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the invalidate bit so the first pass writes the description even if setDes is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full rebind, and bit 0x1 marks a new description.
            mDirtyFlags = 0x2l;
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
        // Only BR.des is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        switch(variableId) {
            case BR.des :
                setDes((String) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setDes(String Des) {
        this.mDes = Des;
        synchronized(this) {
            // Marks the description as changed. The text view is updated only on the next
            // executeBindings.
            mDirtyFlags |= 0x1l;
        }
        super.requestRebind();
    }
    public String getDes() {
        return mDes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically, so a change made during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String des = mDes;

        if ((dirtyFlags & 0x3l) != 0) {

            // A null description is passed straight to setText, which shows empty text.
            this.buildingDes.setText(des);
        }
    }
    public static ItemOfficeDetailDesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailDesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficeDetailDesBinding>inflate(inflater, R.layout.item_office_detail_des, root, attachToRoot, bindingComponent);
    }
    public static ItemOfficeDetailDesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailDesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_office_detail_des, null, false), bindingComponent);
    }
    public static ItemOfficeDetailDesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailDesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's marker and throws a RuntimeException
        // naming the tag it actually found.
        if (!"layout/item_office_detail_des_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeDetailDesBinding(bindingComponent, view);
    }
}
