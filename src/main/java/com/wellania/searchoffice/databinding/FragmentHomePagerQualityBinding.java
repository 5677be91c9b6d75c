/*
 * Binds a view tree of three image views and three text views to a list of fitment entries,
 * writing the names of the first three entries into the text views. A caller sets the list through
 * setFitments or setVariable, which sets a dirty bit and requests a rebind. The later binding pass
 * copies and clears the dirty bits under this object's lock, then writes the names. The three
 * image views are only exposed as fields and are never written here. Instances come from the
 * static inflate and bind methods, which all end in the constructor.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class FragmentHomePagerQualityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fixed slots for the views that have ids: images at 4 to 6. Slot 0 is the root and slots
        // 1 to 3 are left for the text views, which have no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comfort_img, 4);
        sViewsWithIds.put(R.id.economy_img, 5);
        sViewsWithIds.put(R.id.luxury_img, 6);
    }
    // views
    public final com.facebook.drawee.view.SimpleDraweeView comfortImg;
    public final com.facebook.drawee.view.SimpleDraweeView economyImg;
    public final com.facebook.drawee.view.SimpleDraweeView luxuryImg;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private java.util.List<com.wellania.searchoffice.bean.Channel.FitmentEntity> mFitments;

    public FragmentHomePagerQualityBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Seven slots in all: root at 0, text views at 1 to 3, images at 4 to 6, filled by walking
        // the root's view tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.comfortImg = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.economyImg = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.luxuryImg = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The text views are found by their tag rather than an id, and the tag is cleared once the
        // view is held in its field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes all three texts even if no list has
        // been set yet.
        invalidateAll();
    }

    /**
     * Bit 0x1 means the list changed and bit 0x2 means a full refresh. It is read and written only
     * under this object's lock, and the constructor's invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, which lasts until executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.fitments belongs to this layout; any other id returns false, so the caller can
        // tell the variable was not taken.
        switch(variableId) {
            case BR.fitments :
                // The cast checks only that the value is a List; the element type is not checked
                // until the binding pass reads the entries.
                setFitments((java.util.List<com.wellania.searchoffice.bean.Channel.FitmentEntity>) variable);
                return true;
        }
        return false;
    }

    public void setFitments(java.util.List<com.wellania.searchoffice.bean.Channel.FitmentEntity> fitments) {
        // The reference is stored, not copied, so later edits to the same list show only on a
        // later binding pass.
        this.mFitments = fitments;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // set made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.util.List<com.wellania.searchoffice.bean.Channel.FitmentEntity> getFitments() {
        return mFitments;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got 0 observed fields, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A setter that runs after this sets a
        // fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three lookups use the same list.
        java.util.List<com.wellania.searchoffice.bean.Channel.FitmentEntity> fitments = mFitments;
        // Mask 0x3 covers both bits. For example, after setFitments alone the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
            // getFromList returns null for a null list or an index past the end. With a two-entry
            // list, the third lookup gives null.
            com.wellania.searchoffice.bean.Channel.FitmentEntity fitmentsInt0 = getFromList(fitments, 0);
            com.wellania.searchoffice.bean.Channel.FitmentEntity fitmentsInt1 = getFromList(fitments, 1);
            com.wellania.searchoffice.bean.Channel.FitmentEntity fitmentsInt2 = getFromList(fitments, 2);
            // A missing entry gives null text, which a TextView shows as empty.
            this.mboundView1.setText(fitmentsInt0 != null ? fitmentsInt0.getName() : null);
            this.mboundView2.setText(fitmentsInt1 != null ? fitmentsInt1.getName() : null);
            this.mboundView3.setText(fitmentsInt2 != null ? fitmentsInt2.getName() : null);
        }
    }

    public static FragmentHomePagerQualityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default one from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomePagerQualityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and builds the binding;
        // attachToRoot decides whether the view is added to root.
        return android.databinding.DataBindingUtil.<FragmentHomePagerQualityBinding>inflate(inflater, R.layout.fragment_home_pager_quality, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomePagerQualityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomePagerQualityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the view stays detached, and then bind checks its tag and
        // wraps it.
        return bind(inflater.inflate(R.layout.fragment_home_pager_quality, null, false), bindingComponent);
    }
    public static FragmentHomePagerQualityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomePagerQualityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws with the tag it actually had.
        if (!"layout/fragment_home_pager_quality_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomePagerQualityBinding(bindingComponent, view);
    }
}
