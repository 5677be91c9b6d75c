/*
 * Binds one child row of a reserved or collected room list: a type code picks which of two views
 * is shown, and a room object fills three text views, two of them through formatted string
 * resources. Setters store a variable and OR a bit into mDirtyFlags, then request a rebind.
 * executeBindings later takes and clears those bits under the lock and uses them to decide which
 * view updates to redo. The static inflate and bind helpers build an instance from the
 * item_list_reserve_collect_child layout, and the constructor maps the views and schedules the
 * first full bind.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ItemListReserveCollectChildBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here have no binding expressions; mapping their resource ids to slots 6 to 10
     * lets mapBindings place them in the same array as the tagged views in slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.building_img, 6);
        sViewsWithIds.put(R.id.building_total_price, 7);
        sViewsWithIds.put(R.id.priceUnit, 8);
        sViewsWithIds.put(R.id.building_area, 9);
        sViewsWithIds.put(R.id.building_per_price, 10);
    }
    // views
    public final android.widget.TextView buildingArea;
    public final com.facebook.drawee.view.SimpleDraweeView buildingImg;
    public final android.widget.TextView buildingPerPrice;
    public final android.widget.TextView buildingTotalPrice;
    public final android.widget.TextView collectOffice;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final android.widget.TextView priceUnit;
    public final android.widget.RelativeLayout reserveCollectItem;
    // variables
    private Integer mType;
    private com.wellania.searchoffice.bean.CollectRoom mRoom;

    public ItemListReserveCollectChildBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover indexes 0 to 10: the root, the five bound views and the five id-only
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.buildingArea = (android.widget.TextView) bindings[9];
        this.buildingImg = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.buildingPerPrice = (android.widget.TextView) bindings[10];
        this.buildingTotalPrice = (android.widget.TextView) bindings[7];
        this.collectOffice = (android.widget.TextView) bindings[5];
        // Each bound view's tag is cleared once it has been located, because the tag only serves
        // to find the view during mapBindings.
        this.collectOffice.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.priceUnit = (android.widget.TextView) bindings[8];
        this.reserveCollectItem = (android.widget.RelativeLayout) bindings[0];
        // Storing this binding on the root lets later lookups of the root view return this same
        // instance.
        setRootTag(root);
        // The first full bind is scheduled here, so a freshly built row shows its views even
        // before any variable is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both the 0x5 mask and the 0x6 mask, so one full invalidation
                // redoes visibility and texts together; plain assignment is enough because every
                // part is redone anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from the moment any setter or invalidateAll runs until executeBindings clears the
     * flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false without touching state, so callers setting variables by id can tell
     * whether this layout uses that variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else if (BR.room == variableId) {
            setRoom((com.wellania.searchoffice.bean.CollectRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x1 marks only the visibility work, so changing the type does not reformat the room
     * texts.
     */
    public void setType(Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Integer getType() {
        return mType;
    }
    /**
     * Flag 0x2 marks only the text work, so a new room leaves the visibility of the two views
     * untouched.
     */
    public void setRoom(com.wellania.searchoffice.bean.CollectRoom Room) {
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public com.wellania.searchoffice.bean.CollectRoom getRoom() {
        return mRoom;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // bind sets fresh bits for a later pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomFitmentJavaLangStringNull = null;
        int typeInt0ViewVISIBLEViewGONE = 0;
        java.lang.String roomAlternativeTimeJavaLangStringNull = null;
        java.lang.String roomPreferredTimeJavaLangStringNull = null;
        boolean typeInt0 = false;
        java.lang.String StringFormatMboundView3AndroidStringFirstChooseRoomPreferredTimeJavaLangString = null;
        int typeInt0ViewGONEViewVISIBLE = 0;
        com.wellania.searchoffice.bean.CollectRoom room = mRoom;
        java.lang.String StringFormatMboundView4AndroidStringSecondChooseRoomAlternativeTimeJavaLangString = null;
        java.lang.Integer type = mType;

        // Mask 0x5 is type or full invalidation. For example, after only setRoom the flags are
        // 0x2, and 0x2 & 0x5 is 0, so this block is skipped while 0x2 & 0x6 is 2 and the texts are
        // rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            typeInt0 = ((type) == (0));
            if((dirtyFlags & 0x5L) != 0) {
                if(typeInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Type 0 shows mboundView2 and hides collectOffice; any other type does the reverse,
            // so with type 1 collectOffice is VISIBLE and mboundView2 is GONE.
            typeInt0ViewVISIBLEViewGONE = ((typeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            typeInt0ViewGONEViewVISIBLE = ((typeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null room the three strings stay null, and the two format calls below
                // still run with null arguments.
                if (room != null) {
                    // read room.preferredTime
                    roomPreferredTimeJavaLangStringNull = room.getPreferredTime();
                    // read room.fitment
                    roomFitmentJavaLangStringNull = room.getFitment();
                    // read room.alternativeTime
                    roomAlternativeTimeJavaLangStringNull = room.getAlternativeTime();
                }


                // read @string/first_choose:room.preferredTime
                StringFormatMboundView3AndroidStringFirstChooseRoomPreferredTimeJavaLangString = getRoot().getResources().getString(R.string.first_choose, roomPreferredTimeJavaLangStringNull);
                // read @string/second_choose:room.alternativeTime
                StringFormatMboundView4AndroidStringSecondChooseRoomAlternativeTimeJavaLangString = getRoot().getResources().getString(R.string.second_choose, roomAlternativeTimeJavaLangStringNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The two visibilities are always set as a pair, so exactly one of the two views is
            // visible after each type change.
            this.collectOffice.setVisibility(typeInt0ViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(typeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Fitment is shown as is, while the two time values appear only inside their formatted
            // resource strings.
            this.mboundView1.setText(roomFitmentJavaLangStringNull);
            this.mboundView3.setText(StringFormatMboundView3AndroidStringFirstChooseRoomPreferredTimeJavaLangString);
            this.mboundView4.setText(StringFormatMboundView4AndroidStringSecondChooseRoomAlternativeTimeJavaLangString);
        }
    }

    /**
     * Overloads with a parent go through DataBindingUtil with that parent; the parentless ones
     * inflate the layout unattached and pass it to bind.
     */
    public static ItemListReserveCollectChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListReserveCollectChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_list_reserve_collect_child, root, attachToRoot, bindingComponent);
    }
    public static ItemListReserveCollectChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListReserveCollectChildBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_list_reserve_collect_child, null, false), bindingComponent);
    }
    public static ItemListReserveCollectChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListReserveCollectChildBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout, so a view from another layout fails fast with a
        // RuntimeException that quotes the tag it found.
        if (!"layout/item_list_reserve_collect_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListReserveCollectChildBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): room
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of type == 0
    flag mapping end*/
}
