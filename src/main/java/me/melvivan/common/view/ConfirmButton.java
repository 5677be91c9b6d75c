/*
 * A Button that, whichever of its three constructors builds it, gives itself one fixed look in
 * init: the blue selector background and white text from the resources.
 */
package me.melvivan.common.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.Button;

import me.melvivan.common.R;

public class ConfirmButton extends Button {

    public ConfirmButton(Context context) {
        super(context);
        init(context);
    }

    public ConfirmButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConfirmButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(R.drawable.btn_blue_background_selector);
        setTextColor(ContextCompat.getColor(context, R.color.white));
        // With no unit given, setTextSize reads 32 as scaled pixels, so the size follows the
        // user's font scale.
        setTextSize(32.0F);
    }
}
