/*
 * Shows a confirm dialog before placing a phone call. The positive button's listener captures the
 * context and number when the dialog is built, and on click it starts an ACTION_CALL intent. The
 * negative button only dismisses the dialog.
 */
package com.wellania.searchoffice.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

public class DialogUtils {

    public static void makePhoneCall(Context mContext, String phoneNum){
        // Uses the number itself as the message, so the dialog reads 呼叫 :<number>.
        makePhoneCall(mContext, phoneNum, ":"+phoneNum);
    }

    public static void makePhoneCall(Context mContext, String phoneNum, String msg){
        new AlertDialog.Builder(mContext)
                .setMessage("呼叫 "+msg)
                .setPositiveButton("呼叫", new OnPhoneCallClickListener(mContext, phoneNum) {
                    @Override
                    public void onConfirmCall(Context mContext, String phoneNumber) {
                        // Any failure to start the call, such as a SecurityException when the call
                        // permission is not granted, ends in a long toast instead of a crash.
                        try {
                            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phoneNumber));
                            mContext.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(mContext, "呼出电话失败!请检查是否授予相关权限!", Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }


    /**
     * Adapts DialogInterface.OnClickListener so subclasses receive the stored context and number;
     * the dialog and button index passed to onClick are ignored.
     */
    static abstract class OnPhoneCallClickListener implements DialogInterface.OnClickListener {
        private Context mContext;
        private String phoneNumber;
        public OnPhoneCallClickListener(Context mContext, String phoneNumber) {
            this.mContext = mContext;
            this.phoneNumber = phoneNumber;
        }


        @Override
        public void onClick(DialogInterface dialog, int which) {
            onConfirmCall(mContext, phoneNumber);
        }

        public abstract void onConfirmCall(Context mContext, String phoneNumber);
    }
}
