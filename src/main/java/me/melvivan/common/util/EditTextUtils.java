/*
 * Static checks on EditText contents: emptiness, an exact length of 11 for mobile numbers, at
 * least 6 characters for passwords, and form checks that report the first empty field. Lengths
 * count the characters of getText().toString() with no trimming, so spaces count as well.
 */
package me.melvivan.common.util;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

/**
 * EditText 操作工具包
 */
public class EditTextUtils {
    /**
     * 判断EditText是否值为空
     * @return true为空  false不为空
     */
    public static boolean isEmpty(EditText editText){
        // A null EditText counts as empty, so the callers' later getText calls are never reached
        // with null.
        if(editText==null||editText.getText().toString().length()<1){
            return true;
        }else{
            return false;
        }
    }
    /**
     * 验证 手机号
     * @return 为空或长度不为11时返回true
     */
    public static boolean mobileInValid(EditText editText) {
        // A 10-character or 12-character input is invalid, and exactly 11 passes. The characters
        // themselves are not checked.
        if(isEmpty(editText)||editText.getText().toString().length()!=11){
            return true;
        }
        return false;
    }


    /**
     * 验证 密码
     * @return 为空或长度小于6时返回true
     */
    public static boolean passwordInValid(EditText editText) {
        // For example, 5 characters fail, while 6 or more pass.
        if(isEmpty(editText)||editText.getText().toString().length()<6){
            return true;
        }
        return false;
    }


    /**
     * 验证一组输入框，如果输入为空就在EditText上提示 ContentDescription 加"不能为空"
     * @param editTexts 输入框
     * @return 全部校验通过返回true ，其中一个不通过返回false 并停止校验
     */
    public static boolean validFormAndShowError(EditText... editTexts) {
        // Checks fields in argument order and stops at the first empty one, so only that field
        // gets an error. Passing no arguments returns true.
        for (EditText editText : editTexts) {
            if (isEmpty(editText)) {
                if (editText.getContentDescription() != null) {
                    editText.setError(editText.getContentDescription() + "不能为空");
                } else {
                    editText.setError("此项不能为空");
                }
                return false;
            }
        }
        return true;
    }

    /**
     * 验证一组输入框，如果输入为空就用Toast提示EditText ContentDescription 加"不能为空"
     * @param editTexts 输入框
     * @return 全部校验通过返回true ，其中一个不通过返回false 并停止校验
     */
    public static boolean validFormAndShowToast(Context context,EditText... editTexts) {
        // Same order and early stop as validFormAndShowError, but the message is shown as a short
        // Toast and the field's error is left unset.
        for (EditText editText : editTexts) {
            if (isEmpty(editText)) {
                if (editText.getContentDescription() != null) {
                    Toast.makeText(context, editText.getContentDescription() + "不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "请填写完整", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        return true;
    }
}
