/*
 * Ties the generic database service to GuidePageRecordVO entities with Long keys, using the given
 * DAO.
 */
package com.wellania.searchoffice.db;

import com.wellania.searchoffice.bean.vo.GuidePageRecordVO;

import de.greenrobot.dao.AbstractDao;

public class GuidePageRecordService extends BaseDbService<GuidePageRecordVO, Long> {
    public GuidePageRecordService(AbstractDao dao) {
        super(dao);
    }
}
