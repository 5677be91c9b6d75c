/*
 * Binds the activity_search_office layout: a LinearLayout root holding a search view, a cancel
 * text, a history heading, a divider line and a history list. It declares no variables and binds
 * no expressions, so what it offers is typed references to those views. Its single dirty bit is
 * set by invalidateAll and cleared by executeBindings without changing any view.
 */
package com.wellania.searchoffice.databinding;

import android.view.View;

import com.wellania.searchoffice.R;

public class ActivitySearchOfficeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each listed id gets a fixed slot from 1 to 5, and the constructor reads the views back
        // from exactly those slots. Changing a slot here without changing the matching index below
        // would put the wrong view in a field or fail the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.search_cancel, 2);
        sViewsWithIds.put(R.id.historyText, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.historyList, 5);
    }
    // views
    public final android.widget.ListView historyList;
    public final android.widget.TextView historyText;
    public final android.view.View line;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView searchCancel;
    public final android.support.v7.widget.SearchView searchView;

    public ActivitySearchOfficeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.historyList = (android.widget.ListView) bindings[5];
        this.historyText = (android.widget.TextView) bindings[3];
        this.line = (android.view.View) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.searchCancel = (android.widget.TextView) bindings[2];
        this.searchView = (android.support.v7.widget.SearchView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is meaningful; it marks that a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports true after construction and after each invalidateAll until executeBindings runs,
     * because invalidateAll sets the bit and executeBindings clears it.
     */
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
     * No variable id is recognised, so callers get false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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

    public static ActivitySearchOfficeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchOfficeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySearchOfficeBinding>inflate(inflater, R.layout.activity_search_office, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchOfficeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent so the binding's root is the LinearLayout itself, then checks it
     * through bind.
     */
    public static ActivitySearchOfficeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search_office, null, false), bindingComponent);
    }
    public static ActivitySearchOfficeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchOfficeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view is not this layout's root, judged by its tag, before any cast in
        // the constructor can run.
        if (!"layout/activity_search_office_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchOfficeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
