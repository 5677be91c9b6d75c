/*
 * Binds the activity_business_financial_owner_loan layout: a ScrollView root with six InputViews,
 * a submit Button and a callUs TextView, whose text comes from a single telephone string variable.
 * Callers set the number through setTelephone or setVariable, which store it, set dirty bit 0x1
 * and request a rebind. invalidateAll sets bit 0x2 instead. executeBindings runs when either bit
 * is set, formats R.string.businessCommonContent with the stored number and writes the result into
 * callUs. The static inflate and bind factories all end in the constructor, and the constructor's
 * invalidateAll makes the first pass fill callUs.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

import me.melvivan.common.view.InputView;

public class ActivityBusinessFinancialOwnerLoanBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only ids that have fields are listed; slot 1 is missing because callUs is found through its
     * binding tag, not by id, and slot 0 is the root, so 9 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phoneNum, 3);
        sViewsWithIds.put(R.id.buildingName, 4);
        sViewsWithIds.put(R.id.jobType, 5);
        sViewsWithIds.put(R.id.monthlyFee, 6);
        sViewsWithIds.put(R.id.moreMark, 7);
        sViewsWithIds.put(R.id.submitTable, 8);
    }
    // views
    public final InputView buildingName;
    public final TextView callUs;
    public final InputView jobType;
    public final InputView monthlyFee;
    public final InputView moreMark;
    public final InputView name;
    public final InputView phoneNum;
    public final Button submitTable;
    // variables
    private String mTelephone;
    // the root element
    private final ScrollView rootView;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityBusinessFinancialOwnerLoanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buildingName = (InputView) bindings[4];
        this.callUs = (TextView) bindings[1];
        // Clears the binding tag that let mapBindings find this view, leaving the view's tag empty
        // for other uses.
        this.callUs.setTag(null);
        this.jobType = (InputView) bindings[5];
        this.rootView = (ScrollView) bindings[0];
        this.monthlyFee = (InputView) bindings[6];
        this.moreMark = (InputView) bindings[7];
        this.name = (InputView) bindings[2];
        this.phoneNum = (InputView) bindings[3];
        this.submitTable = (Button) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 test in executeBindings. For example, 0x1 becomes 0x2, and callUs is
                // still refreshed.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // The cast means any non-String value throws ClassCastException instead of returning
            // false.
            case BR.telephone :
                setTelephone((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setTelephone(String Telephone) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.mTelephone = Telephone;
        synchronized(this) {
            // Example: after the constructor the flag is 0x2; a setTelephone before the first pass
            // makes it 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String telephoneCallUsGetRootResourcesGetStringR_stringBusinessCommonContentTelephone = null;
        // The field is read after the lock is released, so a value set during the pass is shown,
        // and its dirty bit then triggers another pass.
        java.lang.String telephone = mTelephone;

        // Mask 0x3 covers both the telephone bit and the invalidation bit, so either one reformats
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {

                        // The number is passed to the format unchanged, with no null check.
                        telephoneCallUsGetRootResourcesGetStringR_stringBusinessCommonContentTelephone = getRoot().getResources().getString(R.string.businessCommonContent, telephone);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.callUs.setText(telephoneCallUsGetRootResourcesGetStringR_stringBusinessCommonContentTelephone);
        }
    }
    public static ActivityBusinessFinancialOwnerLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessFinancialOwnerLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_business_financial_owner_loan, root, attachToRoot, bindingComponent);
    }
    public static ActivityBusinessFinancialOwnerLoanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessFinancialOwnerLoanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies bind's tag check to the new root.
        return bind(inflater.inflate(R.layout.activity_business_financial_owner_loan, null, false), bindingComponent);
    }
    public static ActivityBusinessFinancialOwnerLoanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessFinancialOwnerLoanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose root tag is not this layout's marker throws, so a binding is never built
        // over the wrong layout.
        if (!"layout/activity_business_financial_owner_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessFinancialOwnerLoanBinding(bindingComponent, view);
    }
}
