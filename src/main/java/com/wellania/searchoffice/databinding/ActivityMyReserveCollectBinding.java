/*
 * Binds the layout of the reservation and collection list. An int type and an int count decide the
 * text of one TextView that sits above a pull-to-refresh expandable list. Each setter stores its
 * value, sets a dirty bit under the object's lock and requests a rebind. executeBindings takes and
 * clears the bits and rewrites the total text whenever either value, or a full invalidation, is
 * pending. The list has no bound data and is exposed as a field for the screen to fill.
 */
package com.wellania.searchoffice.databinding;

import android.view.View;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ActivityMyReserveCollectBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the expandable list is found by id, at slot 2. The root takes slot 0 and the bound
     * total text takes slot 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expand_list, 2);
    }
    // views
    public final com.handmark.pulltorefresh.library.PullToRefreshExpandableListView expandList;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView totalText;
    // variables
    private int mType;
    private int mNum;

    public ActivityMyReserveCollectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.expandList = (com.handmark.pulltorefresh.library.PullToRefreshExpandableListView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.totalText = (android.widget.TextView) bindings[1];
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 type, 0x2 count, 0x4 everything. A full invalidation assigns
                // 0x4, which every mask in executeBindings includes.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each value is cast to Integer and then unboxed into the int setters. A null value throws
        // a NullPointerException, a value of another type throws a ClassCastException, and an
        // unknown id returns false.
        switch(variableId) {
            case BR.num :
                setNum((java.lang.Integer) variable);
                break;
            case BR.type :
                setType((java.lang.Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * ORs in its bit under the lock so it merges with pending changes, then requests a rebind. An
     * unchanged value still marks the text dirty.
     */
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public int getType() {
        return this.mType;
    }
    /**
     * Same pattern with bit 0x2. The count feeds both strings, so it matters whichever type is
     * set.
     */
    public void setNum(int Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public int getNum() {
        return this.mNum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps any change made by a setter during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        java.lang.String totalString = null;
        int num = mNum;
        boolean typeInt0 = false;

        // 0x7 is any of the three bits, since both type and count shape the one text. For example,
        // type 0 with count 3 formats total_reserve with 3, while type 1 with count 3 formats
        // total_collect with 3.
        if ((dirtyFlags & 0x7L) != 0) {

                typeInt0 = ((type) == (0));

                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= typeInt0?0x10L:0x8L;
                }

                    // type 0 shows the reservation total, any other type the collection total
                    totalString = ((typeInt0) ? (getRoot().getResources().getString(R.string.total_reserve, num)) : (getRoot().getResources().getString(R.string.total_collect, num)));
        }
        // Written only when a bit within 0x7 was set, which includes the first pass after
        // construction.
        if ((dirtyFlags & 0x7L) != 0) {
            this.totalText.setText(totalString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ActivityMyReserveCollectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyReserveCollectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyReserveCollectBinding>inflate(inflater, R.layout.activity_my_reserve_collect, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyReserveCollectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyReserveCollectBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_my_reserve_collect, null, false), bindingComponent);
    }
    public static ActivityMyReserveCollectBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyReserveCollectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException reports the tag it actually
        // found.
        if (!"layout/activity_my_reserve_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyReserveCollectBinding(bindingComponent, view);
    }

}
