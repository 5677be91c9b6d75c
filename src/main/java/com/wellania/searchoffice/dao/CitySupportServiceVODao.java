/*
 * Maps CitySupportServiceVO rows to the CITY_SUPPORT_SERVICE_VO table through greenDAO's
 * AbstractDao and answers the lookup of all services that belong to one city. The four columns,
 * _id, SERVICE_ID, NAME and CITY_ID, appear in the same order in createTable, the Property
 * ordinals, the bind indexes (ordinal plus one) and the cursor offsets, so they must change
 * together. The city lookup caches one query object and sets the city key on a per-thread copy for
 * each call.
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

import com.wellania.searchoffice.bean.vo.CitySupportServiceVO;

/** 
 * DAO for table "CITY_SUPPORT_SERVICE_VO".
*/
public class CitySupportServiceVODao extends AbstractDao<CitySupportServiceVO, Long> {

    public static final String TABLENAME = "CITY_SUPPORT_SERVICE_VO";

    /**
     * Properties of entity CitySupportServiceVO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServiceId = new Property(1, Long.class, "serviceId", false, "SERVICE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * The city key each service row is filed under; the query method below matches on it.
         */
        public final static Property CityId = new Property(3, Long.class, "CityId", false, "CITY_ID");
    };

    /**
     * Null until the first city lookup, then kept for the life of this DAO.
     */
    private Query<CitySupportServiceVO> cityVO_CitySupportServiceVOListQuery;

    public CitySupportServiceVODao(DaoConfig config) {
        super(config);
    }
    
    public CitySupportServiceVODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists false gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_SUPPORT_SERVICE_VO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SERVICE_ID\" INTEGER," + // 1: serviceId
                "\"NAME\" TEXT," + // 2: name
                "\"CITY_ID\" INTEGER);"); // 3: CityId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_SUPPORT_SERVICE_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CitySupportServiceVO entity) {
        // Without this, a null field skipped below would keep the value bound for the previous
        // entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long serviceId = entity.getServiceId();
        if (serviceId != null) {
            // serviceId is separate from _id, so the same serviceId may be stored in more than one
            // row; nothing here makes it unique.
            stmt.bindLong(2, serviceId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        Long CityId = entity.getCityId();
        if (CityId != null) {
            stmt.bindLong(4, CityId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CitySupportServiceVO readEntity(Cursor cursor, int offset) {
        // Creates the entity through its four-argument constructor in column order; SQL NULL
        // becomes null in each boxed field.
        CitySupportServiceVO entity = new CitySupportServiceVO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // serviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // CityId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CitySupportServiceVO entity, int offset) {
        // Fills an entity the caller already holds; each field is overwritten, so a NULL column
        // clears it.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServiceId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCityId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }

    @Override
    protected Long updateKeyAfterInsert(CitySupportServiceVO entity, long rowId) {
        // Stores the SQLite row id as the entity's id, since _id is an INTEGER PRIMARY KEY and
        // equals rowid.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CitySupportServiceVO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update the entity object in place, as
        // updateKeyAfterInsert does.
        return true;
    }

    /** Internal query to resolve the "citySupportServiceVOList" to-many relationship of CityVO. */
    public List<CitySupportServiceVO> _queryCityVO_CitySupportServiceVOList(Long CityId) {
        synchronized (this) {
            // Checked inside the lock, so first calls that run at the same time build the query
            // only once.
            if (cityVO_CitySupportServiceVOListQuery == null) {
                QueryBuilder<CitySupportServiceVO> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.CityId.eq(null));
                cityVO_CitySupportServiceVOListQuery = queryBuilder.build();
            }
        }
        Query<CitySupportServiceVO> query = cityVO_CitySupportServiceVOListQuery.forCurrentThread();
        query.setParameter(0, CityId);
        // Runs the query and loads every matching row into a new list; a city with no services
        // gives an empty list.
        return query.list();
    }

}
