/*
 * Loads an image from a URI string into a Fresco view, and the two-argument form shows a default
 * background when the string is null.
 */
package com.wellania.searchoffice.util;

import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wellania.searchoffice.R;

public class ImageUtils {

    public static void displayImage(SimpleDraweeView imageView, String uriStr) {
        if (uriStr != null) {
            Uri uri = Uri.parse(uriStr);
            imageView.setImageURI(uri);
        } else {
            imageView.setBackgroundResource(R.mipmap.home_default_building_bg);
        }
    }

    /**
     * Null input here does nothing: no placeholder is shown and the scale type is left as it was.
     */
    public static void displayImage(SimpleDraweeView imageView, String uriStr, ImageView.ScaleType scaleType) {
        if (uriStr != null) {
            Uri uri = Uri.parse(uriStr);
            imageView.setImageURI(uri);
            imageView.setScaleType(scaleType);
        }
    }


}
