// Stand-in for android.support.v4.widget.Space (support-v4): an empty view that only takes room.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * With no onMeasure override, wrap_content fills the whole AT_MOST size, where the real Space
 * takes its minimum size.
 */
public class Space extends View {
    public Space(Context context) {
        super(context);
    }

    public Space(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
    }
}
