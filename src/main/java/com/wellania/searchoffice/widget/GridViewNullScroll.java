/*
 * Lets a grid measure every row instead of fitting within the parent's height.
 */
package com.wellania.searchoffice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView as tall as all its rows, for use inside a ScrollView.
 */
public class GridViewNullScroll extends GridView {

    public GridViewNullScroll(Context context) {
        super(context);
    }

    public GridViewNullScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewNullScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so the size is shifted to fit in the
        // rest. AT_MOST with that size lets the grid take the full height of its rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
