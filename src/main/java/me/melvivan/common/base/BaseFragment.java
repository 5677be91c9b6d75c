/*
 * Toast helpers that do nothing while the fragment has no activity, for example after it is
 * detached.
 */
package me.melvivan.common.base;

import android.widget.Toast;

public class BaseFragment extends BaseCommonFragment {

    public void showToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int resId) {
        // getString needs an attached fragment, so the check comes first.
        if (getActivity() != null) {
            showToast(getString(resId));
        }
    }
}
