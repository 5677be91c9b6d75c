// Stand-in for android.support.v4.app.DialogFragment (support-v4): a fragment whose view is shown in a Dialog.
package android.support.v4.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {
    private Dialog mDialog;

    public DialogFragment() {
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        removeSelf();
    }

    private void removeSelf() {
        if (mAdded && mFragmentManager != null) {
            mFragmentManager.beginTransaction().remove(this).commit();
            mAdded = false;
        }
    }

    @Override
    View performCreateView(ViewGroup container) {
        // The dialog is always a plain Dialog: unlike the library there is no onCreateDialog to
        // override, and the view comes from the activity's inflater, not one from the dialog's
        // context.
        mDialog = new Dialog(getActivity());
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeSelf();
            }
        });
        View view = super.performCreateView(null);
        if (view != null) {
            mDialog.setContentView(view);
        }
        return view;
    }

    @Override
    void performStart() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    void performStop() {
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null) {
            Dialog d = mDialog;
            mDialog = null;
            d.setOnDismissListener(null);
            d.dismiss();
        }
    }
}
