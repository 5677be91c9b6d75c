/*
 * Host callback that receives the dialog tag and the yyyy-MM-dd date string.
 */
package com.wellania.searchoffice.fragment;

/**
 * 用于回传选择的日期
 */
public interface SelectDateInterface {
    void getSelectDate(String tag, String date);
}
