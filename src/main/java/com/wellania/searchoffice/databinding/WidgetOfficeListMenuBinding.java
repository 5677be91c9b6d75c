package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.R;

public class WidgetOfficeListMenuBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_area, 1);
        sViewsWithIds.put(R.id.menu_area_size, 2);
        sViewsWithIds.put(R.id.menu_price, 3);
        sViewsWithIds.put(R.id.menu_others, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView menuArea;
    public final android.widget.TextView menuAreaSize;
    public final android.widget.TextView menuOthers;
    public final android.widget.TextView menuPrice;

    public WidgetOfficeListMenuBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.menuArea = (android.widget.TextView) bindings[1];
        this.menuAreaSize = (android.widget.TextView) bindings[2];
        this.menuOthers = (android.widget.TextView) bindings[4];
        this.menuPrice = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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

    public static WidgetOfficeListMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetOfficeListMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WidgetOfficeListMenuBinding>inflate(inflater, R.layout.widget_office_list_menu, root, attachToRoot, bindingComponent);
    }
    public static WidgetOfficeListMenuBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetOfficeListMenuBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_office_list_menu, null, false), bindingComponent);
    }
    public static WidgetOfficeListMenuBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetOfficeListMenuBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/widget_office_list_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetOfficeListMenuBinding(bindingComponent, view);
    }
}
