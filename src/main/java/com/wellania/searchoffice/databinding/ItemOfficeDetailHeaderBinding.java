/*
 * Fills the building detail header from one BuildingDetail: its name, the area and block names
 * from its location, and a room count formatted through a string resource. setBuilding stores the
 * object, sets a dirty bit under the object lock and asks for a rebind. executeBindings then takes
 * and clears the bits and walks building, then location, then block and area, with a null check at
 * each step, before writing the four bound text views together. The banner, default image, price,
 * location and line views are exposed for callers to drive and are never written here.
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

public class ItemOfficeDetailHeaderBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the nine id-registered views to slots 5 to 13. Slots 1 to 4 (name, area, block and
     * total office texts) are located by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_img, 5);
        sViewsWithIds.put(R.id.convenientBanner, 6);
        sViewsWithIds.put(R.id.building_des_item, 7);
        sViewsWithIds.put(R.id.building_name, 8);
        sViewsWithIds.put(R.id.location, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.building_price, 12);
        sViewsWithIds.put(R.id.priceUnit, 13);
    }
    // views
    public final android.widget.TextView buildingArea;
    public final android.widget.TextView buildingBlock;
    public final android.widget.RelativeLayout buildingDesItem;
    public final android.widget.RelativeLayout buildingName;
    public final android.widget.TextView buildingPrice;
    public final android.widget.TextView buildingTotalOffice;
    public final com.bigkoo.convenientbanner.ConvenientBanner convenientBanner;
    public final android.widget.ImageView defaultImg;
    public final android.view.View line1;
    public final android.view.View line2;
    public final android.widget.RelativeLayout location;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows the building name. It is distinct from buildingName, which is the RelativeLayout
     * container.
     */
    private final android.widget.TextView buildingNameText;
    public final android.widget.TextView priceUnit;
    // variables
    private com.wellania.searchoffice.bean.BuildingDetail mBuilding;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOfficeDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 14-slot bindings array: the root at 0, tagged texts at 1 to 4, and id-registered
        // views at 5 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.buildingArea = (android.widget.TextView) bindings[2];
        // Clears the lookup tag once the view has been found.
        this.buildingArea.setTag(null);
        this.buildingBlock = (android.widget.TextView) bindings[3];
        this.buildingBlock.setTag(null);
        this.buildingDesItem = (android.widget.RelativeLayout) bindings[7];
        this.buildingName = (android.widget.RelativeLayout) bindings[8];
        this.buildingPrice = (android.widget.TextView) bindings[12];
        this.buildingTotalOffice = (android.widget.TextView) bindings[4];
        this.buildingTotalOffice.setTag(null);
        this.convenientBanner = (com.bigkoo.convenientbanner.ConvenientBanner) bindings[6];
        this.defaultImg = (android.widget.ImageView) bindings[5];
        this.line1 = (android.view.View) bindings[10];
        this.line2 = (android.view.View) bindings[11];
        this.location = (android.widget.RelativeLayout) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.buildingNameText = (android.widget.TextView) bindings[1];
        this.buildingNameText.setTag(null);
        this.priceUnit = (android.widget.TextView) bindings[13];
        setRootTag(root);
        // Sets the invalidate bit so every header text is written on the first pass, even before a
        // building is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full rebind, and bit 0x1 marks a new building. Assigning here drops
            // any other pending bits.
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
        // Only BR.building is handled. Other ids return false without any effect.
        boolean variableSet = true;
        switch(variableId) {
            case BR.building :
                setBuilding((com.wellania.searchoffice.bean.BuildingDetail) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setBuilding(com.wellania.searchoffice.bean.BuildingDetail Building) {
        this.mBuilding = Building;
        synchronized(this) {
            // Records the change only. The texts are written later by executeBindings.
            mDirtyFlags |= 0x1l;
        }
        super.requestRebind();
    }
    public com.wellania.searchoffice.bean.BuildingDetail getBuilding() {
        return mBuilding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically, so a setBuilding call during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buildingAreaName = null;
        java.lang.String buildingBlockName = null;
        java.lang.String buildingName = null;
        com.wellania.searchoffice.bean.BuildingDetail.LocationEntity.BlockEntity locationBlock = null;
        com.wellania.searchoffice.bean.BuildingDetail.LocationEntity location = null;
        com.wellania.searchoffice.bean.BuildingDetail.LocationEntity.AreaEntity locationArea = null;
        com.wellania.searchoffice.bean.BuildingDetail building = mBuilding;
        java.lang.String buildingCount = null;
        // Stays 0 when no building is set, so the count string is still formatted, with 0.
        int buildingRoomCount = 0;

        if ((dirtyFlags & 0x3l) != 0) {

                // A null building leaves name and location null and the room count at 0.
                if (building != null) {
                    // read building.name
                    buildingName = building.getName();
                    // read building.location
                    location = building.getLocation();
                    // read building.roomCount
                    buildingRoomCount = building.getRoomCount();
                }
                // A null location, whether from a null building or a building without one, leaves
                // block and area null, so both name texts are set to empty.
                if (location != null) {
                    // read building.location.block
                    locationBlock = location.getBlock();
                    // read building.location.area
                    locationArea = location.getArea();
                }
                // read @string/building_count
                buildingCount = getRoot().getResources().getString(R.string.building_count, buildingRoomCount);
                // read building.location.block.name
                buildingBlockName = locationBlock != null ? locationBlock.getName() : null;
                // read building.location.area.name
                buildingAreaName = locationArea != null ? locationArea.getName() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {

            // All four texts are written only when bit 0x1 or 0x2 was set in the snapshot taken
            // above.
            this.buildingArea.setText(buildingAreaName);
            this.buildingBlock.setText(buildingBlockName);
            this.buildingTotalOffice.setText(buildingCount);
            this.buildingNameText.setText(buildingName);
        }
    }
    public static ItemOfficeDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficeDetailHeaderBinding>inflate(inflater, R.layout.item_office_detail_header, root, attachToRoot, bindingComponent);
    }
    public static ItemOfficeDetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_office_detail_header, null, false), bindingComponent);
    }
    public static ItemOfficeDetailHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root and throws a RuntimeException naming
        // the tag that was found.
        if (!"layout/item_office_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeDetailHeaderBinding(bindingComponent, view);
    }
}
