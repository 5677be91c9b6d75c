package com.wellania.searchoffice.util.db;

import com.wellania.searchoffice.bean.vo.CityDataVO;
import com.wellania.searchoffice.db.BaseDbService;

import de.greenrobot.dao.AbstractDao;

/**
 * Database access for city data rows keyed by Long.
 */
public class CityDataService extends BaseDbService<CityDataVO, Long> {

    /**
     * The DAO must be the one for CityDataVO. All queries come from BaseDbService.
     */
    public CityDataService(AbstractDao dao) {
        super(dao);
    }
}
