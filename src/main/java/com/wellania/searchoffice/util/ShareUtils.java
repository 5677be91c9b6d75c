package com.wellania.searchoffice.util;

import android.app.Activity;
import android.content.Intent;

public class ShareUtils {

    /**
     * Offers the text and the link to the apps that can send text.
     */
    public static void share(Activity activity, String title, String text, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Text and link share EXTRA_TEXT, joined by one space. The title goes only in the subject.
        intent.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
