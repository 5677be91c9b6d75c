/*
 * Binds the office supply form layout, whose building fields are InputViews, to typed fields and
 * keeps callUs showing R.string.businessOfficeSupplyContent formatted with a telephone string.
 * Static inflate and bind produce instances, and the constructor takes each view from its slot in
 * the bindings array before requesting a full rebind. A change through setTelephone sets a dirty
 * bit and requests a rebind; the later executeBindings pass reads and clears the bits and rewrites
 * callUs when either is set. Access to the dirty flags is synchronized on this.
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

public class ActivityBusinessOfficeSupplyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 for views with ids; the root at 0 and callUs at 1 have no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    public final InputView buildingAreaSize;
    public final InputView buildingAtWhichArea;
    public final InputView buildingAtWhichBlock;
    public final InputView buildingName;
    public final InputView buildingRentFee;
    public final TextView callUs;
    private String mTelephone;
    /**
     * Bits: 1 means telephone changed, 2 means rebind all; mask 3 in executeBindings tests both.
     * The initial -1 is overwritten by invalidateAll within the constructor.
     */
    private long mDirtyFlags = -1;
    private final ScrollView mboundView0;
    public final Button submitTable;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buildingAtWhichArea, 2);
        sViewsWithIds.put(R.id.buildingAtWhichBlock, 3);
        sViewsWithIds.put(R.id.buildingName, 4);
        sViewsWithIds.put(R.id.buildingAreaSize, 5);
        sViewsWithIds.put(R.id.buildingRentFee, 6);
        sViewsWithIds.put(R.id.submitTable, 7);
    }

    public ActivityBusinessOfficeSupplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 8 sizes the array for slots 0 to 7; the casts that follow assume the layout's
        // view types at those slots.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buildingAreaSize = (InputView) bindings[5];
        this.buildingAtWhichArea = (InputView) bindings[2];
        this.buildingAtWhichBlock = (InputView) bindings[3];
        this.buildingName = (InputView) bindings[4];
        this.buildingRentFee = (InputView) bindings[6];
        this.callUs = (TextView) bindings[1];
        this.callUs.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.submitTable = (Button) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Schedules the pass; until it runs, hasPendingBindings reports true because the flags are
        // 2.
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
     * Dispatches by BR id: telephone goes to setTelephone and returns true, anything else returns
     * false. A value that is not a String throws ClassCastException.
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
            // Setting a bit rather than assigning 1 keeps a full rebind that is still pending,
            // e.g. 2 | 1 = 3.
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
            // The copy and reset share one lock, so a concurrent setTelephone either lands before
            // the copy or re-marks the flags for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String androidStringsBusinessOfficeSupplyContent = null;
        String Telephone = this.mTelephone;
        // Reformats only when a bit is set; a pass with flags 0 leaves callUs untouched. The
        // telephone is given to the string resource as its only argument.
        if ((dirtyFlags & 3) != 0) {
            androidStringsBusinessOfficeSupplyContent = getRoot().getResources().getString(R.string.businessOfficeSupplyContent, new Object[]{Telephone});
        }
        if ((dirtyFlags & 3) != 0) {
            this.callUs.setText(androidStringsBusinessOfficeSupplyContent);
        }
    }

    public static ActivityBusinessOfficeSupplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessOfficeSupplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_business_office_supply, root, attachToRoot, bindingComponent);
    }

    public static ActivityBusinessOfficeSupplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessOfficeSupplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_business_office_supply, null, false), bindingComponent);
    }

    public static ActivityBusinessOfficeSupplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessOfficeSupplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is rejected.
        if ("layout/activity_business_office_supply_0".equals(view.getTag())) {
            return new ActivityBusinessOfficeSupplyBinding(bindingComponent, view);
        }
        // Surfaces the tag actually found, to show which layout was passed in.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
