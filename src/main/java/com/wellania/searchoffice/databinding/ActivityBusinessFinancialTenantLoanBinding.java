/*
 * Ties the views of the tenant loan form layout to typed fields and keeps the callUs text filled
 * with a message built from a telephone string. Instances come from the static inflate and bind
 * methods; the constructor captures each view from the bindings array and then marks everything
 * dirty. setTelephone stores the value and sets a dirty bit, and the next executeBindings pass,
 * scheduled through requestRebind, formats R.string.businessCommonContent with that telephone into
 * callUs. The dirty flags are the only state the setter and the pass share, and every access to
 * them synchronizes on this.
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

public class ActivityBusinessFinancialTenantLoanBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot in the constructor's bindings array; slot 0 (the root ScrollView) and
     * slot 1 (callUs) are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView callUs;
    private String mTelephone;
    /**
     * Bit 1 marks a changed telephone and bit 2 a full rebind; the start value -1 has every bit
     * set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    private final ScrollView mboundView0;
    public final InputView monthlyIncome;
    public final InputView moreMark;
    public final InputView name;
    public final InputView phoneNum;
    public final InputView placeOfDomicile;
    public final InputView socialSecurity;
    public final Button submitTable;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phoneNum, 3);
        sViewsWithIds.put(R.id.placeOfDomicile, 4);
        sViewsWithIds.put(R.id.monthlyIncome, 5);
        sViewsWithIds.put(R.id.socialSecurity, 6);
        sViewsWithIds.put(R.id.moreMark, 7);
        sViewsWithIds.put(R.id.submitTable, 8);
    }

    public ActivityBusinessFinancialTenantLoanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, 0 to 8, one per captured view; each cast below depends on the layout putting
        // that view type at that index.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.callUs = (TextView) bindings[1];
        this.callUs.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.monthlyIncome = (InputView) bindings[5];
        this.moreMark = (InputView) bindings[7];
        this.name = (InputView) bindings[2];
        this.phoneNum = (InputView) bindings[3];
        this.placeOfDomicile = (InputView) bindings[4];
        this.socialSecurity = (InputView) bindings[6];
        this.submitTable = (Button) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    /**
     * Only BR.telephone is handled, and its value must be a String or null or the cast throws
     * ClassCastException; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.telephone:
                setTelephone((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTelephone(String Telephone) {
        this.mTelephone = Telephone;
        synchronized (this) {
            // OR keeps a pending full-rebind bit: flags 2 become 3, flags 0 become 1.
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    public String getTelephone() {
        return this.mTelephone;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setTelephone arriving mid-pass sets its bit
        // afresh and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String androidStringsBusinessCommonContent = null;
        String Telephone = this.mTelephone;
        // Either bit starts the update: flags 1 give 1 & 3 = 1, flags 2 give 2; the telephone,
        // null or not, is the single format argument.
        if ((dirtyFlags & 3) != 0) {
            androidStringsBusinessCommonContent = getRoot().getResources().getString(R.string.businessCommonContent, new Object[]{Telephone});
        }
        if ((dirtyFlags & 3) != 0) {
            this.callUs.setText(androidStringsBusinessCommonContent);
        }
    }

    public static ActivityBusinessFinancialTenantLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessFinancialTenantLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_business_financial_tenant_loan, root, attachToRoot, bindingComponent);
    }

    public static ActivityBusinessFinancialTenantLoanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessFinancialTenantLoanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_business_financial_tenant_loan, null, false), bindingComponent);
    }

    public static ActivityBusinessFinancialTenantLoanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessFinancialTenantLoanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, or none, ends in the
        // exception below.
        if ("layout/activity_business_financial_tenant_loan_0".equals(view.getTag())) {
            return new ActivityBusinessFinancialTenantLoanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
