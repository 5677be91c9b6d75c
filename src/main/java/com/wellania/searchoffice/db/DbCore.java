package com.wellania.searchoffice.db;

import android.content.Context;

import com.wellania.searchoffice.dao.DaoMaster;
import com.wellania.searchoffice.dao.DaoSession;
import com.wellania.searchoffice.util.Constants;

import de.greenrobot.dao.query.QueryBuilder;

/**
 * Holds the app's one database session; init opens the database and must run before any service is used.
 */
public class DbCore {

    private static DaoSession daoSession;

    public static void init(Context context) {
        DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, Constants.databaseName, null);
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static void setQueryBuilderLog(boolean on) {
        QueryBuilder.LOG_SQL = on;
        QueryBuilder.LOG_VALUES = on;
    }
}
