/*
 * Maps CityDataVO objects to the CITY_DATA_VO table through greenDAO's AbstractDao, with one
 * column sequence shared by createTable, the Property ordinals, the bind indexes and the cursor
 * offsets. Each row carries a CITY_ID column that points at its city. _queryCityVO_CityDataVOList
 * lists a city's rows by that column, using a query that is built once and then reused.
 */
package com.wellania.searchoffice.dao;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import com.wellania.searchoffice.bean.vo.CityDataVO;

/** 
 * DAO for table "CITY_DATA_VO".
*/
public class CityDataVODao extends AbstractDao<CityDataVO, Long> {

    public static final String TABLENAME = "CITY_DATA_VO";

    /**
     * Properties of entity CityDataVO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CityDataId = new Property(1, Long.class, "cityDataId", false, "CITY_DATA_ID");
        public final static Property Object = new Property(2, String.class, "object", false, "OBJECT");
        public final static Property ObjectData = new Property(3, String.class, "objectData", false, "OBJECT_DATA");
        /**
         * Holds the owning city's key; the to-many list query filters on this column.
         */
        public final static Property CityId = new Property(4, Long.class, "CityId", false, "CITY_ID");
    };

    /**
     * Built on first use and then reused for every city; its creation is guarded by synchronized
     * (this) in the query method.
     */
    private Query<CityDataVO> cityVO_CityDataVOListQuery;

    public CityDataVODao(DaoConfig config) {
        super(config);
    }
    
    public CityDataVODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals and the readEntity offsets: _id,
        // CITY_DATA_ID, OBJECT, OBJECT_DATA, CITY_ID.
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_DATA_VO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CITY_DATA_ID\" INTEGER," + // 1: cityDataId
                "\"OBJECT\" TEXT," + // 2: object
                "\"OBJECT_DATA\" TEXT," + // 3: objectData
                "\"CITY_ID\" INTEGER);"); // 4: CityId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_DATA_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CityDataVO entity) {
        // Cleared first, so each field skipped below for being null is stored as SQL NULL instead
        // of a value left over from the last bind.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long cityDataId = entity.getCityDataId();
        if (cityDataId != null) {
            stmt.bindLong(2, cityDataId);
        }

        String object = entity.getObject();
        if (object != null) {
            stmt.bindString(3, object);
        }

        String objectData = entity.getObjectData();
        if (objectData != null) {
            stmt.bindString(4, objectData);
        }

        Long CityId = entity.getCityId();
        if (CityId != null) {
            // Bind index 5 is ordinal 4 plus one; a null CityId leaves the column NULL.
            stmt.bindLong(5, CityId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CityDataVO readEntity(Cursor cursor, int offset) {
        // Reads five columns starting at offset and turns each SQL NULL into a null field; with
        // offset 0, column 4 becomes CityId.
        CityDataVO entity = new CityDataVO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // cityDataId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // object
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // objectData
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // CityId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CityDataVO entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCityDataId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setObject(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setObjectData(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCityId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }

    @Override
    protected Long updateKeyAfterInsert(CityDataVO entity, long rowId) {
        // Writes the new row id back so the entity's id matches the stored _id; for example, the
        // first insert into an empty table gets 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CityDataVO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "cityDataVOList" to-many relationship of CityVO. */
    public List<CityDataVO> _queryCityVO_CityDataVOList(Long CityId) {
        // Only the build is synchronized: two threads cannot both create the cached query, and
        // once built it is shared without locking.
        synchronized (this) {
            if (cityVO_CityDataVOListQuery == null) {
                QueryBuilder<CityDataVO> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.CityId.eq(null));
                cityVO_CityDataVOListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setParameter below cannot change a
        // query that another thread is running.
        Query<CityDataVO> query = cityVO_CityDataVOListQuery.forCurrentThread();
        // Parameter 0 is the value of the CityId condition; for example, CityId 7 lists every row
        // whose CITY_ID is 7.
        query.setParameter(0, CityId);
        return query.list();
    }

}
