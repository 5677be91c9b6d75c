/*
 * Binds the item_staggered_office_detail layout to a Room: the room's fitment goes into the
 * fitment text view, and its area size is formatted through the perAreaUnit string into a private
 * text view. Image, image count, prices, divider and room layout are only exposed as fields.
 * setRoom stores the room, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the instance lock. If either bit was set,
 * it reads both Room values and writes both texts, treating a null room as having neither value.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.Room;

public class ItemStaggeredOfficeDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3–8. Slot 0 (the card root), slot 1 (fitment) and slot 2 (per-area
     * text) are found through binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.room, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.image_num, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.per_day_price, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.TextView fitment;
    public final com.wellania.searchoffice.widget.RatioImageView image;
    public final android.widget.TextView imageNum;
    public final android.view.View line;
    private final android.widget.TextView perAreaText;
    public final android.widget.TextView perDayPrice;
    public final android.widget.TextView price;
    public final LinearLayout room;
    // variables
    private Room mRoom;

    /**
     * Every bit is set until invalidateAll in the constructor sets the flags to exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemStaggeredOfficeDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, indices 0 to 8, one for each view field.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.fitment = (android.widget.TextView) bindings[1];
        // Clears the binding tag that located this text view; the same is done for the per-area
        // text below.
        this.fitment.setTag(null);
        this.image = (com.wellania.searchoffice.widget.RatioImageView) bindings[4];
        this.imageNum = (android.widget.TextView) bindings[5];
        this.line = (android.view.View) bindings[8];
        this.perAreaText = (android.widget.TextView) bindings[2];
        this.perAreaText.setTag(null);
        this.perDayPrice = (android.widget.TextView) bindings[7];
        this.price = (android.widget.TextView) bindings[6];
        this.room = (android.widget.LinearLayout) bindings[3];
        setRootTag(root);
        // Requests a first pass, which runs with a null room if setRoom has not yet been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2; the 0x3 check in executeBindings makes this cover
                // any pending room change as well.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.room :
                // A null value is accepted and treated as no room; an object that is not a Room
                // throws ClassCastException.
                setRoom((Room) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRoom(Room Room) {
        this.mRoom = Room;
        synchronized(this) {
            // Example: setRoom(r) with the flags at 0 leaves 0x1, and the next pass reads r's
            // fitment and area size and updates both texts.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Room getRoom() {
        return mRoom;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so a change inside a Room object triggers no rebind;
        // setRoom must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setRoom after this point leaves its
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomFitment = null;
        com.wellania.searchoffice.bean.Room room = mRoom;
        java.math.BigDecimal roomAreaSize = null;
        java.lang.String areaSizePerAreaTextAndroidStringPerAreaUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null room, both values stay null: the fitment text is emptied and the area is
            // formatted with a null argument.
            if(room != null) {
                // read room.fitment
                roomFitment = room.getFitment();
                // read room.areaSize
                roomAreaSize = room.getAreaSize();
            }

        // Runs whether or not the room was null, so the per-area text is always rewritten in a
        // dirty pass.
        areaSizePerAreaTextAndroidStringPerAreaUnit = perAreaText.getResources().getString(R.string.perAreaUnit, roomAreaSize);
        }

        if ((dirtyFlags & 0x3L) != 0) {

        // Both texts are updated in the same pass, so they always reflect the same room.
        this.fitment.setText(roomFitment);
            this.perAreaText.setText(areaSizePerAreaTextAndroidStringPerAreaUnit);
        }
    }
    public static ItemStaggeredOfficeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStaggeredOfficeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil under the given parent; attachToRoot decides whether
        // the view is added to it.
        return DataBindingUtil.<ItemStaggeredOfficeDetailBinding>inflate(inflater, com.wellania.searchoffice.R.layout.item_staggered_office_detail, root, attachToRoot, bindingComponent);
    }
    public static ItemStaggeredOfficeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStaggeredOfficeDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(com.wellania.searchoffice.R.layout.item_staggered_office_detail, null, false), bindingComponent);
    }
    public static ItemStaggeredOfficeDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStaggeredOfficeDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with exactly this layout's tag is accepted; any other tag, or none,
        // throws.
        if (!"layout/item_staggered_office_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStaggeredOfficeDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): null
    flag mapping end*/
}
