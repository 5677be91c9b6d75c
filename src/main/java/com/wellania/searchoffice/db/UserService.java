/*
 * Ties the generic database service to UserVO entities with Long keys, using the given DAO.
 */
package com.wellania.searchoffice.db;

import com.wellania.searchoffice.bean.vo.UserVO;

import de.greenrobot.dao.AbstractDao;

public class UserService extends BaseDbService<UserVO, Long> {

    public UserService(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
