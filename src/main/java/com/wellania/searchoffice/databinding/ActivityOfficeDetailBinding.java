/*
 * Binds the office-detail layout: a RelativeLayout root with a RecyclerView, a RelativeLayout row,
 * a ProgressWheel and a TextView that shows the telephone variable. Views with ids are read from
 * their table slots. The TextView sits at slot 1 with no id entry, and its tag is cleared after
 * mapping. setTelephone, reached directly or through setVariable, stores the string, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes both bits
 * under the lock and copies the stored string into the TextView when either is set.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ActivityOfficeDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slot 1 belongs to the TextView, which is found through its tag
        // rather than an id.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.call_tel_rl, 3);
        sViewsWithIds.put(R.id.progress_wheel, 4);
    }
    // views
    public final android.widget.TextView callTel;
    public final android.widget.RelativeLayout callTelRl;
    private final android.widget.RelativeLayout mboundView0;
    public final com.pnikosis.materialishprogress.ProgressWheel progressWheel;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private String mTelephone;

    public ActivityOfficeDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, the tagged TextView and the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.callTel = (android.widget.TextView) bindings[1];
        // The tag only marked this view for mapBindings; it is cleared once the reference is
        // stored.
        this.callTel.setTag(null);
        this.callTelRl = (android.widget.RelativeLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.progressWheel = (com.pnikosis.materialishprogress.ProgressWheel) bindings[4];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 means the telephone changed and bit 0x2 means a full refresh. -1L sets both until
     * invalidateAll narrows the value to 0x2L.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A bit separate from setTelephone's 0x1, though executeBindings treats both alike.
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
        // Returns true only for BR.telephone; a value that is not a String makes the cast throw
        // ClassCastException.
        switch(variableId) {
            case BR.telephone :
                setTelephone((String) variable);
                return true;
        }
        return false;
    }

    public void setTelephone(String telephone) {
        // The field is written before the dirty bit is raised, so the pass requested below reads
        // the new value.
        this.mTelephone = telephone;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: 0x2 | 0x1 gives 0x3, and one pass still
            // handles both.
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
        // A null telephone is passed straight to setText.
        String telephone = mTelephone;
        // Mask 0x3 covers both bits. After setTelephone the flags are 0x1, and 0x1 & 0x3 = 0x1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. Either way the text is rewritten,
        // while flags of 0 leave the view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.callTel.setText(telephone);
        }
    }

    public static ActivityOfficeDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOfficeDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityOfficeDetailBinding>inflate(inflater, R.layout.activity_office_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityOfficeDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOfficeDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_office_detail, null, false), bindingComponent);
    }
    public static ActivityOfficeDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOfficeDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root was not inflated from activity_office_detail, including when it has
        // no tag.
        if (!"layout/activity_office_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOfficeDetailBinding(bindingComponent, view);
    }
}
