/*
 * Places phone calls with an ACTION_CALL intent on a tel: URI, either at once or after a
 * confirmation dialog whose positive button makes the call. The two dialog variants differ only in
 * the text shown after the call prompt.
 */
package me.melvivan.common.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

/**
 * Phone Call
 */
public class PhoneCallUtils {
    public static void makePhoneCall(final Context mContext, final String phoneNumber){
        // The default tip is the number with a colon in front, so the message reads "呼叫 :"
        // followed by the number.
        makePhoneCall(mContext,phoneNumber,":"+phoneNumber);
    }

    /**
     * 弹出确认框后拨打电话
     * @param mContext
     * @param phoneNumber
     * @param phoneTip 确认框中"呼叫 "后面显示的内容
     */
    public static void makePhoneCall(final Context mContext, final String phoneNumber,String phoneTip){
        // The cancel button has no listener, so it only dismisses the dialog. The call starts only
        // from the positive button.
        new AlertDialog.Builder(mContext).setMessage("呼叫 "+phoneTip)
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        makePhoneCallWithoutConfirm(mContext,phoneNumber);
                    }
                })
                .setNegativeButton("取消",null)
                .show();
    }


    public static void makePhoneCallWithoutConfirm(final Context mContext,final String phoneNumber){
        // ACTION_CALL dials directly and needs the CALL_PHONE permission. Any exception from
        // startActivity, such as a missing permission or no handler, is caught and shown as a long
        // Toast.
        try {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phoneNumber));
            mContext.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(mContext, "呼出电话失败!", Toast.LENGTH_LONG).show();
        }
    }

}
