/*
 * Binds the item_staggered_other_title layout to one int, a room count, which is formatted through
 * the staggered_other string resource into its text view. The root relative layout and an icon are
 * exposed as fields. setRoomCount or setVariable stores the count, sets dirty bit 0x1 and requests
 * a rebind. invalidateAll sets bit 0x2 instead. executeBindings clears the bits under the instance
 * lock and reformats the text when either bit was set.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ItemStaggeredOtherTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon is found by id, in slot 2. Slots 0 and 1, the root and the text, come from
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    public final android.widget.ImageView icon;
    public final android.widget.RelativeLayout otherView;
    public final android.widget.TextView text;
    // variables
    private int mRoomCount;

    /**
     * Starts fully set, so the binding reports pending work until its first pass; the constructor
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemStaggeredOtherTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, text and icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[2];
        this.otherView = (android.widget.RelativeLayout) bindings[0];
        this.text = (android.widget.TextView) bindings[1];
        // Clears the binding tag that mapBindings used to locate the text view.
        this.text.setTag(null);
        setRootTag(root);
        // Ensures the text is filled once, formatting 0 if no count was set first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough, because executeBindings tests 0x3 and any pending 0x1
                // change is redone along with the full rebind.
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
                // Unboxing the Object as an Integer throws on null or on any other type rather
                // than returning false.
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
            // Example: setRoomCount(5) from flags 0 gives 0x1, and the next pass formats 5 into
            // the string and sets it on the text view.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public int getRoomCount() {
        return mRoomCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags atomically, so a concurrent setter's bit is kept for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int roomCount = mRoomCount;
        java.lang.String staggeredOtherText = null;
        if ((dirtyFlags & 0x3L) != 0) {

        // Formats with the root view's resources, passing the count as the format argument.
        staggeredOtherText = otherView.getResources().getString(R.string.staggered_other, roomCount);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask guards the write, so the text changes only when it was just formatted.
            this.text.setText(staggeredOtherText);
        }
    }
    public static ItemStaggeredOtherTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStaggeredOtherTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil, which attaches the view when
        // attachToRoot is true.
        return DataBindingUtil.<ItemStaggeredOtherTitleBinding>inflate(inflater, com.wellania.searchoffice.R.layout.item_staggered_other_title, root, attachToRoot, bindingComponent);
    }
    public static ItemStaggeredOtherTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStaggeredOtherTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is verified.
        return bind(inflater.inflate(com.wellania.searchoffice.R.layout.item_staggered_other_title, null, false), bindingComponent);
    }
    public static ItemStaggeredOtherTitleBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStaggeredOtherTitleBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries exactly this layout's tag.
        if (!"layout/item_staggered_other_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStaggeredOtherTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): roomCount
        flag 1 (0x2L): null
    flag mapping end*/
}
