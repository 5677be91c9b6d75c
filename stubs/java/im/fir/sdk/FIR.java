// Stand-in for the fir.im SDK's FIR (im.fir.sdk): its crash reports go to fir.im, which is not reached here, so it does nothing.
package im.fir.sdk;

import android.content.Context;

public final class FIR {
    private FIR() {
    }

    public static void init(Context context) {
    }
}
