/*
 * Measures like its parent view. Once setOriginalSize has given a positive width and height, it
 * replaces the height to keep that proportion.
 */
package com.wellania.searchoffice.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * An image view whose height follows its width in the proportion of the original image.
 */
public class RatioImageView extends SimpleDraweeView {

    private int originalWidth;
    private int originalHeight;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOriginalSize(int width, int height) {
        originalWidth = width;
        originalHeight = height;
        // Starts a new measure pass so the new ratio applies.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (originalWidth > 0 && originalHeight > 0) {
            int width = getMeasuredWidth();
            // Integer division truncates. Example: width 1080 with an 800 by 600 original gives
            // 1080 * 600 / 800 = 810.
            setMeasuredDimension(width, width * originalHeight / originalWidth);
        }
    }
}
