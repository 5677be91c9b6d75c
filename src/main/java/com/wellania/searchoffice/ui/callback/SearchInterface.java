/*
 * Callback contract delivering a search result or a failure message.
 */
package com.wellania.searchoffice.ui.callback;

import com.wellania.searchoffice.bean.SearchResult;

public interface SearchInterface {

    void onSearchResultSuccess(SearchResult originalResult);

    void onSearchResultFailed(String msg);
}
