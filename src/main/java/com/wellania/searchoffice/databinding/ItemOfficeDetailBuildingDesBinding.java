/*
 * Binds the building description block of an office detail screen from one building detail object.
 * The name is shown in two text views, the room count through a formatted rent string, and the
 * address through the location entity. setBuilding stores the object, sets flag 0x1 and requests a
 * rebind; executeBindings later takes and clears the flags, reads the building and sets all four
 * texts together. Other views in the layout are only exposed as fields for outside code. Static
 * inflate and bind helpers create an instance from the item_office_detail_building_des layout.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ItemOfficeDetailBuildingDesBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views carry no binding expressions; their ids place them in slots 5 to 10 next
        // to the tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.building_location, 5);
        sViewsWithIds.put(R.id.per_day_price, 6);
        sViewsWithIds.put(R.id.map_detail_ll, 7);
        sViewsWithIds.put(R.id.text_location, 8);
        sViewsWithIds.put(R.id.building_des_gl, 9);
        sViewsWithIds.put(R.id.parkInfo, 10);
    }
    // views
    public final com.wellania.searchoffice.widget.GridViewNullScroll buildingDesGl;
    public final android.widget.TextView buildingLocation;
    public final android.widget.TextView buildingName;
    public final android.widget.RelativeLayout mapDetailLl;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final android.widget.TextView parkInfo;
    public final android.widget.TextView perDayPrice;
    public final android.widget.TextView textLocation;
    // variables
    private com.wellania.searchoffice.bean.BuildingDetail mBuilding;

    public ItemOfficeDetailBuildingDesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, indexes 0 to 10, match the five tagged views plus the six id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.buildingDesGl = (com.wellania.searchoffice.widget.GridViewNullScroll) bindings[9];
        this.buildingLocation = (android.widget.TextView) bindings[5];
        this.buildingName = (android.widget.TextView) bindings[1];
        // Only tagged views have their lookup tags cleared; the id-only views keep theirs.
        this.buildingName.setTag(null);
        this.mapDetailLl = (android.widget.RelativeLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.parkInfo = (android.widget.TextView) bindings[10];
        this.perDayPrice = (android.widget.TextView) bindings[6];
        this.textLocation = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation rebuilds all four texts at
                // once.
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
        // Only the building id is accepted; any other id returns false and changes nothing.
        if (BR.building == variableId) {
            setBuilding((com.wellania.searchoffice.bean.BuildingDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * One flag covers every text here, so any new building object redoes the whole block.
     */
    public void setBuilding(com.wellania.searchoffice.bean.BuildingDetail Building) {
        this.mBuilding = Building;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.wellania.searchoffice.bean.BuildingDetail getBuilding() {
        return mBuilding;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter racing with this bind
        // sets bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buildingLocationAddressJavaLangStringNull = null;
        int roomCount = 0;
        java.lang.String StringFormatRentBuildingRoomCount = null;
        com.wellania.searchoffice.bean.BuildingDetail.LocationEntity buildingGetLocation = null;
        java.lang.String buildingGetName = null;
        com.wellania.searchoffice.bean.BuildingDetail building = mBuilding;

        // Both checks use the same 0x3 mask, so the values are computed only when they are about
        // to be applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null building the name and location stay null and the room count stays 0.
                if (building != null) {
                    // read building.getLocation()
                    buildingGetLocation = building.getLocation();
                    // read building.getName()
                    buildingGetName = building.getName();
                    // read building.getRoomCount()
                    roomCount = building.getRoomCount();
                }
                // read building.getLocation().getAddress()
                buildingLocationAddressJavaLangStringNull = ((buildingGetLocation) == null) ? (null) : (buildingGetLocation.getAddress());


                // read @string/rent_building:building.getRoomCount()
                StringFormatRentBuildingRoomCount = getRoot().getResources().getString(R.string.rent_building, new java.lang.Object[]{roomCount});
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buildingName.setText(buildingGetName);
            this.mboundView2.setText(StringFormatRentBuildingRoomCount);
            // The same name value is written to both buildingName and mboundView3, so the two
            // views always show identical text.
            this.mboundView3.setText(buildingGetName);
            this.mboundView4.setText(buildingLocationAddressJavaLangStringNull);
        }
    }

    public static ItemOfficeDetailBuildingDesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailBuildingDesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_office_detail_building_des, root, attachToRoot, bindingComponent);
    }
    public static ItemOfficeDetailBuildingDesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailBuildingDesBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated unattached and handed to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.item_office_detail_building_des, null, false), bindingComponent);
    }
    public static ItemOfficeDetailBuildingDesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailBuildingDesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/item_office_detail_building_des_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeDetailBuildingDesBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): building
        flag 1 (0x2L): null
    flag mapping end*/
}
