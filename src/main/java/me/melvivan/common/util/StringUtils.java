/*
 * Null-safe emptiness checks: null and "" count as empty, but whitespace does not.
 */
package me.melvivan.common.util;

/**
 * 字符串判断
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean notEmpty(String s) {
        return !isEmpty(s);
    }
}
