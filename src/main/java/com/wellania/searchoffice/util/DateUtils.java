/*
 * Formats the current date in the device's default time zone; Locale.US keeps the digits ASCII
 * whatever the device language.
 */
package com.wellania.searchoffice.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getTodayDateString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
