/*
 * Fills the title and description TextViews of the item_list_enterprise_gift row from an
 * EnterpriseGift, which is the single binding variable. setGift stores the gift, sets bit 0 of
 * mDirtyFlags and requests a rebind. executeBindings then reads the gift's name and desc and
 * writes both views in one pass. The image, space and arrow views are only exposed as fields for
 * callers and are never written here. Instances are built by the static inflate and bind methods,
 * which check the root view's tag before calling the constructor.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.response.EnterpriseGift;

public class ItemListEnterpriseGiftBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id land in fixed slots after the tagged ones: image in 3, space in 4,
        // arrowRight in 5. Slots 0 to 2 hold the root container, title and desc, which are located
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.arrowRight, 5);
    }
    public final ImageView arrowRight;
    public final RelativeLayout container;
    public final TextView desc;
    public final SimpleDraweeView image;
    public final Space space;
    public final TextView title;
    private EnterpriseGift mGift;

    public ItemListEnterpriseGiftBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots in all: the three tagged views plus the three id-mapped ones listed in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.arrowRight = (ImageView) bindings[5];
        this.container = (RelativeLayout) bindings[0];
        this.desc = (TextView) bindings[2];
        this.desc.setTag(null);
        this.image = (SimpleDraweeView) bindings[3];
        this.space = (Space) bindings[4];
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass clears both text fields even before any gift
        // is supplied.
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
        // Only BR.gift is handled; other ids return false with no effect. A value of another type
        // for BR.gift fails in the cast.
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

    public void setGift(EnterpriseGift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            // ORs in bit 0 so that a full refresh already queued is kept.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public EnterpriseGift getGift() {
        return mGift;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation (0 is passed to super). Later changes inside
        // the held gift therefore reach the views only through another setGift or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets a concurrent setGift leave a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellania.searchoffice.bean.response.EnterpriseGift gift = mGift;
        java.lang.String giftDesc = null;
        java.lang.String giftName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null gift both strings stay null, so both TextViews are set to empty text
                // rather than keeping a previous row's values.
                if (gift != null) {
                    // read gift.desc
                    giftDesc = gift.getDesc();
                    // read gift.name
                    giftName = gift.getName();
                }
        }
        // Both views share one condition, so either bit (gift changed or full refresh) rewrites
        // both.
        if ((dirtyFlags & 0x3L) != 0) {
            desc.setText(giftDesc);
            title.setText(giftName);
        }
    }

    public static ItemListEnterpriseGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListEnterpriseGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListEnterpriseGiftBinding>inflate(inflater, R.layout.item_list_enterprise_gift, root, attachToRoot, bindingComponent);
    }

    public static ItemListEnterpriseGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListEnterpriseGiftBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_list_enterprise_gift, null, false), bindingComponent);
    }

    public static ItemListEnterpriseGiftBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListEnterpriseGiftBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag. The
        // RuntimeException names the tag that was found.
        if (!"layout/item_list_enterprise_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListEnterpriseGiftBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
