/*
 * Binds one String, the title, into a single TextView of the item_list_city_title layout and keeps
 * that view up to date. A setter records a change as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits under the object lock, and pushes the title
 * to the view only when a bit in the 0x3 mask is set. Instances come from the static inflate or
 * bind methods, which all end in the constructor once the root view's tag has been checked.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ItemListCityTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    public final TextView selectTitle;
    private String mTitle;

    public ItemListCityTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped: slot 0 is the root layout and slot 1 the title view. With no id
        // map, views are found only by their binding tags, which setTag(null) then clears.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.selectTitle = (TextView) bindings[1];
        this.selectTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes the title, even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full refresh. It is assigned, not ORed, so any pending
                // bits fold into one full pass, and the 0x3 mask in executeBindings still matches
                // it.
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
        // Only BR.title is accepted. Any other id returns false and changes nothing, while a
        // non-String value for BR.title throws ClassCastException from the cast.
        boolean variableSet = true;
        switch(variableId) {
            case BR.title :
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0 marks the title as changed; ORing keeps any full-refresh bit already pending.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock. A setTitle that lands during binding
        // therefore sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {
            selectTitle.setText(title);
        }
    }

    public static ItemListCityTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCityTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListCityTitleBinding>inflate(inflater, R.layout.item_list_city_title, root, attachToRoot, bindingComponent);
    }

    public static ItemListCityTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCityTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_list_city_title, null, false), bindingComponent);
    }

    public static ItemListCityTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCityTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. A null or different tag throws, and the
        // message shows the tag that was found.
        if (!"layout/item_list_city_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListCityTitleBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
