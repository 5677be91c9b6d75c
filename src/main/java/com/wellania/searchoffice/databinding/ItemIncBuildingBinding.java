/*
 * Binds a building item layout whose two text views are driven by two String variables, title and
 * description, plus an image view exposed at slot 3. Setting either variable stores the value,
 * sets its own dirty bit under the lock and requests a rebind. executeBindings then pushes only
 * the strings whose bits (or the full-refresh bit 0x4) are set. The constructor's invalidateAll
 * sets 0x4, so the first pass writes both texts even if neither setter was called. setVariable
 * routes the ids for title and description to the typed setters.
 */
package com.wellania.searchoffice.databinding;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ItemIncBuildingBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is listed, at slot 3; the text views at slots 1 and 2 are not in
        // this table.
        sViewsWithIds.put(R.id.building_img, 3);
    }
    // views
    public final com.facebook.drawee.view.SimpleDraweeView buildingImg;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private String mDescription;
    /**
     * Dirty bit 0x2; shown in the first text view.
     */
    private String mTitle;

    public ItemIncBuildingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 title text, 2 description text, 3 image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buildingImg = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Once captured, the text view's tag is reset to null; the same is done for the other text
        // view below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 and is replaced by 0x4 once invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, separate from the two variable bits, so both texts are
            // rewritten on the next pass.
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
    public boolean setVariable(int variableId, Object variable) {
        // A value for either known id is cast to String, so a non-String value throws
        // ClassCastException; any other id returns false and changes nothing.
        switch(variableId) {
            case BR.description :
                setDescription((String) variable);
                return true;
            case BR.title :
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    public void setDescription(String description) {
        // The field is written before the lock is taken; the flag update inside the lock is what
        // makes the change visible to the next pass.
        this.mDescription = description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Calls the base requestRebind directly to schedule the pass.
        super.requestRebind();
    }
    public String getDescription() {
        return mDescription;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            // Sets only bit 0x2, so a pass after setTitle alone leaves the description view
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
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
            // Snapshot and reset under the lock; the variable fields are read afterwards, so a
            // value set in between still reaches the views.
            mDirtyFlags = 0;
        }
        String description = mDescription;
        String title = mTitle;
        // Mask 0x6 is the title bit plus full refresh: after setTitle alone the flags are 0x2, 0x2
        // & 0x6 = 0x2, so the title is written.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setText(title);
        }
        // Mask 0x5 is the description bit plus full refresh: with flags 0x2, 0x2 & 0x5 = 0, so the
        // description view is skipped; after invalidateAll, 0x4 & 0x5 = 0x4, so it is written.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setText(description);
        }
    }

    public static ItemIncBuildingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIncBuildingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_inc_building with the given parent and component.
        return android.databinding.DataBindingUtil.<ItemIncBuildingBinding>inflate(inflater, R.layout.item_inc_building, root, attachToRoot, bindingComponent);
    }
    public static ItemIncBuildingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIncBuildingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflation, then the tag check in bind.
        return bind(inflater.inflate(R.layout.item_inc_building, null, false), bindingComponent);
    }
    public static ItemIncBuildingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIncBuildingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only layout/item_inc_building_0 is accepted; a null or different tag throws a
        // RuntimeException.
        if (!"layout/item_inc_building_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIncBuildingBinding(bindingComponent, view);
    }
}
