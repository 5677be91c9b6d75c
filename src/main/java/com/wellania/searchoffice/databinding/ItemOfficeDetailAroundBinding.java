/*
 * Binds three variables, an int count and two strings, to three text views of an
 * item_office_detail_around layout. It also exposes the image view surroundImg for callers to
 * fill. Each setter stores its value, sets its own bit in mDirtyFlags under the lock and requests
 * a rebind. executeBindings later snapshots and clears the flags, then updates only the views
 * whose own bit or the full-refresh bit 0x8 is set. setVariable routes generic BR ids to the same
 * setters.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ItemOfficeDetailAroundBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only surround_img is looked up by id, in slot 4. The three text views in slots 1 to 3 are
     * found through their tags in the layout, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surround_img, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final com.facebook.drawee.view.SimpleDraweeView surroundImg;
    // variables
    private int mCount;
    private String mName;
    private String mSurroundShop;

    public ItemOfficeDetailAroundBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the view's tag once it has been mapped; slots 2 and 3 get the same treatment
        // below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.surroundImg = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 is count, 0x2 is name, 0x4 is surroundShop and 0x8 refreshes everything. The
     * initial -1 sets them all until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Sets only the refresh bit 0x8, which every mask in executeBindings includes, so all three
     * text views are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        switch(variableId) {
            case BR.count :
                // The cast unboxes to int, so null for BR.count throws NullPointerException and a
                // non-Integer throws ClassCastException. The two string cases pass null through.
                setCount((Integer) variable);
                return true;
            case BR.name :
                setName((String) variable);
                return true;
            case BR.surroundShop :
                setSurroundShop((String) variable);
                return true;
        }
        // Any other id is reported as not handled.
        return false;
    }

    /**
     * Sets bit 0x1 under the same lock that executeBindings uses to swap the flags, so a pass
     * either sees this bit or leaves it for the next pass.
     */
    public void setCount(int count) {
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public int getCount() {
        return mCount;
    }

    public void setName(String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public String getName() {
        return mName;
    }

    public void setSurroundShop(String surroundShop) {
        this.mSurroundShop = surroundShop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public String getSurroundShop() {
        return mSurroundShop;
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
        int count = mCount;
        String name = mName;
        String surroundShop = mSurroundShop;
        // Example: after setName alone the flags are 0x2. 0x2 & 0xa is nonzero while 0x2 & 0x9 and
        // 0x2 & 0xc are zero, so only mboundView1 is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setText(name);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Converts the int to decimal text, because passing an int straight to
            // TextView.setText would treat it as a string resource id.
            this.mboundView2.setText(String.valueOf(count));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setText(surroundShop);
        }
    }

    public static ItemOfficeDetailAroundBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailAroundBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemOfficeDetailAroundBinding>inflate(inflater, R.layout.item_office_detail_around, root, attachToRoot, bindingComponent);
    }
    public static ItemOfficeDetailAroundBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailAroundBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_office_detail_around, null, false), bindingComponent);
    }
    public static ItemOfficeDetailAroundBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemOfficeDetailAroundBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null tag or a view that belongs to another layout.
        if (!"layout/item_office_detail_around_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeDetailAroundBinding(bindingComponent, view);
    }
}
