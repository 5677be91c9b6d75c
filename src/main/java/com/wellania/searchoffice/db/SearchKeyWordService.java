/*
 * Ties the generic database service to SearchKeywordHistoryVO entities with Long keys, using the
 * given DAO.
 */
package com.wellania.searchoffice.db;

import com.wellania.searchoffice.bean.vo.SearchKeywordHistoryVO;

import de.greenrobot.dao.AbstractDao;

public class SearchKeyWordService extends BaseDbService<SearchKeywordHistoryVO, Long> {

    public SearchKeyWordService(AbstractDao dao) {
        super(dao);
    }
}
