/*
 * Binds the modify-password layout: a LinearLayout root, two EditTexts and a Button, exposed as
 * final fields. The id table gives the first EditText slot 1, the second slot 2 and the Button
 * slot 3. The constructor reads those slots after one walk of the tree by mapBindings. There are
 * no variables, so the dirty-flag cycle only schedules and clears an empty pass. Every inflate and
 * bind overload ends in the constructor after the layout tag on the root is verified.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.R;

public class ActivityModifyPasswordBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids plus the root give the four slots passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.old_psd, 1);
        sViewsWithIds.put(R.id.new_psd, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }
    // views
    public final android.widget.Button confirm;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText newPsd;
    public final android.widget.EditText oldPsd;

    public ActivityModifyPasswordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the LinearLayout root; the other slots follow the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Field order differs from slot order, but each field reads its own fixed slot, so the
        // order of these lines does not matter.
        this.confirm = (android.widget.Button) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.newPsd = (android.widget.EditText) bindings[2];
        this.oldPsd = (android.widget.EditText) bindings[1];
        // Must come after the fields are set, since the root tag makes this object reachable from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits set at construction; invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, because with one flag bit there is nothing else to keep.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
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
    }

    public static ActivityModifyPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityModifyPasswordBinding>inflate(inflater, R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityModifyPasswordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPasswordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_modify_password, null, false), bindingComponent);
    }
    public static ActivityModifyPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root's tag is not this layout's marker, including when the tag is null.
        if (!"layout/activity_modify_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPasswordBinding(bindingComponent, view);
    }
}
