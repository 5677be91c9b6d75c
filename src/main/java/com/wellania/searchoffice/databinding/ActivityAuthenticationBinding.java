/*
 * Wraps the activity_authentication layout in a data-binding object that exposes its two InputView
 * children, phoneNum and smsCode, as public fields, along with the root LinearLayout.
 * sViewsWithIds maps each child's view id to a slot, the constructor fills those slots through
 * mapBindings and casts them, and the factories reach the constructor only after checking the root
 * view's tag. The layout has no variables, so only the dirty flags change: invalidateAll sets
 * them, hasPendingBindings reads them, and executeBindings clears them, each under the same lock.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.R;

public class ActivityAuthenticationBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below, before any instance is built.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the phoneNum view id in slot 1 of the bindings array and smsCode in slot 2; slot 0
        // is the root.
        sViewsWithIds.put(R.id.phoneNum, 1);
        sViewsWithIds.put(R.id.smsCode, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These fields are public so callers can use both inputs directly without looking them up by
     * id.
     */
    public final me.melvivan.common.view.InputView phoneNum;
    public final me.melvivan.common.view.InputView smsCode;

    public ActivityAuthenticationBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers the root plus the two mapped views; the casts below depend on the
        // slot numbers set in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.phoneNum = (me.melvivan.common.view.InputView) bindings[1];
        this.smsCode = (me.melvivan.common.view.InputView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, so the binding reads as dirty until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting in one locked step keeps a concurrent invalidateAll from being
            // lost.
            mDirtyFlags = 0;
        }
    }

    public static ActivityAuthenticationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAuthenticationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Hands the layout resource to DataBindingUtil, which inflates it and returns the matching
        // binding.
        return android.databinding.DataBindingUtil.<ActivityAuthenticationBinding>inflate(inflater, R.layout.activity_authentication, root, attachToRoot, bindingComponent);
    }
    public static ActivityAuthenticationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAuthenticationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_authentication, null, false), bindingComponent);
    }
    public static ActivityAuthenticationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAuthenticationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag names another layout is rejected with a RuntimeException before the
        // slot casts in the constructor can fail.
        if (!"layout/activity_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthenticationBinding(bindingComponent, view);
    }
}
