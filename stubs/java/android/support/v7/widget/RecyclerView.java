// Stand-in for android.support.v7.widget.RecyclerView (recyclerview-v7): creates and binds a holder for every adapter item, placed by its LayoutManager, scrolled by drag.
package android.support.v7.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private boolean mDataChanged;
    private int mContentWidth, mContentHeight;
    private int mPendingScrollPosition = -1;
    private int mScrollState;
    private float mLastX, mLastY;
    private final int mTouchSlop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerView);
        String name = a.getString(R.styleable.RecyclerView_layoutManager);
        // The default is 2 here, while the real LayoutManager properties default spanCount to 1.
        int spanCount = a.getInt(R.styleable.RecyclerView_spanCount, 2);
        a.recycle();
        if (name != null && !name.trim().isEmpty()) {
            setLayoutManager(createLayoutManager(context, name.trim(), spanCount));
        }
    }

    private static LayoutManager createLayoutManager(Context context, String name, int spanCount) {
        if (name.startsWith(".")) {
            name = context.getPackageName() + name;
        } else if (name.indexOf('.') < 0) {
            name = RecyclerView.class.getPackage().getName() + "." + name;
        }
        // The real widget hands the attributes to StaggeredGridLayoutManager's own constructor,
        // which also reads orientation; here only spanCount is passed and the orientation is
        // always vertical.
        if (name.equals(StaggeredGridLayoutManager.class.getName())) {
            return new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        }
        try {
            // Only a (Context) constructor is tried here, while the real widget tries (Context,
            // AttributeSet, int, int) first and then a no-argument constructor.
            return (LayoutManager) Class.forName(name, true, context.getClassLoader()).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not instantiate the LayoutManager: " + name, e);
        }
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
        }
        removeAllViews();
        mHolders.clear();
        scrollTo(0, 0);
        dataChanged();
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout != null && layout.mRecyclerView != null && layout.mRecyclerView != this) {
            throw new IllegalArgumentException("LayoutManager is already attached to a RecyclerView");
        }
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        scrollTo(0, 0);
        dataChanged();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        requestLayout();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // only a layout optimisation in the real widget
    }

    void dataChanged() {
        mDataChanged = true;
        requestLayout();
        invalidate();
    }

    // Holders are re-bound for every position; existing holders are reused by view type.
    private void updateItems() {
        if (!mDataChanged) {
            return;
        }
        mDataChanged = false;
        ArrayList<ViewHolder> old = new ArrayList<>(mHolders);
        mHolders.clear();
        removeAllViewsInLayout();
        // The real widget binds only items in view and keeps a pool of recycled holders, while
        // this creates a child for every adapter item on each data change.
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = mAdapter.getItemViewType(i);
            ViewHolder holder = null;
            for (int j = 0; j < old.size() && holder == null; j++) {
                if (old.get(j).mItemViewType == type) {
                    holder = old.remove(j);
                }
            }
            if (holder == null) {
                holder = mAdapter.onCreateViewHolder(this, type);
                holder.mItemViewType = type;
            }
            holder.mPosition = i;
            mAdapter.onBindViewHolder(holder, i);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp == null) {
                lp = generateDefaultLayoutParams();
            } else if (!checkLayoutParams(lp)) {
                lp = generateLayoutParams(lp);
            }
            addViewInLayout(holder.itemView, -1, lp, true);
            mHolders.add(holder);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        updateItems();
        int[] size = new int[2];
        mLayout.measureItems(this, widthSpec, heightSpec, size);
        mContentWidth = size[0];
        mContentHeight = size[1];
        setMeasuredDimension(resolveSize(size[0], widthSpec), resolveSize(size[1], heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.mLeft, lp.mTop, lp.mLeft + child.getMeasuredWidth(), lp.mTop + child.getMeasuredHeight());
        }
        int offset = horizontal() ? getScrollX() : getScrollY();
        if (mPendingScrollPosition >= 0 && mPendingScrollPosition < getChildCount()) {
            View child = getChildAt(mPendingScrollPosition);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            offset = horizontal() ? child.getLeft() - lp.leftMargin - getPaddingLeft() : child.getTop() - lp.topMargin - getPaddingTop();
        }
        mPendingScrollPosition = -1;
        scrollAlong(offset);
    }

    private boolean horizontal() {
        return mLayout != null && mLayout.canScrollHorizontally();
    }

    /**
     * This scrolls the whole view with scrollTo, while the real widget moves its children and
     * keeps its own scroll offsets at zero.
     */
    private void scrollAlong(int offset) {
        int max = Math.max(0, horizontal() ? mContentWidth - getWidth() : mContentHeight - getHeight());
        offset = Math.max(0, Math.min(offset, max));
        if (horizontal()) {
            scrollTo(offset, 0);
        } else {
            scrollTo(0, offset);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return mLayout == null || horizontal() ? super.computeVerticalScrollRange() : mContentHeight;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return horizontal() ? mContentWidth : super.computeHorizontalScrollRange();
    }

    private void setScrollState(int state) {
        if (state != mScrollState) {
            mScrollState = state;
            for (OnScrollListener l : new ArrayList<>(mScrollListeners)) {
                l.onScrollStateChanged(this, state);
            }
        }
    }

    private boolean startDrag(MotionEvent e) {
        float d = horizontal() ? e.getX() - mLastX : e.getY() - mLastY;
        // 1 matches the real SCROLL_STATE_DRAGGING and 0 SCROLL_STATE_IDLE; the real settling
        // state 2 is never entered here.
        if (mScrollState != 1 && Math.abs(d) > mTouchSlop) {
            mLastX = e.getX();
            mLastY = e.getY();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            setScrollState(1);
        }
        return mScrollState == 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastX = e.getX();
            mLastY = e.getY();
            return false;
        }
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = e.getX();
                mLastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(e)) {
                    scrollAlong(horizontal() ? getScrollX() + (int) (mLastX - e.getX()) : getScrollY() + (int) (mLastY - e.getY()));
                    mLastX = e.getX();
                    mLastY = e.getY();
                }
                break;
            // Lifting the finger only ends the drag here, while the real widget can fling with the
            // release velocity and report the settling state.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(0);
                break;
        }
        return true;
    }

    // Adapter position of the last child shown at least in part, or -1.
    int findLastVisibleChild() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            boolean shown = horizontal()
                    ? c.getRight() > getScrollX() && c.getLeft() < getScrollX() + getWidth()
                    : c.getBottom() > getScrollY() && c.getTop() < getScrollY() + getHeight();
            if (shown && c.getVisibility() != GONE) {
                return mHolders.get(i).mPosition;
            }
        }
        return -1;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Without a LayoutManager these three generate methods fall back to plain params here,
        // while the real widget throws IllegalStateException from them.
        return mLayout != null ? mLayout.generateLayoutParams(getContext(), attrs) : new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return mLayout != null ? mLayout.generateDefaultLayoutParams() : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return mLayout != null ? mLayout.generateLayoutParams(p) : LayoutManager.convert(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return mLayout != null ? mLayout.checkLayoutParams(p) : p instanceof LayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> mRecyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : mRecyclerViews) {
                rv.dataChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            // Each single-item notify call here rebinds the whole list, while the real adapter
            // reports just that change and animates it.
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;
        int mItemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        // Measures every child from the RecyclerView's specs and stores its place in its LayoutParams;
        // outSize gets the content size including padding.
        abstract void measureItems(RecyclerView rv, int widthSpec, int heightSpec, int[] outSize);

        boolean canScrollHorizontally() {
            return false;
        }

        LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
            return convert(p);
        }

        boolean checkLayoutParams(ViewGroup.LayoutParams p) {
            return p instanceof LayoutParams;
        }

        static LayoutParams convert(ViewGroup.LayoutParams p) {
            return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
        }

        // Child measure spec along an axis: a scrolling axis gives the child as much room as it wants.
        static int childSpec(int parentSpec, int padding, int childSize, boolean scrolls) {
            if (!scrolls || childSize >= 0) {
                return getChildMeasureSpec(parentSpec, padding, childSize);
            }
            int mode = MeasureSpec.getMode(parentSpec);
            if (childSize == LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - padding), mode);
            }
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        int mLeft, mTop;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Only state changes are reported here, while the real listener also has onScrolled, called
     * with each scroll's dx and dy.
     */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }
}
