/*
 * Callback through which the date dialog hands back its tag and the formatted date.
 */
package com.wellania.searchoffice.ui.fragment;

public interface SelectDateInterface {
     void getSelectDate(String tag, String date);
}
