/*
 * Binds one summary entry of a building detail, a name and a value, to the two text views of a
 * small grid cell layout. The layout registers no view ids, so mapBindings finds the root and both
 * text views purely by their tags. setSummary or setVariable stores the entry, sets a dirty bit
 * under the object lock and asks for a rebind. executeBindings then takes and clears the bits,
 * reads the name and value once, and writes both texts together.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ItemOfficeDetailGridLayoutTextBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id-registered views, all three slots of the bindings array come from tags.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView childDes;
    public final android.widget.TextView childName;
    public final android.widget.LinearLayout gridlayoutItem;
    // variables
    private com.wellania.searchoffice.bean.BuildingDetail.SummaryInfoEntity mSummary;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOfficeDetailGridLayoutTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: the root at 0, the name text at 1 and the value text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.childDes = (android.widget.TextView) bindings[2];
        // Clears the lookup tag once the view has been found.
        this.childDes.setTag(null);
        this.childName = (android.widget.TextView) bindings[1];
        this.childName.setTag(null);
        this.gridlayoutItem = (android.widget.LinearLayout) bindings[0];
        setRootTag(root);
        // Sets the invalidate bit so both texts are written on the first pass, even with no
        // summary set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind all and bit 0x1 means the summary changed. Any other pending
            // bits are discarded.
            mDirtyFlags = 0x2l;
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
        // Returns true only for BR.summary. Other ids are ignored and report false.
        boolean variableSet = true;
        switch(variableId) {
            case BR.summary :
                setSummary((com.wellania.searchoffice.bean.BuildingDetail.SummaryInfoEntity) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setSummary(com.wellania.searchoffice.bean.BuildingDetail.SummaryInfoEntity Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Only the flag changes here. The views update on the scheduled executeBindings.
            mDirtyFlags |= 0x1l;
        }
        super.requestRebind();
    }
    public com.wellania.searchoffice.bean.BuildingDetail.SummaryInfoEntity getSummary() {
        return mSummary;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setSummary call during the pass
            // sets bit 0x1 again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryName = null;
        java.lang.String summaryValue = null;
        // Reads the field once, so both texts come from the same entry.
        com.wellania.searchoffice.bean.BuildingDetail.SummaryInfoEntity summary = mSummary;

        if ((dirtyFlags & 0x3l) != 0) {

                // With a null summary, both name and value stay null and the two text views are
                // set to empty text.
                if (summary != null) {
                    // read summary.name
                    summaryName = summary.getName();
                    // read summary.value
                    summaryValue = summary.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {

            // The value goes to childDes and the name goes to childName. Swapping them would show
            // the value in the name position.
            this.childDes.setText(summaryValue);
            this.childName.setText(summaryName);
        }
    }
    public static ItemOfficeDetailGridLayoutTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailGridLayoutTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficeDetailGridLayoutTextBinding>inflate(inflater, R.layout.item_office_detail_grid_layout_text, root, attachToRoot, bindingComponent);
    }
    public static ItemOfficeDetailGridLayoutTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailGridLayoutTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_office_detail_grid_layout_text, null, false), bindingComponent);
    }
    public static ItemOfficeDetailGridLayoutTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailGridLayoutTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Anything else throws a
        // RuntimeException that includes the found tag.
        if (!"layout/item_office_detail_grid_layout_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeDetailGridLayoutTextBinding(bindingComponent, view);
    }
}
