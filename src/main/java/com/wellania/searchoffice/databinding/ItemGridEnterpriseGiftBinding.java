/*
 * Binds one EnterpriseGift to a grid item view: setGift stores the gift and marks it dirty, and
 * executeBindings copies its name and description into the title and desc text views. A pass is
 * requested after every change, and it only writes views when the dirty bits show the gift changed
 * or a full rebind is due. The static inflate and bind methods build the view and call the
 * constructor, which slots the four views from mapBindings into fields and starts with a full
 * rebind pending. setVariable routes the gift variable id to setGift, so callers can set it by id.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.response.EnterpriseGift;

public class ItemGridEnterpriseGiftBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView desc;

    @NonNull
    public final SimpleDraweeView image;

    @NonNull
    public final TextView title;

    /**
     * The gift whose name and description are shown; it may be null, and then both text views get
     * null text.
     */
    private EnterpriseGift mGift;

    /**
     * Bit 0x1 means the gift changed and bit 0x2 means a full rebind; -1 marks everything pending
     * until the constructor sets 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.image, 3);
    }

    public ItemGridEnterpriseGiftBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.desc = (TextView) bindings[2];
        // After mapBindings has put desc in its slot its tag is cleared, leaving the view's tag
        // free; title below is handled the same way.
        this.desc.setTag(null);
        this.image = (SimpleDraweeView) bindings[3];
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, which executeBindings treats like a gift
                // change because its mask 0x3 covers both bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True only for BR.gift; any other id returns false, and a value of the wrong type for
        // that id fails the cast with ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case BR.gift :
                setGift((EnterpriseGift) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setGift(@Nullable EnterpriseGift Gift) {
        // The field is written before the dirty bit is set, so the pass this call requests always
        // reads the new gift.
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Nullable
    public EnterpriseGift getGift() {
        return mGift;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; after setGift they are 0x3;
            // either way (flags & 0x3) is nonzero, so both texts are written and the stored flags
            // go back to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftDesc = null;
        java.lang.String giftName = null;
        com.wellania.searchoffice.bean.response.EnterpriseGift gift = mGift;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null gift both locals stay null, so the text views are still written,
                // with null text.
                if (gift != null) {
                    giftDesc = gift.getDesc();
                    giftName = gift.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.desc.setText(giftDesc);
            this.title.setText(giftName);
        }
    }
    @NonNull
    public static ItemGridEnterpriseGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridEnterpriseGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGridEnterpriseGiftBinding>inflate(inflater, com.wellania.searchoffice.R.layout.item_grid_enterprise_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGridEnterpriseGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridEnterpriseGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.wellania.searchoffice.R.layout.item_grid_enterprise_gift, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGridEnterpriseGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridEnterpriseGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/item_grid_enterprise_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridEnterpriseGiftBinding(bindingComponent, view);
    }

}
