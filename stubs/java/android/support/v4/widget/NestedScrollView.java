// Stand-in for android.support.v4.widget.NestedScrollView (support-v4): a vertical ScrollView.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Real class extends FrameLayout, not ScrollView.
 */
public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
