// Stand-in for touchgallery's UrlTouchImageView (ru.truba.touchgallery.TouchView): a gallery page for the image at an address.
package ru.truba.touchgallery.TouchView;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class UrlTouchImageView extends RelativeLayout {
    private final TouchImageView image;

    public UrlTouchImageView(Context ctx) {
        super(ctx);
        image = new TouchImageView(ctx);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TouchImageView getImageView() {
        return image;
    }

    public void setUrl(String imageUrl) {
        image.setImageURI(Uri.parse(imageUrl));
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        image.setScaleType(scaleType);
    }
}
