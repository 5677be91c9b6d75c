/*
 * Binds the activity_office_information layout and pushes one String variable, telephone, into the
 * callTel TextView. setTelephone stores the value, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the bits under the
 * object's lock and rewrites callTel's text when either bit is present. The list, the call row and
 * the progress wheel are only looked up by id and exposed as fields for the activity to drive.
 */
package com.wellania.searchoffice.databinding;

import android.view.View;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ActivityOfficeInformationBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.call_tel_ll, 3);
        sViewsWithIds.put(R.id.progress_wheel, 4);
    }
    // views
    public final android.widget.TextView callTel;
    public final android.widget.RelativeLayout callTelLl;
    public final android.widget.ListView listView;
    private final android.widget.RelativeLayout mboundView0;
    public final com.pnikosis.materialishprogress.ProgressWheel progressWheel;
    // variables
    private String mTelephone;

    public ActivityOfficeInformationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots cover the root, callTel and the three id-only views, and the array indexes
        // read below must match those slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.callTel = (android.widget.TextView) bindings[1];
        // callTel's tag is cleared once the view has been located in the bindings array.
        this.callTel.setTag(null);
        this.callTelLl = (android.widget.RelativeLayout) bindings[3];
        this.listView = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.progressWheel = (com.pnikosis.materialishprogress.ProgressWheel) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 means telephone changed, and 0x2 means everything must be rebound.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing still works, because bit 0x2 on its own makes
            // executeBindings refresh callTel whatever the telephone bit says.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes BR.telephone to setTelephone and returns true. A value that is not a String throws
     * ClassCastException at the cast, and any other id returns false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.telephone :
                setTelephone((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTelephone(String Telephone) {
        // The value is stored before the bit is set, so the rebind that follows reads the new
        // string.
        this.mTelephone = Telephone;
        synchronized(this) {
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
        String telephone = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        telephone = mTelephone;
        // Mask 0x3 catches both a telephone change and a full invalidation. For example,
        // setTelephone followed by executeBindings gives 0x1 & 0x3 = 0x1, so the text is set; a
        // null telephone is passed to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                this.callTel.setText(telephone);
        }
    }

    public static ActivityOfficeInformationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOfficeInformationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityOfficeInformationBinding>inflate(inflater, R.layout.activity_office_information, root, attachToRoot, bindingComponent);
    }
    public static ActivityOfficeInformationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOfficeInformationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_office_information, null, false), bindingComponent);
    }
    public static ActivityOfficeInformationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOfficeInformationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; anything else throws before a
        // binding is built.
        if (!"layout/activity_office_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOfficeInformationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): telephone
        flag 1 (0x2L): null
    flag mapping end*/
}
