// Stand-in for android.support.v7.widget.LinearLayoutManager (recyclerview-v7): items in one column or one row.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private int mOrientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        // Any int is accepted here, while the real class throws IllegalArgumentException for other
        // values.
        mOrientation = orientation;
        if (mRecyclerView != null) {
            mRecyclerView.dataChanged();
        }
    }

    public int findLastVisibleItemPosition() {
        return mRecyclerView == null ? -1 : mRecyclerView.findLastVisibleChild();
    }

    @Override
    boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    void measureItems(RecyclerView rv, int widthSpec, int heightSpec, int[] outSize) {
        boolean h = mOrientation == HORIZONTAL;
        int padH = rv.getPaddingLeft() + rv.getPaddingRight(), padV = rv.getPaddingTop() + rv.getPaddingBottom();
        int along = h ? rv.getPaddingLeft() : rv.getPaddingTop();
        int across = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) c.getLayoutParams();
            if (c.getVisibility() == View.GONE) {
                continue;
            }
            int mh = lp.leftMargin + lp.rightMargin, mv = lp.topMargin + lp.bottomMargin;
            c.measure(childSpec(widthSpec, padH + mh, lp.width, h), childSpec(heightSpec, padV + mv, lp.height, !h));
            lp.mLeft = (h ? along : rv.getPaddingLeft()) + lp.leftMargin;
            lp.mTop = (h ? rv.getPaddingTop() : along) + lp.topMargin;
            along += h ? c.getMeasuredWidth() + mh : c.getMeasuredHeight() + mv;
            across = Math.max(across, h ? c.getMeasuredHeight() + mv : c.getMeasuredWidth() + mh);
        }
        outSize[0] = h ? along + rv.getPaddingRight() : across + padH;
        outSize[1] = h ? across + padV : along + rv.getPaddingBottom();
    }
}
