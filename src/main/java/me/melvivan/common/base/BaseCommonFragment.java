/*
 * Base fragment that, on attach, stores the attaching subclass's class name in the static TAG
 * field.
 */
package me.melvivan.common.base;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * 基础父Fragment
 */
public abstract class BaseCommonFragment extends Fragment {
    public static String TAG;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        TAG = this.getClass().getName();
    }
}
