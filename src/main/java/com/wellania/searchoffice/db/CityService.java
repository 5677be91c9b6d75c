/*
 * Ties the generic database service to CityVO entities with Long keys, using the given DAO.
 */
package com.wellania.searchoffice.db;

import com.wellania.searchoffice.bean.vo.CityVO;

import de.greenrobot.dao.AbstractDao;

public class CityService extends BaseDbService<CityVO, Long> {

    public CityService(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
