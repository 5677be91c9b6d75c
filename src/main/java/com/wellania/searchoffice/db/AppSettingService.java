/*
 * Ties the generic database service to AppSettingsVO entities with Long keys, using the given DAO.
 */
package com.wellania.searchoffice.db;

import com.wellania.searchoffice.bean.vo.AppSettingsVO;

import de.greenrobot.dao.AbstractDao;

public class AppSettingService extends BaseDbService<AppSettingsVO, Long> {

    public AppSettingService(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
