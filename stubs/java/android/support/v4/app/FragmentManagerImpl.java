// Stand-in for the support-v4 fragment manager implementation: added fragments, transactions, lifecycle moves, <fragment> tags.
package android.support.v4.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

final class FragmentManagerImpl extends FragmentManager implements LayoutInflater.Factory2 {
    private static final int[] FRAGMENT_ATTRS = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};

    private final FragmentActivity mHost;
    private final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    // Removed by a transaction put on the back stack: kept created (no view), as a pop could bring them back.
    private final ArrayList<Fragment> mBackStacked = new ArrayList<>();
    private final ArrayList<Transaction> mPending = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mExecCommit = new Runnable() {
        @Override
        public void run() {
            execPendingActions();
        }
    };
    private int mCurState = Fragment.INITIALIZING;
    private boolean mExecuting;

    FragmentManagerImpl(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    private FragmentActivity host() {
        return mParent != null ? mParent.mActivity : mHost;
    }

    @Override
    public FragmentTransaction beginTransaction() {
        return new Transaction();
    }

    @Override
    public Fragment findFragmentById(int id) {
        // Both finders search only mAdded; the library also looks through fragments that are still
        // active but removed to the back stack, which here sit in mBackStacked and are not found.
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (mAdded.get(i).mFragmentId == id) {
                return mAdded.get(i);
            }
        }
        return null;
    }

    @Override
    public Fragment findFragmentByTag(String tag) {
        for (int i = mAdded.size() - 1; tag != null && i >= 0; i--) {
            if (tag.equals(mAdded.get(i).mTag)) {
                return mAdded.get(i);
            }
        }
        return null;
    }

    void execPendingActions() {
        // Re-entry returns at once and the outer loop runs whatever was queued; the library throws
        // IllegalStateException on recursive entry into pending-transaction execution.
        if (mExecuting) {
            return;
        }
        mExecuting = true;
        try {
            while (!mPending.isEmpty()) {
                mPending.remove(0).run();
            }
        } finally {
            mExecuting = false;
        }
    }

    void dispatch(int state) {
        if (state >= Fragment.STARTED) {
            execPendingActions();
        }
        mCurState = state;
        for (Fragment f : new ArrayList<>(mAdded)) {
            moveToState(f, state);
        }
        for (Fragment f : new ArrayList<>(mBackStacked)) {
            moveToState(f, Math.min(state, Fragment.CREATED));
        }
    }

    void dispatchSaveInstanceState() {
        for (Fragment f : new ArrayList<>(mAdded)) {
            f.onSaveInstanceState(new Bundle());
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatchSaveInstanceState();
            }
        }
    }

    void dispatchLowMemory() {
        for (Fragment f : new ArrayList<>(mAdded)) {
            f.onLowMemory();
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatchLowMemory();
            }
        }
    }

    private void addFragment(Fragment f) {
        if (mAdded.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        mBackStacked.remove(f);
        mAdded.add(f);
        f.mAdded = true;
        moveToState(f, mCurState);
    }

    private void removeFragment(Fragment f, boolean toBackStack) {
        mAdded.remove(f);
        f.mAdded = false;
        if (toBackStack) {
            mBackStacked.add(f);
        }
        moveToState(f, toBackStack ? Math.min(f.mState, Fragment.CREATED) : Fragment.INITIALIZING);
    }

    private void moveToState(Fragment f, int state) {
        if (f.mState < state) {
            if (f.mState == Fragment.INITIALIZING) {
                f.mActivity = host();
                f.mFragmentManager = this;
                f.mParentFragment = mParent;
                f.onAttach((Context) f.mActivity);
                // onCreate here, and onCreateView, onViewCreated and onActivityCreated below,
                // always get null saved state, since no fragment state is kept; the library passes
                // the state saved before the activity was recreated.
                f.onCreate(null);
                f.mState = Fragment.CREATED;
                if (f.mFromLayout) {
                    createView(f, null);
                }
                child(f).dispatch(Fragment.CREATED);
            }
            if (f.mState == Fragment.CREATED && state > Fragment.CREATED) {
                if (!f.mFromLayout) {
                    createView(f, f.mContainerId != 0 ? findContainer(f.mContainerId) : null);
                }
                f.onActivityCreated(null);
                f.mState = Fragment.ACTIVITY_CREATED;
                child(f).dispatch(Fragment.ACTIVITY_CREATED);
            }
            if (f.mState == Fragment.ACTIVITY_CREATED && state > Fragment.ACTIVITY_CREATED) {
                f.performStart();
                f.mState = Fragment.STARTED;
                child(f).dispatch(Fragment.STARTED);
            }
            if (f.mState == Fragment.STARTED && state > Fragment.STARTED) {
                f.onResume();
                f.mState = Fragment.RESUMED;
                child(f).dispatch(Fragment.RESUMED);
            }
        } else if (f.mState > state) {
            if (f.mState == Fragment.RESUMED) {
                child(f).dispatch(Fragment.STARTED);
                f.onPause();
                f.mState = Fragment.STARTED;
            }
            if (f.mState == Fragment.STARTED && state < Fragment.STARTED) {
                child(f).dispatch(Fragment.ACTIVITY_CREATED);
                f.performStop();
                f.mState = Fragment.ACTIVITY_CREATED;
            }
            if (f.mState == Fragment.ACTIVITY_CREATED && state < Fragment.ACTIVITY_CREATED) {
                child(f).dispatch(Fragment.CREATED);
                if (f.mView != null) {
                    f.onDestroyView();
                    if (f.mContainer != null) {
                        f.mContainer.removeView(f.mView);
                    }
                }
                f.mView = null;
                f.mContainer = null;
                f.mState = Fragment.CREATED;
            }
            if (f.mState == Fragment.CREATED && state < Fragment.CREATED) {
                child(f).dispatch(Fragment.INITIALIZING);
                f.onDestroy();
                f.onDetach();
                f.mState = Fragment.INITIALIZING;
                f.mActivity = null;
                f.mParentFragment = null;
                f.mChildFragmentManager = null;
            }
        }
    }

    private static FragmentManagerImpl child(Fragment f) {
        return (FragmentManagerImpl) f.getChildFragmentManager();
    }

    private void createView(Fragment f, ViewGroup container) {
        f.mContainer = container;
        f.mView = f.performCreateView(container);
        if (f.mView != null) {
            if (container != null) {
                container.addView(f.mView);
            }
            if (f.mHidden) {
                f.mView.setVisibility(View.GONE);
            }
            f.onViewCreated(f.mView, null);
        }
    }

    private ViewGroup findContainer(int id) {
        View v = mParent == null ? host().findViewById(id) : mParent.mView != null ? mParent.mView.findViewById(id) : null;
        if (!(v instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id));
        }
        return (ViewGroup) v;
    }

    // <fragment> tags: the fragment is created, attached and given its view before inflation goes on.
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return null;
        }
        String className = attrs.getClassAttribute();
        TypedArray a = context.obtainStyledAttributes(attrs, FRAGMENT_ATTRS);
        if (className == null) {
            className = a.getString(0);
        }
        int id = a.getResourceId(1, View.NO_ID);
        String tag = a.getString(2);
        a.recycle();
        int containerId = parent != null ? parent.getId() : 0;
        Fragment f;
        try {
            f = (Fragment) Class.forName(className, true, context.getClassLoader()).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
        f.mFromLayout = true;
        f.mFragmentId = id != View.NO_ID ? id : containerId;
        f.mContainerId = containerId;
        f.mTag = tag;
        f.onInflate(host(), attrs, null);
        // Each inflation adds a new fragment without the library's checks: no
        // IllegalArgumentException when the tag has no android:id, no android:tag and no parent
        // id, and no reuse of, or duplicate-id error for, a fragment already holding that id or
        // tag.
        mAdded.add(f);
        f.mAdded = true;
        moveToState(f, Math.max(Fragment.CREATED, mCurState));
        if (f.mView == null) {
            throw new IllegalStateException("Fragment " + className + " did not create a view.");
        }
        if (id != View.NO_ID) {
            f.mView.setId(id);
        }
        if (f.mView.getTag() == null) {
            f.mView.setTag(tag);
        }
        return f.mView;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    final class Transaction extends FragmentTransaction implements Runnable {
        private static final int ADD = 1, REPLACE = 2, REMOVE = 3, HIDE = 4, SHOW = 5;
        private final ArrayList<Integer> mCmds = new ArrayList<>();
        private final ArrayList<Fragment> mFragments = new ArrayList<>();
        private boolean mCommitted;
        private boolean mAddToBackStack;

        private FragmentTransaction op(int cmd, Fragment f) {
            mCmds.add(cmd);
            mFragments.add(f);
            return this;
        }

        private FragmentTransaction op(int cmd, int containerId, Fragment f, String tag) {
            // Tag and container are overwritten silently; the library throws IllegalStateException
            // when an add or replace would change a fragment's existing tag or container id.
            f.mContainerId = containerId;
            f.mFragmentId = containerId;
            if (tag != null) {
                f.mTag = tag;
            }
            return op(cmd, f);
        }

        @Override
        public FragmentTransaction add(int containerViewId, Fragment fragment) {
            return op(ADD, containerViewId, fragment, null);
        }

        @Override
        public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
            return op(ADD, containerViewId, fragment, tag);
        }

        @Override
        public FragmentTransaction add(Fragment fragment, String tag) {
            return op(ADD, 0, fragment, tag);
        }

        @Override
        public FragmentTransaction replace(int containerViewId, Fragment fragment) {
            return op(REPLACE, containerViewId, fragment, null);
        }

        @Override
        public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
            return op(REPLACE, containerViewId, fragment, tag);
        }

        @Override
        public FragmentTransaction remove(Fragment fragment) {
            return op(REMOVE, fragment);
        }

        @Override
        public FragmentTransaction hide(Fragment fragment) {
            return op(HIDE, fragment);
        }

        @Override
        public FragmentTransaction show(Fragment fragment) {
            return op(SHOW, fragment);
        }

        @Override
        public FragmentTransaction setCustomAnimations(int enter, int exit) {
            return this; // no animations
        }

        @Override
        public FragmentTransaction addToBackStack(String name) {
            mAddToBackStack = true; // nothing pops the stack: Back is handled by the activities themselves
            return this;
        }

        @Override
        public int commit() {
            // There is no check for a commit after the activity saved its state, where the library
            // throws IllegalStateException unless commitAllowingStateLoss is used.
            if (mCommitted) {
                throw new IllegalStateException("commit already called");
            }
            mCommitted = true;
            mPending.add(this);
            mHandler.removeCallbacks(mExecCommit);
            mHandler.post(mExecCommit);
            // The result is always -1, even after addToBackStack, where the library returns the id
            // of the new back stack entry.
            return -1;
        }

        void commitNow() {
            mCommitted = true;
            run();
        }

        @Override
        public void run() {
            for (int i = 0; i < mCmds.size(); i++) {
                Fragment f = mFragments.get(i);
                switch (mCmds.get(i)) {
                    case REPLACE:
                        for (Fragment old : new ArrayList<>(mAdded)) {
                            if (old != f && old.mContainerId == f.mContainerId) {
                                removeFragment(old, mAddToBackStack);
                            }
                        }
                        if (!f.mAdded) {
                            addFragment(f);
                        }
                        break;
                    case ADD:
                        addFragment(f);
                        break;
                    case REMOVE:
                        removeFragment(f, mAddToBackStack);
                        break;
                    default:
                        f.mHidden = mCmds.get(i) == HIDE;
                        if (f.mView != null) {
                            f.mView.setVisibility(f.mHidden ? View.GONE : View.VISIBLE);
                        }
                        break;
                }
            }
        }
    }
}
