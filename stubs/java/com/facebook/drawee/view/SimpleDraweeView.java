// Stand-in for Fresco's SimpleDraweeView (com.facebook.drawee.view): keeps its URI, shows res:///<id> images, fetches nothing else (background stays).
package com.facebook.drawee.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.interfaces.DraweeController;

public class SimpleDraweeView extends ImageView {
    private Uri uri;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
        this.uri = uri;
        Drawable image = null;
        if (uri != null && "res".equals(uri.getScheme())) {
            try {
                image = getContext().getDrawable(Integer.parseInt(uri.getLastPathSegment()));
            } catch (NumberFormatException | Resources.NotFoundException e) {
                // no such drawable: only the background shows
            }
        }
        setImageDrawable(image);
    }

    public void setController(DraweeController controller) {
        setImageURI(controller.getUri());
    }

    public Uri getImageUri() {
        return uri;
    }
}
