/*
 * Holds typed references to the views of the activity_business_financial_loan layout: a
 * LinearLayout root with three RelativeLayout rows, each paired with a TextView. The constructor
 * runs mapBindings once over the tree and casts each slot into a field. The inflate and bind
 * factories all funnel into bind or DataBindingUtil, and both end in the constructor. No variables
 * or observed fields exist, so the dirty flag only tracks the initial pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellania.searchoffice.R;

public class ActivityBusinessFinancialLoanBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: slot 0 is the root, so the six ids fill slots 1 to 6 and the bindings
     * array has 7 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.propertyLoan, 1);
        sViewsWithIds.put(R.id.property, 2);
        sViewsWithIds.put(R.id.ownerLoan, 3);
        sViewsWithIds.put(R.id.owner_loan, 4);
        sViewsWithIds.put(R.id.tenantLoan, 5);
        sViewsWithIds.put(R.id.tenant_loan, 6);
    }
    // views
    public final RelativeLayout ownerLoan;
    /**
     * Holds the view with id owner_loan (slot 4), which is a separate view from ownerLoan, the row
     * with id ownerLoan (slot 3).
     */
    public final TextView ownerLoan1;
    public final TextView property;
    public final RelativeLayout propertyLoan;
    public final RelativeLayout tenantLoan;
    /**
     * Holds the view with id tenant_loan (slot 6), which is separate from tenantLoan, the row with
     * id tenantLoan (slot 5).
     */
    public final TextView tenantLoan1;
    // the root element
    private final LinearLayout rootView;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityBusinessFinancialLoanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slot 0 is always the root, because mapBindings records the root view there.
        this.rootView = (LinearLayout) bindings[0];
        this.ownerLoan = (RelativeLayout) bindings[3];
        this.ownerLoan1 = (TextView) bindings[4];
        this.property = (TextView) bindings[2];
        this.propertyLoan = (RelativeLayout) bindings[1];
        this.tenantLoan = (RelativeLayout) bindings[5];
        this.tenantLoan1 = (TextView) bindings[6];
        setRootTag(root);
        // Marks the single pending pass, so hasPendingBindings returns true until executeBindings
        // runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so no id is ever accepted.
        boolean variableSet = false;
        return variableSet;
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
            // Clearing the flag is the whole pass; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
    public static ActivityBusinessFinancialLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessFinancialLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_business_financial_loan, root, attachToRoot, bindingComponent);
    }
    public static ActivityBusinessFinancialLoanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessFinancialLoanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_business_financial_loan, null, false), bindingComponent);
    }
    public static ActivityBusinessFinancialLoanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessFinancialLoanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a view with a null
        // tag.
        if (!"layout/activity_business_financial_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessFinancialLoanBinding(bindingComponent, view);
    }
}
