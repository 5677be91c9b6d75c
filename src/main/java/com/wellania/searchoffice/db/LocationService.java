/*
 * Ties the generic database service to MyLocationVO entities with Long keys, using the given DAO.
 */
package com.wellania.searchoffice.db;

import com.wellania.searchoffice.bean.vo.MyLocationVO;

import de.greenrobot.dao.AbstractDao;

public class LocationService extends BaseDbService<MyLocationVO, Long> {

    public LocationService(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
