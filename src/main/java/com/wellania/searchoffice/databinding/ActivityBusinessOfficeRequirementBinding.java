/*
 * Connects the views of the office requirement form layout to typed fields and shows a contact
 * message, built from a telephone string, in callUs. The constructor pulls each view out of the
 * bindings array by slot and flags a full rebind; static inflate and bind are the ways to obtain
 * an instance. setTelephone records the value and raises a dirty bit, and the pass that
 * requestRebind schedules runs executeBindings, which formats R.string.businessCommonContent with
 * the telephone. Reads and writes of mDirtyFlags are synchronized on this, since the setter and
 * the pass both touch them.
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

public class ActivityBusinessOfficeRequirementBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id its slot, 2 to 7; callUs at slot 1 and the root at slot 0 are
     * captured without an entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView callUs;
    public final InputView expectArea;
    public final InputView expectAreaSize;
    public final InputView expectBlock;
    public final InputView expectRentFee;
    private String mTelephone;
    /**
     * Low bit: telephone changed; next bit: rebind everything. All bits start set at -1, and
     * invalidateAll in the constructor narrows that to 2 before any pass runs.
     */
    private long mDirtyFlags = -1;
    private final ScrollView mboundView0;
    public final InputView moreMark;
    public final Button submitTable;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expectArea, 2);
        sViewsWithIds.put(R.id.expectBlock, 3);
        sViewsWithIds.put(R.id.expectAreaSize, 4);
        sViewsWithIds.put(R.id.expectRentFee, 5);
        sViewsWithIds.put(R.id.moreMark, 6);
        sViewsWithIds.put(R.id.submitTable, 7);
    }

    public ActivityBusinessOfficeRequirementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots match the highest index 7; a view of another type at any slot makes its cast
        // below throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.callUs = (TextView) bindings[1];
        this.callUs.setTag(null);
        this.expectArea = (InputView) bindings[2];
        this.expectAreaSize = (InputView) bindings[4];
        this.expectBlock = (InputView) bindings[3];
        this.expectRentFee = (InputView) bindings[5];
        this.mboundView0 = (ScrollView) bindings[0];
        this.moreMark = (InputView) bindings[6];
        this.submitTable = (Button) bindings[7];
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
            // Any set bit counts as pending, so this stays true from construction until the first
            // pass clears the flags.
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    /**
     * Returns true only for BR.telephone; a non-String value for it throws ClassCastException from
     * the cast, while null is stored as is.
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
        // Assigned before the lock is taken; only the flag update below is guarded.
        this.mTelephone = Telephone;
        synchronized (this) {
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
        synchronized (this) {
            // Snapshot then reset: the pass works on the copy, so a telephone set while it runs
            // leaves flag 1 set for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String androidStringsBusinessCommonContent = null;
        String Telephone = this.mTelephone;
        // Mask 3 covers both bits; e.g. after construction the flags are 2, 2 & 3 = 2, so callUs
        // gets text even if no telephone was ever set.
        if ((dirtyFlags & 3) != 0) {
            androidStringsBusinessCommonContent = getRoot().getResources().getString(R.string.businessCommonContent, new Object[]{Telephone});
        }
        if ((dirtyFlags & 3) != 0) {
            this.callUs.setText(androidStringsBusinessCommonContent);
        }
    }

    public static ActivityBusinessOfficeRequirementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessOfficeRequirementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_business_office_requirement, root, attachToRoot, bindingComponent);
    }

    public static ActivityBusinessOfficeRequirementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessOfficeRequirementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_business_office_requirement, null, false), bindingComponent);
    }

    public static ActivityBusinessOfficeRequirementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessOfficeRequirementBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_business_office_requirement_0".equals(view.getTag())) {
            return new ActivityBusinessOfficeRequirementBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
