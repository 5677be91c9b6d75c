/*
 * Binds a single telephone string to a list item: setTelephone stores it, sets a dirty bit and
 * requests a pass, and executeBindings writes it into the serviceNumber text view. The item's
 * other views, the call icon and the "more" text, are only exposed as fields for callers to use.
 * Every static inflate and bind overload reaches the constructor, which takes four slots from
 * mapBindings, fills the fields and starts with a full rebind pending. setVariable routes the
 * telephone variable id to the same setter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ItemListCityBusinessCallBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView serviceCall;

    @NonNull
    public final TextView serviceMore;

    @NonNull
    public final TextView serviceNumber;

    @Nullable
    private final LinearLayout mboundView0;

    private String mTelephone;

    /**
     * Bit 0x1 means a new telephone was set and 0x2 a full rebind; starting at -1 keeps the
     * binding pending until the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.serviceCall, 2);
        sViewsWithIds.put(R.id.service_more, 3);
    }

    public ItemListCityBusinessCallBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.serviceCall = (ImageView) bindings[2];
        this.serviceMore = (TextView) bindings[3];
        this.serviceNumber = (TextView) bindings[1];
        // The tag mapBindings used to place serviceNumber is cleared once the view is in its slot.
        this.serviceNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit falls within the 0x3 mask in executeBindings, so it rewrites
                // the number even if no telephone was ever set.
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
        // Returns true only for BR.telephone; other ids give false, and a non-String value for
        // that id throws ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case BR.telephone :
                setTelephone((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setTelephone(@Nullable String Telephone) {
        // Stored before marking dirty, so the requested pass sees this value; null is accepted and
        // is shown as null text.
        this.mTelephone = Telephone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Nullable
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
        // Flags are copied and reset under the lock used by the setter, so a value set during this
        // pass marks the flags again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String telephone = mTelephone;

        // Example: setTelephone on a fresh binding leaves flags at 0x2 | 0x1 = 0x3, which is
        // nonzero under the mask, so the number is written once and the flags return to 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.serviceNumber.setText(telephone);
        }
    }
    @NonNull
    public static ItemListCityBusinessCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCityBusinessCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListCityBusinessCallBinding>inflate(inflater, com.wellania.searchoffice.R.layout.item_list_city_business_call, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListCityBusinessCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCityBusinessCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.wellania.searchoffice.R.layout.item_list_city_business_call, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListCityBusinessCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCityBusinessCallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, including none, throws a
        // RuntimeException that shows it.
        if (!"layout/item_list_city_business_call_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListCityBusinessCallBinding(bindingComponent, view);
    }

}
