/*
 * Holds typed references to the banner, the RecyclerView list and the root NestedScrollView of the
 * enterprise gifts layout, with no variables or expressions to bind. Static inflate and bind
 * create it, the constructor takes each view from its slot and requests one rebind, and
 * executeBindings just clears the dirty flag. Content for the banner and list has to be set
 * through the public fields; the binding supplies none.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.wellania.searchoffice.R;

public class ActivityEnterpriseGiftsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for the two views with ids; the root occupies slot 0 without an entry.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ConvenientBanner convenientBanner;
    /**
     * Only bit 1 is used here; -1 is replaced by 1 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final NestedScrollView mboundView0;
    public final RecyclerView listView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.convenientBanner, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }

    public ActivityEnterpriseGiftsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, 0 to 2, one for each view captured below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.convenientBanner = (ConvenientBanner) bindings[1];
        this.listView = (RecyclerView) bindings[2];
        this.mboundView0 = (NestedScrollView) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass resets the flag to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No BR ids are handled, so every variableId returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    /**
     * Zero observed fields were passed to the super constructor, so there is no change to react
     * to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityEnterpriseGiftsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEnterpriseGiftsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_enterprise_gifts, root, attachToRoot, bindingComponent);
    }

    public static ActivityEnterpriseGiftsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEnterpriseGiftsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then verifies the tag in bind.
        return bind(inflater.inflate(R.layout.activity_enterprise_gifts, null, false), bindingComponent);
    }

    public static ActivityEnterpriseGiftsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEnterpriseGiftsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root tag of this layout is accepted; other views throw below.
        if ("layout/activity_enterprise_gifts_0".equals(view.getTag())) {
            return new ActivityEnterpriseGiftsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
