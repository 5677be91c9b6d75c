/*
 * Maps CityVO objects to rows of the SQLite table CITY_VO and back, for the greenDAO AbstractDao
 * base class. The static createTable and dropTable methods issue the DDL. bindValues writes an
 * entity into a prepared statement, and the two readEntity methods rebuild an entity, or refill an
 * existing one, from a cursor. All of them use one fixed column order: id, name, telephone,
 * latitude, longitude. The _id column is the row key; updateKeyAfterInsert copies each new row id
 * back into the entity, and attachEntity gives the entity the session this DAO was built with.
 */
package com.wellania.searchoffice.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import com.wellania.searchoffice.bean.vo.CityVO;

/** 
 * DAO for table "CITY_VO".
*/
public class CityVODao extends AbstractDao<CityVO, Long> {

    /**
     * The table name also appears inside the CREATE and DROP strings below, so a rename has to
     * change all three places.
     */
    public static final String TABLENAME = "CITY_VO";

    /**
     * Properties of entity CityVO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal. bindValues binds at ordinal + 1 and readEntity
         * reads at offset + ordinal. The true flag marks Id as the primary key, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Telephone = new Property(2, String.class, "telephone", false, "TELEPHONE");
        public final static Property Latitude = new Property(3, Double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(4, Double.class, "longitude", false, "LONGITUDE");
    };

    /**
     * This stays null when the single-argument constructor is used, and attachEntity then hands
     * null to each entity.
     */
    private DaoSession daoSession;

    public CityVODao(DaoConfig config) {
        super(config);
    }
    
    public CityVODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, the statement does nothing on an existing table; when it is
        // false, SQLite raises an error if CITY_VO already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_VO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TELEPHONE\" TEXT," + // 2: telephone
                "\"LATITUDE\" REAL," + // 3: latitude
                "\"LONGITUDE\" REAL);"); // 4: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CityVO entity) {
        // The statement may be reused, and null fields below are skipped rather than bound.
        // Clearing first makes each skipped field SQL NULL instead of leaving the previous
        // entity's value in place. Bind indexes are 1-based: id binds at 1 and longitude at 5.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound, so on insert SQLite assigns the next rowid, which
        // updateKeyAfterInsert then writes back.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(3, telephone);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(4, latitude);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(5, longitude);
        }
    }

    @Override
    protected void attachEntity(CityVO entity) {
        // The base class handles the entity first, and then CityVO receives the session so it can
        // reach other DAOs through it.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so a cursor with more
        // columns ahead of these still works; the key is always the first of the five.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CityVO readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull, so SQL NULL becomes a Java null rather than 0 or
        // 0.0.
        CityVO entity = new CityVO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // telephone
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // latitude
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4) // longitude
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CityVO entity, int offset) {
        // Uses the same mapping as the constructor form above, but overwrites every field of an
        // existing instance instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTelephone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLatitude(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setLongitude(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
     }

    @Override
    protected Long updateKeyAfterInsert(CityVO entity, long rowId) {
        // For example, inserting an entity with a null id into an empty table gives rowId 1, and
        // getId() returns 1 afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CityVO entity) {
        // A null entity gives a null key instead of throwing a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class to issue UPDATE statements for CityVO rows.
        return true;
    }

}
