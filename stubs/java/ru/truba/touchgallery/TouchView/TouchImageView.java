// Stand-in for touchgallery's TouchImageView (ru.truba.touchgallery.TouchView): the page image, no zoom, shown as by the Fresco stand-in.
package ru.truba.touchgallery.TouchView;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;

public class TouchImageView extends SimpleDraweeView {
    public TouchImageView(Context context) {
        super(context);
    }
}
