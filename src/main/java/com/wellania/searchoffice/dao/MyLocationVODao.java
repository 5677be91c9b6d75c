/*
 * Maps MyLocationVO objects to rows of MY_LOCATION_VO, whose columns are an _id key, CITY text,
 * and LATITUDE and LONGITUDE stored as REAL. Writes go through bindValues into a cleared, reused
 * statement. Reads go through readEntity, which either builds a new object or fills an existing
 * one, taking each column from the cursor at offset plus its ordinal. Null fields become SQL NULL
 * and SQL NULL comes back as null, so a missing coordinate is never read as 0.0.
 */
package com.wellania.searchoffice.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import com.wellania.searchoffice.bean.vo.MyLocationVO;

/** 
 * DAO for table "MY_LOCATION_VO".
*/
public class MyLocationVODao extends AbstractDao<MyLocationVO, Long> {

    /**
     * This must match the table name in the CREATE and DROP strings of this class.
     */
    public static final String TABLENAME = "MY_LOCATION_VO";

    /**
     * Properties of entity MyLocationVO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 fix the column order; bind indexes are ordinal + 1 and cursor indexes
         * are offset + ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property City = new Property(1, String.class, "city", false, "CITY");
        public final static Property Latitude = new Property(2, Double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(3, Double.class, "longitude", false, "LONGITUDE");
    };

    public MyLocationVODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class; no field keeps it, and entities are not attached to
     * it.
     */
    public MyLocationVODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is false, creating the table a second time fails with an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_LOCATION_VO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CITY\" TEXT," + // 1: city
                "\"LATITUDE\" REAL," + // 2: latitude
                "\"LONGITUDE\" REAL);"); // 3: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_LOCATION_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MyLocationVO entity) {
        // Clearing is needed because null fields are skipped below; otherwise a reused statement
        // would keep the previous entity's value for them.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite picks a new rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(2, city);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            // For example, latitude has ordinal 2, so it binds at index 3, and longitude binds at
            // 4.
            stmt.bindDouble(3, latitude);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(4, longitude);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column of this entity's block in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MyLocationVO readEntity(Cursor cursor, int offset) {
        // Uses getDouble for both coordinates to match the REAL columns; isNull checks happen
        // first so that null stays distinct from 0.0.
        MyLocationVO entity = new MyLocationVO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // city
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // latitude
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3) // longitude
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyLocationVO entity, int offset) {
        // Overwrites all four fields of an existing instance using the same column positions as
        // the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCity(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLatitude(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
     }

    @Override
    protected Long updateKeyAfterInsert(MyLocationVO entity, long rowId) {
        // For example, an insert that returns rowId 7 leaves getId() returning 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MyLocationVO entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true allows UPDATE statements on this table.
        return true;
    }

}
