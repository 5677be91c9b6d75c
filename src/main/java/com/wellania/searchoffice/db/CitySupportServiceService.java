/*
 * Ties the generic database service to CitySupportServiceVO entities with Long keys, using the
 * given DAO.
 */
package com.wellania.searchoffice.db;

import com.wellania.searchoffice.bean.vo.CitySupportServiceVO;

import de.greenrobot.dao.AbstractDao;

public class CitySupportServiceService extends BaseDbService<CitySupportServiceVO, Long> {

    public CitySupportServiceService(AbstractDao dao) {
        super(dao);
    }
}
