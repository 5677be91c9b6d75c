/*
 * Callback contract for the office filter request, delivering the formatted filter items or a
 * failure message.
 */
package com.wellania.searchoffice.ui.callback;

import com.wellania.searchoffice.bean.response.FilterItemFormatted;

public interface OfficeFilterInterface {

    void onFilterItemRequestSuccess(FilterItemFormatted filterItem);

    void onFilterItemRequestFailed(String msg);
}
