/*
 * Shows the names of the first five entries of a block list in five text views, and exposes five
 * image views by id for other code to fill. A caller passes the list to setBlocks or setVariable,
 * which stores it, marks bit 0x1 dirty and requests a rebind. executeBindings then reads the list
 * by index and writes each entry's name into mboundView1 to mboundView5. invalidateAll marks bit
 * 0x2 instead, and executeBindings reacts to either bit, so a new list and a full refresh both
 * rewrite all five texts. The static inflate and bind methods all end in the constructor.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class FragmentHomePagerAreaBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the images need id entries, at slots 6 to 10; mapBindings finds the five text views
        // at slots 1 to 5 by their binding tags, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image1, 6);
        sViewsWithIds.put(R.id.image2, 7);
        sViewsWithIds.put(R.id.image3, 8);
        sViewsWithIds.put(R.id.image4, 9);
        sViewsWithIds.put(R.id.image5, 10);
    }
    // views
    public final com.facebook.drawee.view.SimpleDraweeView image1;
    public final com.facebook.drawee.view.SimpleDraweeView image2;
    public final com.facebook.drawee.view.SimpleDraweeView image3;
    public final com.facebook.drawee.view.SimpleDraweeView image4;
    public final com.facebook.drawee.view.SimpleDraweeView image5;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private java.util.List<com.wellania.searchoffice.bean.Channel.BlockEntity> mBlocks;

    public FragmentHomePagerAreaBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0, the text views at 1 to 5 and the images at 6 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.image1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.image2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.image3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[8];
        this.image4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[9];
        this.image5 = (com.facebook.drawee.view.SimpleDraweeView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tag that mapBindings used to find this view, since the field now
        // holds it.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new list and bit 0x2 a full invalidate; starting at -1 sets both, so a pass
     * is pending from creation.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with only the invalidate bit, which still makes the next pass
            // rewrite every text because that pass tests both bits.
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
        switch(variableId) {
            case BR.blocks :
                // An unchecked cast: any List is accepted as given, and a value that is not a List
                // throws ClassCastException.
                setBlocks((java.util.List<com.wellania.searchoffice.bean.Channel.BlockEntity>) variable);
                return true;
        }
        return false;
    }

    public void setBlocks(java.util.List<com.wellania.searchoffice.bean.Channel.BlockEntity> blocks) {
        // The list is stored before the dirty bit is raised, so the pass this triggers reads the
        // new list. It is kept by reference and no change to it is observed, so later edits to the
        // list show only after another rebind.
        this.mBlocks = blocks;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.util.List<com.wellania.searchoffice.bean.Channel.BlockEntity> getBlocks() {
        return mBlocks;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all five lookups use the same list even if setBlocks runs
        // during the pass.
        java.util.List<com.wellania.searchoffice.bean.Channel.BlockEntity> blocks = mBlocks;
        // 0x3 covers both the list bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // getFromList returns null for a null list or an index past the end. With a three-item
            // list, indexes 3 and 4 give null, so mboundView4 and mboundView5 get null text while
            // the first three show names.
            com.wellania.searchoffice.bean.Channel.BlockEntity blocksInt0 = getFromList(blocks, 0);
            com.wellania.searchoffice.bean.Channel.BlockEntity blocksInt1 = getFromList(blocks, 1);
            com.wellania.searchoffice.bean.Channel.BlockEntity blocksInt2 = getFromList(blocks, 2);
            com.wellania.searchoffice.bean.Channel.BlockEntity blocksInt3 = getFromList(blocks, 3);
            com.wellania.searchoffice.bean.Channel.BlockEntity blocksInt4 = getFromList(blocks, 4);
            // A null entry gives null text, which the TextView shows as empty; the image views are
            // never touched in this pass.
            this.mboundView1.setText(blocksInt0 != null ? blocksInt0.getName() : null);
            this.mboundView2.setText(blocksInt1 != null ? blocksInt1.getName() : null);
            this.mboundView3.setText(blocksInt2 != null ? blocksInt2.getName() : null);
            this.mboundView4.setText(blocksInt3 != null ? blocksInt3.getName() : null);
            this.mboundView5.setText(blocksInt4 != null ? blocksInt4.getName() : null);
        }
    }

    public static FragmentHomePagerAreaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomePagerAreaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomePagerAreaBinding>inflate(inflater, R.layout.fragment_home_pager_area, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomePagerAreaBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomePagerAreaBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_home_pager_area, null, false), bindingComponent);
    }
    public static FragmentHomePagerAreaBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomePagerAreaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag throws a RuntimeException before any
        // binding is made.
        if (!"layout/fragment_home_pager_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomePagerAreaBinding(bindingComponent, view);
    }
}
