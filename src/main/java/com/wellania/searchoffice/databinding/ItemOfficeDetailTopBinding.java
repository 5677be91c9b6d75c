/*
 * Binds the item_office_detail_top layout to one int, the room count, which is formatted through
 * the staggered_top_text string resource into the roomCount text view. Callers get an instance
 * from an inflate or bind factory and set the count with setRoomCount or setVariable. The base
 * class's requestRebind later runs executeBindings, which takes and clears the dirty flag bits
 * under the instance lock. Bit 0x1 marks a new count and bit 0x2 marks a full invalidation, and
 * either one rewrites the text. The icon, text and flow layout are only exposed as fields for
 * direct use.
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

public class ItemOfficeDetailTopBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2–4 of the array that mapBindings returns. The constructor reads slot
     * 0 (the root layout) and slot 1 (the count text) from the same array, because those views are
     * found by their binding tags rather than by ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.flowLayout, 4);
    }
    // views
    private final LinearLayout topLayout;
    public final com.wefika.flowlayout.FlowLayout flowLayout;
    public final android.widget.ImageView icon;
    public final android.widget.TextView roomCount;
    public final android.widget.TextView text;
    // variables
    private int mRoomCount;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOfficeDetailTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, indices 0 to 4, one for each view field that is cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flowLayout = (com.wefika.flowlayout.FlowLayout) bindings[4];
        this.icon = (android.widget.ImageView) bindings[2];
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.roomCount = (android.widget.TextView) bindings[1];
        // Clears the binding tag by which mapBindings located this view.
        this.roomCount.setTag(null);
        this.text = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Forces a first pass even if setRoomCount is never called; in that case the never-set
        // count is 0 and the text is formatted with 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough: executeBindings tests the
                // 0x3 mask, so a pending 0x1 change is covered anyway.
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
            case BR.roomCount :
                // The cast unboxes an Integer, so a null or non-Integer value throws instead of
                // returning false.
                setRoomCount((int) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRoomCount(int RoomCount) {
        this.mRoomCount = RoomCount;
        synchronized(this) {
            // Example: with the flags at 0, setRoomCount(3) leaves 0x1. The next pass sees 0x1 &
            // 0x3 = 1, formats 3 into the string and sets it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public int getRoomCount() {
        return mRoomCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is bound, so field change callbacks never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so a bit that a setter sets after
            // this point is kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int roomCount = mRoomCount;
        java.lang.String staggeredTopText = null;
        if ((dirtyFlags & 0x3L) != 0) {

        // Uses the root layout's resources to fill the count into the format string.
        staggeredTopText = topLayout.getResources().getString(R.string.staggered_top_text, roomCount);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the formatting step, so the text is written only in a pass
            // where it was recomputed.
            this.roomCount.setText(staggeredTopText);
        }
    }
    public static ItemOfficeDetailTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil under the given parent, and attachToRoot decides
        // whether the view is added to that parent.
        return DataBindingUtil.<ItemOfficeDetailTopBinding>inflate(inflater, com.wellania.searchoffice.R.layout.item_office_detail_top, root, attachToRoot, bindingComponent);
    }
    public static ItemOfficeDetailTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailTopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the root tag check still
        // applies.
        return bind(inflater.inflate(com.wellania.searchoffice.R.layout.item_office_detail_top, null, false), bindingComponent);
    }
    public static ItemOfficeDetailTopBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailTopBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag; any other view, including one inflated from
        // a different layout, throws.
        if (!"layout/item_office_detail_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeDetailTopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): roomCount
        flag 1 (0x2L): null
    flag mapping end*/
}
