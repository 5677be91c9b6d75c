/*
 * Binds the activity_business_financial_property_loan layout: a ScrollView root with eight
 * InputViews, a submit Button and a callUs TextView, which shows R.string.businessCommonContent
 * formatted with a telephone string. setTelephone and setVariable store the number, set dirty bit
 * 0x1 and request a rebind. invalidateAll sets bit 0x2. executeBindings reads and resets the flag
 * under a lock and refreshes callUs when either bit was set. The inflate and bind factories all
 * reach the constructor, which maps every view in one mapBindings pass and invalidates, so the
 * first pass always writes callUs.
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

public class ActivityBusinessFinancialPropertyLoanBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 10 are reached by id; slot 1 is left for callUs, which is found through its
     * binding tag, and slot 0 for the root, so the array needs 11 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phoneNum, 3);
        sViewsWithIds.put(R.id.expectArea, 4);
        sViewsWithIds.put(R.id.expectBlock, 5);
        sViewsWithIds.put(R.id.buildingName, 6);
        sViewsWithIds.put(R.id.rentState, 7);
        sViewsWithIds.put(R.id.applyFee, 8);
        sViewsWithIds.put(R.id.moreMark, 9);
        sViewsWithIds.put(R.id.submitTable, 10);
    }
    // views
    public final InputView applyFee;
    public final InputView buildingName;
    public final TextView callUs;
    public final InputView expectArea;
    public final InputView expectBlock;
    public final InputView moreMark;
    public final InputView name;
    public final InputView phoneNum;
    public final InputView rentState;
    public final Button submitTable;
    // variables
    private String mTelephone;
    // the root element
    private final ScrollView rootView;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityBusinessFinancialPropertyLoanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below must match the slots in sViewsWithIds, for example rentState at 7 and
        // applyFee at 8, or the fields receive the wrong views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.applyFee = (InputView) bindings[8];
        this.buildingName = (InputView) bindings[6];
        this.callUs = (TextView) bindings[1];
        // The tag that identified this view for mapBindings is no longer needed, so it is cleared.
        this.callUs.setTag(null);
        this.expectArea = (InputView) bindings[4];
        this.expectBlock = (InputView) bindings[5];
        this.rootView = (ScrollView) bindings[0];
        this.moreMark = (InputView) bindings[9];
        this.name = (InputView) bindings[2];
        this.phoneNum = (InputView) bindings[3];
        this.rentState = (InputView) bindings[7];
        this.submitTable = (Button) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; this loses nothing, because
                // executeBindings treats 0x1 and 0x2 the same.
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
        // Only BR.telephone is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        switch(variableId) {
            case BR.telephone :
                // A value that is not a String fails this cast and throws.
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
        synchronized(this) {
            // ORs in the telephone bit so a pending invalidation is kept; for example, 0x2 becomes
            // 0x3 and a single pass then covers both.
            mDirtyFlags |= 0x1L;
        }
        // Only schedules the pass, so callUs does not change until executeBindings runs.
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
            // Resetting inside the lock means a setTelephone racing with this pass sets its bit
            // again afterward and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String telephoneCallUsGetRootResourcesGetStringR_stringBusinessCommonContentTelephone = null;
        java.lang.String telephone = mTelephone;

        // Example: a flag of 0x1, 0x2 or 0x3 is non-zero under mask 0x3, so the text is rebuilt;
        // only a flag of 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {

                        // Formats the layout's string resource with the stored number, passing
                        // null through if none has been set.
                        telephoneCallUsGetRootResourcesGetStringR_stringBusinessCommonContentTelephone = getRoot().getResources().getString(R.string.businessCommonContent, telephone);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the formatting step, so setText only ever receives a freshly
            // built string.
            this.callUs.setText(telephoneCallUsGetRootResourcesGetStringR_stringBusinessCommonContentTelephone);
        }
    }
    public static ActivityBusinessFinancialPropertyLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessFinancialPropertyLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_business_financial_property_loan, root, attachToRoot, bindingComponent);
    }
    public static ActivityBusinessFinancialPropertyLoanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessFinancialPropertyLoanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated detached from any parent and still has to pass bind's tag check.
        return bind(inflater.inflate(R.layout.activity_business_financial_property_loan, null, false), bindingComponent);
    }
    public static ActivityBusinessFinancialPropertyLoanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessFinancialPropertyLoanBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker; a mismatched or missing tag throws a
        // RuntimeException naming the tag found.
        if (!"layout/activity_business_financial_property_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessFinancialPropertyLoanBinding(bindingComponent, view);
    }
}
