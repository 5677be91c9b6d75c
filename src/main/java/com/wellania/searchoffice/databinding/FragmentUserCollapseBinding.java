/*
 * Gives typed access to the views of the fragment_user_collapse layout, a CoordinatorLayout root
 * with an AppBarLayout and CollapsingToolbarLayout above a content area. The inflate overloads
 * either let DataBindingUtil inflate and bind, or inflate with no parent and pass the view to
 * bind, which checks the root tag before calling the constructor. The constructor fills a 13-slot
 * array through mapBindings and copies each slot into a field. No variables exist, so the
 * pending-bind methods only track and clear one flag bit, and executeBindings changes no view.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellania.searchoffice.R;

public class FragmentUserCollapseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView aboutUs;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout contentView;

    /**
     * Slot 0, the root CoordinatorLayout; it is private, so callers use the public fields or the
     * base class's root view.
     */
    @Nullable
    private final CoordinatorLayout mboundView0;

    @NonNull
    public final TextView modifyPsd;

    @NonNull
    public final RelativeLayout myAccount;

    @NonNull
    public final TextView myCollect;

    @NonNull
    public final TextView myReserve;

    @NonNull
    public final AppBarLayout toolbarLayout;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userInfo;

    @NonNull
    public final Button userLogin;

    @NonNull
    public final RelativeLayout zoomView;

    /**
     * Every bit is set at first so the binding counts as pending from the start; the constructor's
     * invalidateAll then leaves only 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.zoomView, 3);
        sViewsWithIds.put(R.id.user_avatar, 4);
        sViewsWithIds.put(R.id.user_login, 5);
        sViewsWithIds.put(R.id.contentView, 6);
        sViewsWithIds.put(R.id.my_account, 7);
        sViewsWithIds.put(R.id.userInfo, 8);
        sViewsWithIds.put(R.id.modify_psd, 9);
        sViewsWithIds.put(R.id.my_reserve, 10);
        sViewsWithIds.put(R.id.my_collect, 11);
        sViewsWithIds.put(R.id.about_us, 12);
    }

    public FragmentUserCollapseBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen is one more than the top index 12 in sViewsWithIds; each cast below must match
        // the view type the layout places at that slot, or it throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.aboutUs = (TextView) bindings[12];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.contentView = (LinearLayout) bindings[6];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.modifyPsd = (TextView) bindings[9];
        this.myAccount = (RelativeLayout) bindings[7];
        this.myCollect = (TextView) bindings[11];
        this.myReserve = (TextView) bindings[10];
        this.toolbarLayout = (AppBarLayout) bindings[1];
        this.userAvatar = (ImageView) bindings[4];
        this.userInfo = (TextView) bindings[8];
        this.userLogin = (Button) bindings[5];
        this.zoomView = (RelativeLayout) bindings[3];
        // Attaches the binding to the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass instead of running it now, so several
        // invalidations close together lead to one pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id yields false and nothing is stored.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no field change can arrive that would
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a concurrent invalidateAll either
        // lands before this snapshot or sets the bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentUserCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUserCollapseBinding>inflate(inflater, com.wellania.searchoffice.R.layout.fragment_user_collapse, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserCollapseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(com.wellania.searchoffice.R.layout.fragment_user_collapse, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserCollapseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserCollapseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a wrong or missing tag throws a
        // RuntimeException that includes the tag actually found.
        if (!"layout/fragment_user_collapse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserCollapseBinding(bindingComponent, view);
    }

}
