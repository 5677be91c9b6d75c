/*
 * Gives typed field access to the views of the fragment_user layout. The static inflate and bind
 * methods all end in the constructor, which maps the view tree once into a slot array and casts
 * each slot into its field. The layout declares no variables or expressions, so setVariable and
 * onFieldChange report nothing handled, and a rebind pass only clears mDirtyFlags.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public class FragmentUserBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings is given null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, and each index must
     * match the cast in the constructor. For example, R.id.about_us goes to slot 11, which is read
     * back as the TextView aboutUs.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView aboutUs;
    public final LinearLayout contentView;
    /**
     * Pending-rebind bits, guarded by synchronized on this. Only the value 1 is ever set, by
     * invalidateAll, and executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    private final NestedScrollView mboundView0;
    public final TextView modifyPsd;
    public final RelativeLayout myAccount;
    public final TextView myCollect;
    public final TextView myReserve;
    public final ImageView userAvatar;
    public final TextView userInfo;
    public final Button userLogin;
    public final TextView writeInviteCode;
    public final RelativeLayout zoomView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.zoomView, 2);
        sViewsWithIds.put(R.id.user_avatar, 3);
        sViewsWithIds.put(R.id.user_login, 4);
        sViewsWithIds.put(R.id.my_account, 5);
        sViewsWithIds.put(R.id.userInfo, 6);
        sViewsWithIds.put(R.id.modify_psd, 7);
        sViewsWithIds.put(R.id.my_reserve, 8);
        sViewsWithIds.put(R.id.my_collect, 9);
        sViewsWithIds.put(R.id.write_invite_code, 10);
        sViewsWithIds.put(R.id.about_us, 11);
    }

    public FragmentUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // There are 12 slots: slot 0 is the root NestedScrollView and slots 1 to 11 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.aboutUs = (TextView) bindings[11];
        this.contentView = (LinearLayout) bindings[1];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's layout tag, which bind has already checked, before setRootTag attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.modifyPsd = (TextView) bindings[7];
        this.myAccount = (RelativeLayout) bindings[5];
        this.myCollect = (TextView) bindings[9];
        this.myReserve = (TextView) bindings[8];
        this.userAvatar = (ImageView) bindings[3];
        this.userInfo = (TextView) bindings[6];
        this.userLogin = (Button) bindings[4];
        this.writeInviteCode = (TextView) bindings[10];
        this.zoomView = (RelativeLayout) bindings[2];
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    /**
     * Sets the dirty flag under the lock, then asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or from invalidateAll until executeBindings has run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for every id, because the layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only takes and clears the dirty flags, since there are no expressions to evaluate.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout and build the binding, attaching it to root only
     * when attachToRoot is true.
     */
    public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }

    public static FragmentUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against a
     * container, and then checks and binds the result.
     */
    public static FragmentUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_user, null, false), bindingComponent);
    }

    public static FragmentUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is the string layout/fragment_user_0. Any other tag, including
     * null, ends in a RuntimeException that names that tag.
     */
    public static FragmentUserBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_user_0".equals(view.getTag())) {
            return new FragmentUserBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
