/*
 * Connects the room-summary list item layout to a single Room object, copying its fitment, image
 * count, description and filter-target flag into four views. The constructor finds every view once
 * through mapBindings, then marks everything dirty. setRoom, setVariable and invalidateAll only
 * record dirty bits under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits, reads the Room in one pass and writes all four views together. The other
 * views are exposed for callers to drive directly and are never written here.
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

public class ItemOfficeDetailBuildingResourceBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array. Slots 0 to 4 are not listed
     * because those views are located by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.office_building_img_rl, 5);
        sViewsWithIds.put(R.id.office_building_img, 6);
        sViewsWithIds.put(R.id.building_total_price, 7);
        sViewsWithIds.put(R.id.total_area_size, 8);
        sViewsWithIds.put(R.id.per_day_price, 9);
        sViewsWithIds.put(R.id.office_building_collect, 10);
        sViewsWithIds.put(R.id.reserve_visit_office, 11);
        sViewsWithIds.put(R.id.room_detail_description, 12);
    }
    // views
    public final android.widget.TextView buildingTotalPrice;
    private final android.widget.TextView fitmentText;
    private final android.widget.TextView imageCountText;
    public final android.widget.ImageView officeBuildingCollect;
    public final com.android.volley.toolbox.NetworkImageView officeBuildingImg;
    public final android.widget.RelativeLayout officeBuildingImgRl;
    public final android.widget.TextView perDayPrice;
    public final android.widget.TextView reserveVisitOffice;
    public final android.widget.TextView roomDescription;
    public final android.widget.LinearLayout roomDetailDescription;
    public final android.widget.LinearLayout roomDetailItem;
    public final android.widget.TextView totalAreaSize;
    // variables
    private com.wellania.searchoffice.bean.Room mRoom;
    /**
     * Shown only when the room is a filter target and hidden (GONE) otherwise, including when no
     * Room is set.
     */
    private final android.widget.TextView filterTargetView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOfficeDetailBuildingResourceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills a 13-slot array: the root in slot 0, tagged views
        // in slots 1 to 4, and id-registered views at their indices from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.buildingTotalPrice = (android.widget.TextView) bindings[7];
        this.fitmentText = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to find this view, so the tag is free again for
        // other uses.
        this.fitmentText.setTag(null);
        this.imageCountText = (android.widget.TextView) bindings[2];
        this.imageCountText.setTag(null);
        this.officeBuildingCollect = (android.widget.ImageView) bindings[10];
        this.officeBuildingImg = (com.android.volley.toolbox.NetworkImageView) bindings[6];
        this.officeBuildingImgRl = (android.widget.RelativeLayout) bindings[5];
        this.perDayPrice = (android.widget.TextView) bindings[9];
        this.reserveVisitOffice = (android.widget.TextView) bindings[11];
        this.roomDescription = (android.widget.TextView) bindings[4];
        this.roomDescription.setTag(null);
        this.roomDetailDescription = (android.widget.LinearLayout) bindings[12];
        // Slot 0 is always the root view passed to mapBindings.
        this.roomDetailItem = (android.widget.LinearLayout) bindings[0];
        this.totalAreaSize = (android.widget.TextView) bindings[8];
        this.filterTargetView = (android.widget.TextView) bindings[3];
        this.filterTargetView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with just the invalidate bit, so the first
        // executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means "rebind everything" and bit 0x1 means "room changed". Assigning rather
            // than OR-ing drops any other pending bits.
            mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from setRoom (0x1) or invalidateAll
            // (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than BR.room, which tells the caller the layout
        // does not use that variable.
        boolean variableSet = true;
        switch(variableId) {
            case BR.room :
                setRoom((com.wellania.searchoffice.bean.Room) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setRoom(com.wellania.searchoffice.bean.Room Room) {
        this.mRoom = Room;
        synchronized(this) {
            // Only the flag is set here. No view is touched until executeBindings runs on the
            // scheduled rebind.
            mDirtyFlags |= 0x1l;
        }
        super.requestRebind();
    }
    public com.wellania.searchoffice.bean.Room getRoom() {
        return mRoom;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setRoom call that
            // arrives after this sets bit 0x1 again and causes one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.wellania.searchoffice.bean.Room.Image> roomImages = null;
        int imagesSize = 0;
        java.lang.String room_Fitment = null;
        java.lang.String imageCount = null;
        // Reads the field once, so the whole pass uses one consistent Room even if setRoom runs at
        // the same time.
        com.wellania.searchoffice.bean.Room room = mRoom;
        boolean isFilterTarget = false;
        int filterTargetVisibility = 0;
        java.lang.String room_RoomDescription = null;

        if ((dirtyFlags & 0x3l) != 0) {

                // With a null Room, every value keeps its default: null texts, a false filter
                // flag, and an image count of 0.
                if (room != null) {
                    // read room.images
                    roomImages = room.getImages();
                    // read room.fitment
                    room_Fitment = room.getFitment();
                    // read room.filterTarget
                    isFilterTarget = room.isFilterTarget();
                    // read room.roomDescription
                    room_RoomDescription = room.getRoomDescription();
                }
                // Records in the local flags which branch of the filterTarget condition was taken
                // (0x8 for true, 0x4 for false).
                if((dirtyFlags & 0x3l) != 0) {
                    if(isFilterTarget) {
                            dirtyFlags |= 0x8l;
                    }
                    else {
                            dirtyFlags |= 0x4l;
                    }
                }
                // read room.images.size()
                imagesSize = roomImages != null ? roomImages.size() : 0;
            // For example, a Room with 3 images gives imagesSize 3, which is formatted into
            // R.string.incubator_img_size. A null image list formats 0.
            if((dirtyFlags & 0x3l) != 0) {

                    // read room.filterTarget ? View.VISIBLE : View.GONE
                    filterTargetVisibility = isFilterTarget ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
                // read @string/incubator_img_size
                imageCount = getRoot().getResources().getString(R.string.incubator_img_size, imagesSize);
        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {

            // All four views are written only when bit 0x1 or 0x2 was set, so a pass with no
            // pending bits leaves them as they are.
            this.fitmentText.setText(room_Fitment);
            this.imageCountText.setText(imageCount);
            this.filterTargetView.setVisibility(filterTargetVisibility);
            this.roomDescription.setText(room_RoomDescription);
        }
    }
    public static ItemOfficeDetailBuildingResourceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailBuildingResourceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficeDetailBuildingResourceBinding>inflate(inflater, R.layout.item_office_detail_building_resource, root, attachToRoot, bindingComponent);
    }
    public static ItemOfficeDetailBuildingResourceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailBuildingResourceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_office_detail_building_resource, null, false), bindingComponent);
    }
    public static ItemOfficeDetailBuildingResourceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailBuildingResourceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of the inflated layout must carry this exact tag. Any other view, or a view
        // with no tag, is rejected.
        if (!"layout/item_office_detail_building_resource_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeDetailBuildingResourceBinding(bindingComponent, view);
    }
}
