/*
 * Checks EditText contents by character count only: empty, a mobile number of exactly 11
 * characters, and a password of at least 6.
 */
package com.wellania.searchoffice.util;

import android.widget.EditText;

public class EditTextUtils {
    public static boolean isEmpty(EditText editText) {
        return editText == null || editText.getText().toString().length() < 1;
    }

    public static boolean mobileInValid(EditText editText) {
        return isEmpty(editText) || editText.getText().toString().length() != 11;
    }

    /**
     * Unlike mobileInValid, this reads the view without a null check, so the caller must pass a
     * non-null EditText.
     */
    public static boolean mobileLength(EditText editText) {
        return editText.getText().toString().length() != 11;
    }

    public static boolean passwordInValid(EditText editText) {
        return isEmpty(editText) || editText.getText().toString().length() < 6;
    }
}
