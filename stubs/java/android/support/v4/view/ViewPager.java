// Stand-in for android.support.v4.view.ViewPager (support-v4): full-size pages side by side, switched by item or by a horizontal drag.
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPager extends ViewGroup {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter mAdapter;
    private final SparseArray<Object> mItems = new SparseArray<>();
    private final ArrayList<OnPageChangeListener> mListeners = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };
    private int mCurItem;
    private boolean mFirstLayout = true;
    private boolean mDragging;
    private float mDownX, mDownY;
    private final int mTouchSlop;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
            mAdapter.startUpdate(this);
            for (int i = 0; i < mItems.size(); i++) {
                mAdapter.destroyItem(this, mItems.keyAt(i), mItems.valueAt(i));
            }
            mAdapter.finishUpdate(this);
            mItems.clear();
            removeAllViews();
        }
        mAdapter = adapter;
        mCurItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
            if (!mFirstLayout) {
                populate();
            }
        }
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored: the page always jumps with scrollTo, where the library animates the
     * move when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        boolean changed = item != mCurItem;
        mCurItem = item;
        if (!mFirstLayout) {
            populate();
        }
        scrollTo(item * getWidth(), 0);
        requestLayout();
        if (changed) {
            for (OnPageChangeListener l : new ArrayList<>(mListeners)) {
                l.onPageSelected(item);
            }
        }
        for (OnPageChangeListener l : new ArrayList<>(mListeners)) {
            l.onPageScrolled(item, 0f, 0);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    private void dataSetChanged() {
        int count = mAdapter.getCount();
        mAdapter.startUpdate(this);
        // Only pages at or beyond the new count are destroyed; the library asks the adapter's
        // getItemPosition about every page, while here a page below the count is kept and never
        // remade by a data change.
        for (int i = mItems.size() - 1; i >= 0; i--) {
            if (mItems.keyAt(i) >= count) {
                mAdapter.destroyItem(this, mItems.keyAt(i), mItems.valueAt(i));
                mItems.removeAt(i);
            }
        }
        mAdapter.finishUpdate(this);
        mCurItem = Math.max(0, Math.min(mCurItem, count - 1));
        if (!mFirstLayout) {
            populate();
        }
        requestLayout();
    }

    // Instantiates the current page and its neighbours; pages once made are kept.
    private void populate() {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        if (count == 0) {
            return;
        }
        mAdapter.startUpdate(this);
        for (int i = Math.max(0, mCurItem - 1); i <= Math.min(count - 1, mCurItem + 1); i++) {
            if (mItems.indexOfKey(i) < 0) {
                mItems.put(i, mAdapter.instantiateItem(this, i));
            }
        }
        mAdapter.setPrimaryItem(this, mCurItem, mItems.get(mCurItem));
        mAdapter.finishUpdate(this);
    }

    private int positionOf(View child) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mAdapter.isViewFromObject(child, mItems.valueAt(i))) {
                return mItems.keyAt(i);
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mFirstLayout) {
            mFirstLayout = false;
            populate();
        }
        int width = getDefaultSize(0, widthMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int height;
        int childHeight;
        // Unlike the library's ViewPager, which sizes itself from the measure spec alone and
        // ignores its pages' heights, a height that is not EXACTLY here fits the tallest visible
        // page.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        } else {
            // wrap_content: as tall as the tallest page
            childHeight = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), LayoutParams.WRAP_CONTENT);
            height = 0;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidth, childHeight);
                height = Math.max(height, child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = positionOf(child);
            if (position >= 0 && child.getVisibility() != GONE) {
                int left = position * width + getPaddingLeft();
                child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
        if (!mDragging) {
            scrollTo(mCurItem * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDrag(ev);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0 || getWidth() == 0) {
            return false;
        }
        int width = getWidth();
        float dx = ev.getX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                if (mDragging) {
                    int x = (int) Math.max(0, Math.min(mCurItem * width - dx, (mAdapter.getCount() - 1) * width));
                    scrollTo(x, 0);
                    for (OnPageChangeListener l : new ArrayList<>(mListeners)) {
                        l.onPageScrolled(x / width, (x % width) / (float) width, x % width);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // No fling speed counts: only a drag of more than a third of the width turns
                    // the page. For example, with width 900, dx -350 (below -300) goes to mCurItem
                    // + 1, while dx -250 stays on mCurItem.
                    int target = dx < -width / 3f ? mCurItem + 1 : dx > width / 3f ? mCurItem - 1 : mCurItem;
                    setCurrentItem(target);
                    scrollTo(mCurItem * width, 0);
                    for (OnPageChangeListener l : new ArrayList<>(mListeners)) {
                        l.onPageScrollStateChanged(0);
                    }
                }
                break;
        }
        return true;
    }

    private void checkDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        if (!mDragging && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
            mDragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // Reports 1 when a drag starts and 0 after release; the library's settling state, 2,
            // never occurs since page changes here are instant.
            for (OnPageChangeListener l : new ArrayList<>(mListeners)) {
                l.onPageScrollStateChanged(1);
            }
        }
    }
}
