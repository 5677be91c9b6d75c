/*
 * Binds a layout of five image views and five text views to a list of group entries. setGroups
 * stores the list and sets a dirty bit, then executeBindings reads the names of the first five
 * entries and writes them into the text views. The image views are only looked up and exposed;
 * nothing here changes them. Dirty bits record what must be redrawn, 0x1 for a new list and 0x2
 * for a full invalidation. Both are read and cleared under the object's lock. The static inflate
 * and bind factories build an instance from a view tree.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

import java.util.List;

public class FragmentHomePagerScaleBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 5 come from views tagged in the
     * layout and these ids fill slots 6 to 10, which is why the constructor asks for 11 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image1, 6);
        sViewsWithIds.put(R.id.image2, 7);
        sViewsWithIds.put(R.id.image3, 8);
        sViewsWithIds.put(R.id.image4, 9);
        sViewsWithIds.put(R.id.image5, 10);
    }

    /**
     * Starts with all bits set; the constructor then overwrites it through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final SimpleDraweeView image1;
    public final SimpleDraweeView image2;
    public final SimpleDraweeView image3;
    public final SimpleDraweeView image4;
    public final SimpleDraweeView image5;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public FragmentHomePagerScaleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.image1 = (SimpleDraweeView) bindings[6];
        this.image2 = (SimpleDraweeView) bindings[7];
        this.image3 = (SimpleDraweeView) bindings[8];
        this.image4 = (SimpleDraweeView) bindings[9];
        this.image5 = (SimpleDraweeView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        // Slots 1 to 5 were located through their binding tags; the tags are cleared once the
        // views are captured.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag stores this binding on the root view so the same view maps back to this
        // instance; invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough for executeBindings to rewrite
                // every text view, because both of its tests use the mask 0x3.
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
        boolean variableSet = true;
            // Only BR.groups is accepted, and the cast is unchecked, so a value that is not a List
            // throws ClassCastException. Any other id returns false to tell the caller the
            // variable was not taken.
            switch (variableId) {
            // variable id of "groups"
            case BR.groups :
                setGroups((List<com.wellania.searchoffice.bean.Channel.GroupEntity>) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    private List<com.wellania.searchoffice.bean.Channel.GroupEntity> mGroups;
    /**
     * Keeps the caller's list object and sets bit 0x1; the text views change on the next binding
     * pass, not at once. Edits made later to the same list are not seen, since onFieldChange
     * ignores all changes, so setGroups must be called again to refresh.
     */
    public void setGroups(List<com.wellania.searchoffice.bean.Channel.GroupEntity> groups) {
        this.mGroups = groups;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public List<com.wellania.searchoffice.bean.Channel.GroupEntity> getGroups() {
        return mGroups;
    }

    /**
     * The super constructor was given 0 observable fields, so no field change ever reaches here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setGroups that runs during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupsInt0Name = null;
        java.util.List<com.wellania.searchoffice.bean.Channel.GroupEntity> groups = mGroups;
        java.lang.String groupsInt4Name = null;
        com.wellania.searchoffice.bean.Channel.GroupEntity groupsInt4 = null;
        com.wellania.searchoffice.bean.Channel.GroupEntity groupsInt1 = null;
        com.wellania.searchoffice.bean.Channel.GroupEntity groupsInt0 = null;
        java.lang.String groupsInt3Name = null;
        java.lang.String groupsInt2Name = null;
        com.wellania.searchoffice.bean.Channel.GroupEntity groupsInt2 = null;
        java.lang.String groupsInt1Name = null;
        com.wellania.searchoffice.bean.Channel.GroupEntity groupsInt3 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null list leaves every name null, which blanks all five text views.
                // getFromList returns null for an index past the end, so a list of 3 entries
                // leaves elements 3 and 4 null and the views fed from them get empty text.
                if (groups != null) {
                    // read groups[0]
                    groupsInt0 = getFromList(groups, 0);
                    // read groups[4]
                    groupsInt4 = getFromList(groups, 4);
                    // read groups[3]
                    groupsInt3 = getFromList(groups, 3);
                    // read groups[2]
                    groupsInt2 = getFromList(groups, 2);
                    // read groups[1]
                    groupsInt1 = getFromList(groups, 1);
                }


                if (groupsInt0 != null) {
                    // read groups[0].name
                    groupsInt0Name = groupsInt0.getName();
                }
                if (groupsInt4 != null) {
                    // read groups[4].name
                    groupsInt4Name = groupsInt4.getName();
                }
                if (groupsInt3 != null) {
                    // read groups[3].name
                    groupsInt3Name = groupsInt3.getName();
                }
                if (groupsInt2 != null) {
                    // read groups[2].name
                    groupsInt2Name = groupsInt2.getName();
                }
                if (groupsInt1 != null) {
                    // read groups[1].name
                    groupsInt1Name = groupsInt1.getName();
                }
        }
        // Texts are written whenever either dirty bit is set. The five lines below fix which list
        // element each text view shows.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(groupsInt0Name);
            this.mboundView2.setText(groupsInt1Name);
            this.mboundView3.setText(groupsInt3Name);
            this.mboundView4.setText(groupsInt2Name);
            this.mboundView5.setText(groupsInt4Name);
        }
    }

    public static FragmentHomePagerScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomePagerScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The framework inflates the layout and attaches it to root only if attachToRoot is true;
        // root still supplies layout params when it is not attached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_pager_scale,
                root, attachToRoot, bindingComponent);
    }

    public static FragmentHomePagerScaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomePagerScaleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_home_pager_scale, null, false), bindingComponent);
    }

    public static FragmentHomePagerScaleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomePagerScaleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view of this layout carries this tag. Any other view is rejected here, before
        // the constructor casts its children.
        if (!"layout/fragment_home_pager_scale_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomePagerScaleBinding(bindingComponent, view);
    }
}
