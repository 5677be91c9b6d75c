// Stand-in for android.support.design.widget.CoordinatorLayout (design): a vertical LinearLayout, so content follows the app bar.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CoordinatorLayout extends LinearLayout {
    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children stack here; the library class overlaps them like a FrameLayout.
        setOrientation(VERTICAL);
    }
}
