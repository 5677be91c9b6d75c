// Stand-in for android.support.v4.content.ContextCompat (support-v4).
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        // Context.getColor needs API 23; the library falls back to Resources on older versions.
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
