// Stand-in for android.databinding.ViewDataBinding (data-binding runtime): view lookup by tags and ids, rebinding on the main looper.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;

import java.util.List;

public abstract class ViewDataBinding {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private final View mRoot;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            mPendingRebind = false;
            if (!mRoot.isAttachedToWindow()) {
                mRoot.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        mRebindRunnable.run();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                return;
            }
            executePendingBindings();
        }
    };

    /**
     * bindingComponent and localFieldCount are ignored here. The library keeps them to watch
     * observable fields and calls onFieldChange when one changes, which this stub never does.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object b = view == null ? null : view.getTag(R.id.dataBinding);
        return b instanceof ViewDataBinding ? (ViewDataBinding) b : null;
    }

    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to a main-looper Handler, whereas the library uses Choreographer frame callbacks
        // on API 16 and above.
        sMainHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            // No OnRebindCallback runs around executeBindings here, unlike in the data-binding
            // library.
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    protected static <T> T getFromList(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int indexInIncludes = -1;
        boolean mapped = false;
        if (isRoot && tagString != null && tagString.startsWith("layout")) {
            int index = parseTagInt(tagString, tagString.lastIndexOf('_') + 1);
            if (index >= 0) {
                mapped = true;
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
            }
        } else if (tagString != null && tagString.startsWith("binding_")) {
            int index = parseTagInt(tagString, "binding_".length());
            if (index >= 0) {
                mapped = true;
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
            }
        }
        if (!mapped && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] incLayouts = indexInIncludes >= 0 && indexInIncludes < includes.layouts.length
                ? includes.layouts[indexInIncludes] : null;
        int next = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean included = false;
            Object childTag = child.getTag();
            if (incLayouts != null && childTag instanceof String) {
                String t = (String) childTag;
                for (int k = next; k < incLayouts.length && !included; k++) {
                    // Only single-root includes tagged "_0" are bound. The library also binds
                    // merge includes that span several sibling views.
                    if (t.equals("layout/" + incLayouts[k] + "_0")) {
                        int index = includes.indexes[indexInIncludes][k];
                        if (bindings[index] == null) {
                            bindings[index] = DataBindingUtil.bind(component, child, includes.layoutIds[indexInIncludes][k]);
                        }
                        next = k + 1;
                        included = true;
                    }
                }
            }
            if (!included) {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int parseTagInt(String s, int start) {
        if (start <= 0 || start >= s.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
