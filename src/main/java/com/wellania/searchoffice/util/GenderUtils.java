/*
 * Converts the gender codes M and F to Chinese words or titles and back; unknown input yields an
 * error text rather than an exception.
 */
package com.wellania.searchoffice.util;

/**
 * 用于多处共用的英文Key与中文Value相互间转换
 */
public class GenderUtils {


    public static String en2CNGender(String engender) {
        String cnGender;
        // Matching is case-sensitive, so m or f fall to the default; a null argument makes the
        // String switch throw NullPointerException.
        switch (engender) {
            case "M":
                cnGender = "男";
                break;
            case "F":
                cnGender = "女";
                break;
            default:
                cnGender="参数不正确";
                break;
        }
        return cnGender;
    }

    public static String en2CNTitle(String engender) {
        String cnTitle;
        switch (engender) {
            case "M":
                cnTitle = "先生";
                break;
            case "F":
                cnTitle = "小姐";
                break;
            default:
                cnTitle="参数不正确";
                break;
        }
        return cnTitle;
    }
    public static String cn2EN(String cnGender) {
        String enGender;
        // Accepts both the gender words and the titles, so output from either en2CN method
        // converts back, for example 小姐 to F.
        switch (cnGender) {
            case "男":
                enGender = "M";
                break;
            case "女":
                enGender = "F";
                break;
            case "先生":
                enGender = "M";
                break;
            case "小姐":
                enGender = "F";
                break;
            default:
                enGender="参数不正确";
                break;
        }
        return enGender;
    }
}
