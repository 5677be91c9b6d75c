/*
 * Holds typed references to the views of a financing item layout: a divider line and three loan
 * rows, each with an image. The layout declares no variables and no expressions. Binding passes
 * therefore only clear the dirty flags, and the object serves callers as a set of typed view
 * references. The static factories inflate or wrap a view tree and check its root tag before
 * constructing.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.wellania.searchoffice.R;

public class FragmentItemFinancialBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The seven ids fill slots 1 to 7 of the 8-slot bindings array; slot 0 is the root
     * LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.property_loan, 2);
        sViewsWithIds.put(R.id.pro_image, 3);
        sViewsWithIds.put(R.id.owner_loan, 4);
        sViewsWithIds.put(R.id.owner_image, 5);
        sViewsWithIds.put(R.id.tenant_loan, 6);
        sViewsWithIds.put(R.id.tenant_loan_image, 7);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets it to 0x1, which still reports a
     * pending pass.
     */
    private long mDirtyFlags = -1L;
    public final View line;
    private final LinearLayout mboundView0;
    public final ImageView ownerImage;
    public final RelativeLayout ownerLoan;
    public final ImageView proImage;
    public final RelativeLayout propertyLoan;
    public final RelativeLayout tenantLoan;
    public final ImageView tenantLoanImage;

    public FragmentItemFinancialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are no includes, and the 8 slots cover the root plus the seven views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.line = (View) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.ownerImage = (ImageView) bindings[5];
        this.ownerLoan = (RelativeLayout) bindings[4];
        this.proImage = (ImageView) bindings[3];
        this.propertyLoan = (RelativeLayout) bindings[2];
        this.tenantLoan = (RelativeLayout) bindings[6];
        this.tenantLoanImage = (ImageView) bindings[7];
        setRootTag(root);
        // Schedules one binding pass. With nothing to bind, its only effect is to clear
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between an invalidation and the next executeBindings, which resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // No variables are declared, so every id is refused with false.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock is all this pass does; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentItemFinancialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentItemFinancialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_item_financial, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentItemFinancialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentItemFinancialBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so layout params on the XML root are not applied; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.fragment_item_financial, null, false), bindingComponent);
    }

    public static FragmentItemFinancialBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentItemFinancialBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of fragment_item_financial carries this tag. Any other view throws
        // RuntimeException rather than being cast into the wrong fields.
        if (!"layout/fragment_item_financial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentItemFinancialBinding(bindingComponent, view);
    }
}
