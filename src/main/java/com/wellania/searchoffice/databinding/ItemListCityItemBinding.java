/*
 * Shows a city name in a list row: setCityName stores the string, marks it dirty and requests a
 * pass, and executeBindings copies it into the cityName text view. The selectCity image is only
 * exposed as a field for callers. The static factories inflate or take an existing view, check its
 * root tag in bind, and construct the binding, which fills three slots through mapBindings and
 * begins with a full rebind pending. setVariable forwards the cityName variable id to the setter.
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

public class ItemListCityItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView cityName;

    @Nullable
    private final LinearLayout mboundView0;

    @NonNull
    public final ImageView selectCity;

    /**
     * The last name passed to setCityName, or null if none was set; it is distinct from the
     * cityName view field.
     */
    private String mCityName;

    /**
     * Bit 0x1 marks a new name and 0x2 a full rebind; -1 means everything pending until
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.select_city, 2);
    }

    public ItemListCityItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cityName = (TextView) bindings[1];
        // cityName's placement tag is cleared once mapBindings has put the view in its slot.
        this.cityName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.selectCity = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit also passes the 0x3 check in executeBindings, so the first
                // pass writes the text view even before any name is set.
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
        // Only BR.cityName is accepted; other ids return false, and a value that is not a String
        // fails the cast.
        boolean variableSet = true;
        switch(variableId) {
            case BR.cityName :
                setCityName((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setCityName(@Nullable String CityName) {
        // Written before the dirty bit, so the pass requested below reads this name.
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Nullable
    public String getCityName() {
        return mCityName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock means a name set while this pass runs sets
        // the bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityName = mCityName;

        // Example: flags 0x1 after a new name, or 0x2 after invalidateAll, both give a nonzero
        // result under 0x3, so the text is set; at 0 the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cityName.setText(cityName);
        }
    }
    @NonNull
    public static ItemListCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListCityItemBinding>inflate(inflater, com.wellania.searchoffice.R.layout.item_list_city_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.wellania.searchoffice.R.layout.item_list_city_item, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListCityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListCityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is refused with a RuntimeException that includes the
        // tag found.
        if (!"layout/item_list_city_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListCityItemBinding(bindingComponent, view);
    }

}
