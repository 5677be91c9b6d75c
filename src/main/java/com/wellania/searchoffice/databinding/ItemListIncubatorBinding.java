/*
 * Turns an Incubator into three texts on the item_list_incubator card: its name, a rent-count
 * line, and an address built from the location's area and block names. setIncubator records the
 * new value as bit 0 of mDirtyFlags and requests a rebind. executeBindings then walks from
 * incubator to location to area and block, stopping at each null, formats two strings from app
 * resources and writes all three views together. The image, divider line and price views are
 * exposed as fields only and are not written here. Static inflate and bind methods create
 * instances, checking the root view's tag first.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.Building;
import com.wellania.searchoffice.bean.Incubator;
import com.wellania.searchoffice.bean.IncubatorDetail;

public class ItemListIncubatorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.find_img, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.per_incubator_price, 6);
    }
    public final TextView address;
    public final CardView cardView;
    public final SimpleDraweeView findImg;
    public final TextView incRentCount;
    public final TextView incubatorName;
    public final View line;
    public final TextView perIncubatorPrice;
    private Incubator mIncubator;

    public ItemListIncubatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[2];
        this.address.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.findImg = (SimpleDraweeView) bindings[4];
        this.incRentCount = (TextView) bindings[3];
        this.incRentCount.setTag(null);
        this.incubatorName = (TextView) bindings[1];
        this.incubatorName.setTag(null);
        this.line = (View) bindings[5];
        this.perIncubatorPrice = (TextView) bindings[6];
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass formats both resource strings with
        // default inputs even before an incubator is set.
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
        switch(variableId) {
            // Only BR.incubator is accepted; other ids return false and leave state untouched. A
            // value of the wrong type fails in the cast.
            case BR.incubator :
                setIncubator((Incubator) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIncubator(Incubator Incubator) {
        this.mIncubator = Incubator;
        synchronized(this) {
            // Bit 0 is ORed in, keeping any pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Incubator getIncubator() {
        return mIncubator;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. Changes inside the held Incubator show only after
        // setIncubator or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a set arriving mid-pass leaves its bit for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String incubatorAddressR = null;
        java.lang.String incubatorName = null;
        com.wellania.searchoffice.bean.IncubatorDetail.Location incubatorLocation = null;
        java.lang.String rentCountR = null;
        com.wellania.searchoffice.bean.Incubator incubator = mIncubator;
        int rentCount = 0;
        com.wellania.searchoffice.bean.Building.LocationBlock block = null;
        java.lang.String stringValueOfIncubatorAddress = null;
        java.lang.String blockName = null;
        com.wellania.searchoffice.bean.Building.LocationArea area = null;
        java.lang.String areaName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null incubator leaves the name and location null and rentCount at 0, so the
                // rent line is still formatted, with 0.
                if (incubator != null) {
                    // read incubator.name
                    incubatorName = incubator.getName();
                    // read incubator.location
                    incubatorLocation = incubator.getLocation();
                    // read incubator.inRentCount
                    rentCount = incubator.getInRentCount();
                }


                // Block and area are read only through a non-null location, and their names only
                // from a non-null block or area. A missing link anywhere leaves that name null
                // instead of throwing.
                if (incubatorLocation != null) {
                    // read incubator.location.block
                    block = incubatorLocation.getBlock();
                    // read incubator.location.area
                    area = incubatorLocation.getArea();
                }
            // Resources are taken from the root view, and rentCount is the sole format argument;
            // for example, an in-rent count of 3 becomes getString(rent_count, 3).
            rentCountR = getRoot().getResources().getString(R.string.rent_count, rentCount);



                if (block != null) {
                    // read incubator.location.block.name
                    blockName = block.getName();
                }
                if (area != null) {
                    // read incubator.location.area.name
                    areaName = area.getName();
                }
            // areaName may be null here and is passed to the format as it is. blockName is then
            // appended by string concatenation, which writes a null blockName as the text null.
            incubatorAddressR = getRoot().getResources().getString(R.string.incubator_address, areaName);
        // formatted area address followed by the block name
        stringValueOfIncubatorAddress = incubatorAddressR + blockName;
        }
        // All three views are rewritten together whenever either bit is set. this.incubatorName
        // names the TextView field, because the String local of the same name shadows it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.address.setText(stringValueOfIncubatorAddress);
            this.incRentCount.setText(rentCountR);
            this.incubatorName.setText(incubatorName);
        }
    }

    public static ItemListIncubatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListIncubatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListIncubatorBinding>inflate(inflater, R.layout.item_list_incubator, root, attachToRoot, bindingComponent);
    }

    public static ItemListIncubatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListIncubatorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_list_incubator, null, false), bindingComponent);
    }

    public static ItemListIncubatorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListIncubatorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root passes; any other tag, null included, throws.
        if (!"layout/item_list_incubator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListIncubatorBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incubator
        flag 1 (0x2L): null
    flag mapping end*/
}
