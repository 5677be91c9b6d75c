/*
 * Shows a Building in the item_list_office row: its name as the title, plus two lines formatted
 * from string resources with the building's filter count and room count. setBuilding stores the
 * building, sets bit 0 of mDirtyFlags and requests a rebind. executeBindings copies and clears the
 * bits under the object lock and, when either of the two bits is set, writes the three TextViews.
 * The image and content views are reachable through fields but are not written here. Instances are
 * made by the static inflate and bind methods, which verify the root tag before constructing.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.Building;

public class ItemListOfficeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // office_image and office_content are found by id into slots 4 and 5. Slots 0 to 3 are the
        // root, filter count, title and sale content, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.office_image, 4);
        sViewsWithIds.put(R.id.office_content, 5);
    }
    public final TextView filterCount;
    private final RelativeLayout mboundView0;
    public final TextView officeContent;
    public final SimpleDraweeView officeImage;
    public final TextView officeSaleContent;
    public final TextView officeTitle;
    private Building mBuilding;

    public ItemListOfficeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: four tagged views and the two id-mapped ones.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.filterCount = (TextView) bindings[1];
        this.filterCount.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.officeContent = (TextView) bindings[5];
        this.officeImage = (SimpleDraweeView) bindings[4];
        this.officeSaleContent = (TextView) bindings[3];
        this.officeSaleContent.setTag(null);
        this.officeTitle = (TextView) bindings[2];
        this.officeTitle.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass format both count lines, using 0s until a
        // building is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.building is handled; any other id returns false and leaves state alone. A value
        // of another type fails in the cast.
        switch(variableId) {
            case BR.building :
                setBuilding((Building) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBuilding(Building Building) {
        this.mBuilding = Building;
        synchronized(this) {
            // ORing keeps a full-refresh bit that is already waiting.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Building getBuilding() {
        return mBuilding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made inside the Building after it is set show only on
        // the next setBuilding or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock lets a setBuilding made during this pass set a new bit
            // and trigger its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String filterCountR = null;
        java.lang.String rentCountR = null;
        java.lang.String buildingName = null;
        int filterCount = 0;
        int roomCount = 0;
        com.wellania.searchoffice.bean.Building building = mBuilding;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null building, the name stays null and both counts stay 0. The title is
                // emptied and both lines are formatted with 0.
                if (building != null) {
                    // read building.name
                    buildingName = building.getName();
                    // read building.filterCount
                    filterCount = building.getFilterCount();
                    // read building.roomCount
                    roomCount = building.getRoomCount();
                }
            // Each count is the sole format argument of its string; for example, filterCount 5 and
            // roomCount 2 give getString(office_filter, 5) and getString(office_rent_count, 2).
            filterCountR = getRoot().getResources().getString(R.string.office_filter, filterCount);
            rentCountR = getRoot().getResources().getString(R.string.office_rent_count, roomCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // this.filterCount is the TextView field, not the int local of the same name that
            // shadows it.
            this.filterCount.setText(filterCountR);
            this.officeSaleContent.setText(rentCountR);
            this.officeTitle.setText(buildingName);
        }
    }

    public static ItemListOfficeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListOfficeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListOfficeBinding>inflate(inflater, R.layout.item_list_office, root, attachToRoot, bindingComponent);
    }

    public static ItemListOfficeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListOfficeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_list_office, null, false), bindingComponent);
    }

    public static ItemListOfficeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListOfficeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root passes. A null or different tag throws a
        // RuntimeException showing that tag.
        if (!"layout/item_list_office_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListOfficeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): building
        flag 1 (0x2L): null
    flag mapping end*/
}
