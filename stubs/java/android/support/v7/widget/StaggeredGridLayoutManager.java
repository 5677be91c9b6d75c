// Stand-in for android.support.v7.widget.StaggeredGridLayoutManager (recyclerview-v7): vertical columns, each item put in the shortest one.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;
    private final int mSpanCount;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        // The orientation argument is ignored, so items always stack in vertical columns, while
        // the real class can also lay them out horizontally.
        mSpanCount = Math.max(1, spanCount);
    }

    @Override
    void measureItems(RecyclerView rv, int widthSpec, int heightSpec, int[] outSize) {
        int padH = rv.getPaddingLeft() + rv.getPaddingRight();
        int total = Math.max(0, View.MeasureSpec.getSize(widthSpec) - padH);
        int span = total / mSpanCount;
        int[] bottoms = new int[mSpanCount];
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if (c.getVisibility() == View.GONE) {
                continue;
            }
            int width = lp.mFullSpan ? total : span;
            int mh = lp.leftMargin + lp.rightMargin, mv = lp.topMargin + lp.bottomMargin;
            c.measure(childSpec(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), mh, lp.width, false),
                    childSpec(heightSpec, rv.getPaddingTop() + rv.getPaddingBottom() + mv, lp.height, true));
            int col = 0;
            int top = bottoms[0];
            for (int k = 0; k < mSpanCount; k++) {
                if (lp.mFullSpan ? bottoms[k] > top : bottoms[k] < top) {
                    col = k;
                    top = bottoms[k];
                }
            }
            lp.mLeft = rv.getPaddingLeft() + (lp.mFullSpan ? 0 : col * span) + lp.leftMargin;
            lp.mTop = rv.getPaddingTop() + top + lp.topMargin;
            int bottom = top + c.getMeasuredHeight() + mv;
            for (int k = 0; k < mSpanCount; k++) {
                if (lp.mFullSpan || k == col) {
                    bottoms[k] = bottom;
                }
            }
        }
        int height = 0;
        for (int b : bottoms) {
            height = Math.max(height, b);
        }
        outSize[0] = total + padH;
        outSize[1] = height + rv.getPaddingTop() + rv.getPaddingBottom();
    }

    @Override
    RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ViewGroup.MarginLayoutParams ? new LayoutParams((ViewGroup.MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        boolean mFullSpan;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void setFullSpan(boolean fullSpan) {
            mFullSpan = fullSpan;
        }
    }
}
