// Stand-in for android.support.v7.widget.CardView (cardview-v7): a FrameLayout holding the card content.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No card background, corners or elevation here, unlike the real CardView.
 */
public class CardView extends android.widget.FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
