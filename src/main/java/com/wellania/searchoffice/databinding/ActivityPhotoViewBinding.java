/*
 * Binds the activity_photo_view layout to a Room and a telephone string. setRoom and setTelephone
 * each store their value, set their own dirty bit and request a rebind. executeBindings then
 * derives the collect label and the visibility of two containers from the room, and the callTel
 * text from the telephone. Bits above 0x4 are set only on the local copy inside executeBindings,
 * where they record which branch of each conditional was taken. The gallery pager, indicator,
 * description, text and reserve-visit views are found by id and left to the activity.
 */
package com.wellania.searchoffice.databinding;

import android.view.View;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.Room;

public class ActivityPhotoViewBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 5 to 9. Slots 1 to 4 hold the expression-bound views
        // evaluation, mboundView2, collect and callTel, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewer, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.reserve_visit, 9);
    }
    // views
    public final android.widget.TextView callTel;
    public final android.widget.TextView collect;
    public final android.widget.TextView description;
    public final android.widget.RelativeLayout evaluation;
    public final com.viewpagerindicator.CirclePageIndicator indicator;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView2;
    public final android.widget.TextView reserveVisit;
    public final android.widget.TextView text;
    public final ru.truba.touchgallery.GalleryWidget.GalleryViewPager viewer;
    // variables
    private Room mRoom;
    private String mTelephone;

    public ActivityPhotoViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.callTel = (android.widget.TextView) bindings[4];
        // Each expression-bound view has its tag cleared after mapping; the id-only views keep
        // whatever tag they had.
        this.callTel.setTag(null);
        this.collect = (android.widget.TextView) bindings[3];
        this.collect.setTag(null);
        this.description = (android.widget.TextView) bindings[7];
        this.evaluation = (android.widget.RelativeLayout) bindings[1];
        this.evaluation.setTag(null);
        this.indicator = (com.viewpagerindicator.CirclePageIndicator) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.reserveVisit = (android.widget.TextView) bindings[9];
        this.text = (android.widget.TextView) bindings[6];
        this.viewer = (ru.truba.touchgallery.GalleryWidget.GalleryViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 is room, 0x2 is telephone and 0x4 is a full rebind. A mask of 0x5 therefore
     * selects room-dependent work, and 0x6 selects telephone-dependent work.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches BR.room and BR.telephone to their setters through a cast, which throws
     * ClassCastException for a value of the wrong type; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.room :
                setRoom((Room) variable);
                break;
            case BR.telephone :
                setTelephone((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; executeBindings then hides the room-only containers and shows the plain
     * collect text.
     */
    public void setRoom(Room Room) {
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Room getRoom() {
        return mRoom;
    }
    /**
     * Only bit 0x2 is set here, so the next pass updates callTel without recomputing the
     * room-derived views.
     */
    public void setTelephone(String Telephone) {
        this.mTelephone = Telephone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public String getTelephone() {
        return mTelephone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the room bits are clear, roomNotNull stays false and collectText stays null, but
        // neither value is then applied to any view.
        java.lang.Boolean roomIsCollected = null;
        int roomVisibility = 0;
        com.wellania.searchoffice.bean.Room room = mRoom;
        boolean roomNotNull = false;
        java.lang.String collectText = null;
        java.lang.String collectedText = null;
        java.lang.String telephone = mTelephone;
        // Room work runs when the room changed or everything is invalid. For setRoom(null),
        // roomIsNull is true, 0x10 and 0x20 are added, visibility becomes GONE, and the 0x40 block
        // below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean roomIsNull = (room) == (null);
                roomNotNull = (room) != (null);
            // These inner tests repeat the outer mask, so they always hold here; their only effect
            // is to add branch bits to the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(roomIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(roomNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // the room-only views are hidden while no room is set
            roomVisibility = ((roomIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x40 is set above only for a non-null room, so isCollected is read only for a real
        // room; the null check repeats that guard.
        if ((dirtyFlags & 0x40L) != 0) {
            if (room != null) {
                roomIsCollected = room.isCollected();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // A true result adds 0x100 and selects the cancel string, and false adds 0x80 and
                // selects the collect string.
                if (roomIsCollected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (roomIsCollected != null) {
                if (roomIsCollected) {
                        collectedText = getRoot().getResources().getString(R.string.cancel);
                }
                else {
                        collectedText = getRoot().getResources().getString(R.string.collect);
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // Worked case: setRoom with a collected room gives flags 0x1 | 0x8 | 0x40 | 0x100,
                // so collectedText is the cancel string and collectText takes it. With no room,
                // the collect string is used directly.
                collectText = roomNotNull ? collectedText : getRoot().getResources().getString(R.string.collect);
        }
        // callTel is refreshed only on a telephone change or a full rebind; after a plain setRoom,
        // 0x1 & 0x6 is 0 and the phone text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                this.callTel.setText(telephone);
        }
        // The label and both containers' visibility are applied in the same pass, so the collect
        // text and the room-only panels never disagree after a rebind.
        if ((dirtyFlags & 0x5L) != 0) {
                this.collect.setText(collectText);
                this.evaluation.setVisibility(roomVisibility);
                this.mboundView2.setVisibility(roomVisibility);
        }
    }

    public static ActivityPhotoViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPhotoViewBinding>inflate(inflater, R.layout.activity_photo_view, root, attachToRoot, bindingComponent);
    }
    public static ActivityPhotoViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_photo_view, null, false), bindingComponent);
    }
    public static ActivityPhotoViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with an exception naming the tag
        // found.
        if (!"layout/activity_photo_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): telephone
        flag 2 (0x3L): null
        flag 3 (0x4L): room == null ? View.GONE : View.VISIBLE
        flag 4 (0x5L): room == null ? View.GONE : View.VISIBLE
        flag 5 (0x6L): room != null ? room.isCollected() ? @string/cancel : @string/collect : @string/collect
        flag 6 (0x7L): room != null ? room.isCollected() ? @string/cancel : @string/collect : @string/collect
        flag 7 (0x8L): room.isCollected() ? @string/cancel : @string/collect
        flag 8 (0x9L): room.isCollected() ? @string/cancel : @string/collect
    flag mapping end*/
}
