/*
 * Holds typed references to the views of the fragment_tab_user layout so callers can reach them
 * without looking each one up by id. Every static inflate and bind method ends in the constructor,
 * which has ViewDataBinding.mapBindings walk the view tree once and fill an array whose slots
 * follow sViewsWithIds, then casts each slot into its field. The layout declares no variables, so
 * the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears one pending bit and writes nothing to any view.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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

public class FragmentTabUserBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView aboutUs;

    @NonNull
    public final LinearLayout contentView;

    /**
     * The root NestedScrollView sits in slot 0 and is kept only privately; callers reach the root
     * through the base class instead.
     */
    @Nullable
    private final NestedScrollView mboundView0;

    @NonNull
    public final RelativeLayout myAccount;

    @NonNull
    public final TextView myCollect;

    @NonNull
    public final TextView myReserve;

    @NonNull
    public final Button userAuthenticateButton;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userInfo;

    @NonNull
    public final TextView writeInviteCode;

    @NonNull
    public final RelativeLayout zoomView;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x1;
     * any nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.zoomView, 2);
        sViewsWithIds.put(R.id.user_avatar, 3);
        sViewsWithIds.put(R.id.userAuthenticateButton, 4);
        sViewsWithIds.put(R.id.my_account, 5);
        sViewsWithIds.put(R.id.userInfo, 6);
        sViewsWithIds.put(R.id.my_reserve, 7);
        sViewsWithIds.put(R.id.my_collect, 8);
        sViewsWithIds.put(R.id.write_invite_code, 9);
        sViewsWithIds.put(R.id.about_us, 10);
    }

    public FragmentTabUserBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count must be larger than the highest index in sViewsWithIds, here 10, or the
        // last view would have no slot to land in.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.aboutUs = (TextView) bindings[10];
        this.contentView = (LinearLayout) bindings[1];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.myAccount = (RelativeLayout) bindings[5];
        this.myCollect = (TextView) bindings[8];
        this.myReserve = (TextView) bindings[7];
        this.userAuthenticateButton = (Button) bindings[4];
        this.userAvatar = (ImageView) bindings[3];
        this.userInfo = (TextView) bindings[6];
        this.writeInviteCode = (TextView) bindings[9];
        this.zoomView = (RelativeLayout) bindings[2];
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since this single bit already stands for a full
                // rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock as invalidateAll, so
        // hasPendingBindings turns false after this pass; no view is written because the layout
        // has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTabUserBinding>inflate(inflater, com.wellania.searchoffice.R.layout.fragment_tab_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container; the view then goes through bind, which checks its tag.
     */
    @NonNull
    public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.wellania.searchoffice.R.layout.fragment_tab_user, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTabUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag; a view from another layout, or one with no tag, fails
        // here with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_tab_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabUserBinding(bindingComponent, view);
    }

}
