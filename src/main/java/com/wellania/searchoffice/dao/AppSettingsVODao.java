/*
 * Maps AppSettingsVO objects to rows of the APP_SETTINGS_VO SQLite table for greenDAO's
 * AbstractDao, which calls in here to create or drop the table, bind an entity into a statement,
 * read rows back from a cursor and manage the row key. One column sequence ties it together: the
 * createTable column order, the Property ordinals, the bind indexes (ordinal plus one) and the
 * cursor positions (offset plus ordinal). A column added or moved must change in all four places.
 * Dates are stored as epoch milliseconds, and nulls stay SQL NULL both ways.
 */
package com.wellania.searchoffice.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import com.wellania.searchoffice.bean.vo.AppSettingsVO;

/** 
 * DAO for table "APP_SETTINGS_VO".
*/
public class AppSettingsVODao extends AbstractDao<AppSettingsVO, Long> {

    public static final String TABLENAME = "APP_SETTINGS_VO";

    /**
     * Properties of entity AppSettingsVO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name; ordinal 0 is the key on _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AppLaunchTimes = new Property(1, Integer.class, "AppLaunchTimes", false, "APP_LAUNCH_TIMES");
        /**
         * Declared as Date but kept in an INTEGER column as milliseconds since the epoch.
         */
        public final static Property LastLaunchTime = new Property(2, java.util.Date.class, "LastLaunchTime", false, "LAST_LAUNCH_TIME");
        public final static Property LauncherImage = new Property(3, String.class, "LauncherImage", false, "LAUNCHER_IMAGE");
        public final static Property LauncherImageUpdateTime = new Property(4, Long.class, "LauncherImageUpdateTime", false, "LAUNCHER_IMAGE_UPDATE_TIME");
        public final static Property NewRoomCountToastDate = new Property(5, String.class, "NewRoomCountToastDate", false, "NEW_ROOM_COUNT_TOAST_DATE");
        public final static Property SelectedCityId = new Property(6, Long.class, "SelectedCityId", false, "SELECTED_CITY_ID");
    };

    public AppSettingsVODao(DaoConfig config) {
        super(config);
    }
    
    public AppSettingsVODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the key an alias of SQLite's rowid, so a row inserted with
        // a null id gets the next free number automatically.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_SETTINGS_VO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"APP_LAUNCH_TIMES\" INTEGER," + // 1: AppLaunchTimes
                "\"LAST_LAUNCH_TIME\" INTEGER," + // 2: LastLaunchTime
                "\"LAUNCHER_IMAGE\" TEXT," + // 3: LauncherImage
                "\"LAUNCHER_IMAGE_UPDATE_TIME\" INTEGER," + // 4: LauncherImageUpdateTime
                "\"NEW_ROOM_COUNT_TOAST_DATE\" TEXT," + // 5: NewRoomCountToastDate
                "\"SELECTED_CITY_ID\" INTEGER);"); // 6: SelectedCityId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists true yields DROP TABLE IF EXISTS, which does nothing when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_SETTINGS_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AppSettingsVO entity) {
        // Statements are reused, so old bindings are cleared first; a field left null below then
        // goes in as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer appLaunchTimes = entity.getAppLaunchTimes();
        if (appLaunchTimes != null) {
            stmt.bindLong(2, appLaunchTimes);
        }

        java.util.Date lastLaunchTime = entity.getLastLaunchTime();
        if (lastLaunchTime != null) {
            // For example, a Date 1000 ms past the epoch binds the value 1000, and readEntity
            // rebuilds it with new Date(long).
            stmt.bindLong(3, lastLaunchTime.getTime());
        }

        String launcherImage = entity.getLauncherImage();
        if (launcherImage != null) {
            stmt.bindString(4, launcherImage);
        }

        Long launcherImageUpdateTime = entity.getLauncherImageUpdateTime();
        if (launcherImageUpdateTime != null) {
            stmt.bindLong(5, launcherImageUpdateTime);
        }

        String newRoomCountToastDate = entity.getNewRoomCountToastDate();
        if (newRoomCountToastDate != null) {
            stmt.bindString(6, newRoomCountToastDate);
        }

        Long selectedCityId = entity.getSelectedCityId();
        if (selectedCityId != null) {
            stmt.bindLong(7, selectedCityId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is nonzero when one
        // cursor holds columns of several tables; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AppSettingsVO readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the columns in ordinal order, turning each SQL NULL into a null
        // field; with offset 3, for example, id is read from column 3 and SelectedCityId from
        // column 9.
        AppSettingsVO entity = new AppSettingsVO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // AppLaunchTimes
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // LastLaunchTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // LauncherImage
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // LauncherImageUpdateTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // NewRoomCountToastDate
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // SelectedCityId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppSettingsVO entity, int offset) {
        // Overwrites every field of an existing entity, nulls included, so no earlier value
        // survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppLaunchTimes(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLastLaunchTime(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setLauncherImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLauncherImageUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setNewRoomCountToastDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSelectedCityId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }

    @Override
    protected Long updateKeyAfterInsert(AppSettingsVO entity, long rowId) {
        // rowId is the row id SQLite assigned, which equals _id here, so the entity learns its key
        // and later updates reach the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppSettingsVO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class write into entity objects, such as setting the key
        // after an insert.
        return true;
    }

}
