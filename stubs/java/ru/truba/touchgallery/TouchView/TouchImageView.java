// Stand-in for touchgallery's TouchImageView (ru.truba.touchgallery.TouchView): the gallery's image, without zooming;
// it shows images like the Fresco stand-in it extends.
package ru.truba.touchgallery.TouchView;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;

public class TouchImageView extends SimpleDraweeView {
    public TouchImageView(Context context) {
        super(context);
    }
}
