/*
 * Maps SearchKeywordHistoryVO objects to rows of SEARCH_KEYWORD_HISTORY_VO, whose five columns are
 * the _id key, KEYWORD text, an IS_BLOCK flag, BUILDING_ID, and TIME. bindValues converts Java
 * values to SQLite ones when writing: a Boolean becomes 1 or 0, an Integer is widened to long, and
 * a Date becomes its millisecond value. readEntity reverses these conversions from a cursor
 * starting at offset. Each null field is stored as SQL NULL and read back as null, and the row id
 * is copied into the entity after insert.
 */
package com.wellania.searchoffice.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import com.wellania.searchoffice.bean.vo.SearchKeywordHistoryVO;

/** 
 * DAO for table "SEARCH_KEYWORD_HISTORY_VO".
*/
public class SearchKeywordHistoryVODao extends AbstractDao<SearchKeywordHistoryVO, Long> {

    /**
     * This must match the table name used by the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "SEARCH_KEYWORD_HISTORY_VO";

    /**
     * Properties of entity SearchKeywordHistoryVO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property IsBlock = new Property(2, Boolean.class, "isBlock", false, "IS_BLOCK");
        public final static Property BuildingId = new Property(3, Integer.class, "buildingId", false, "BUILDING_ID");
        /**
         * A Date has no SQLite type, so it is kept as an INTEGER count of milliseconds; see
         * bindValues and readEntity.
         */
        public final static Property Time = new Property(4, java.util.Date.class, "time", false, "TIME");
    };

    public SearchKeywordHistoryVODao(DaoConfig config) {
        super(config);
    }
    
    public SearchKeywordHistoryVODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_BLOCK, BUILDING_ID and TIME are all declared INTEGER: the flag, the number and the
        // timestamp all bind through bindLong.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_KEYWORD_HISTORY_VO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEYWORD\" TEXT," + // 1: keyword
                "\"IS_BLOCK\" INTEGER," + // 2: isBlock
                "\"BUILDING_ID\" INTEGER," + // 3: buildingId
                "\"TIME\" INTEGER);"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_KEYWORD_HISTORY_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SearchKeywordHistoryVO entity) {
        // Skipped null fields would otherwise keep a previous entity's value in a reused
        // statement, so clearing makes each of them SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }

        Boolean isBlock = entity.getIsBlock();
        if (isBlock != null) {
            // For example, true binds 1 and false binds 0; a null isBlock is left unbound.
            stmt.bindLong(3, isBlock ? 1L : 0L);
        }

        Integer buildingId = entity.getBuildingId();
        if (buildingId != null) {
            // The Integer is unboxed and widened to long, because bindLong is the only integer
            // bind method.
            stmt.bindLong(4, buildingId);
        }

        java.util.Date time = entity.getTime();
        if (time != null) {
            // getTime() gives milliseconds since the epoch, so for example new
            // java.util.Date(1500L) stores 1500.
            stmt.bindLong(5, time.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always at offset + 0, since _id is this table's first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchKeywordHistoryVO readEntity(Cursor cursor, int offset) {
        // IS_BLOCK reads as true for any non-zero value, and TIME is turned back into a Date from
        // its stored milliseconds. Each NULL column gives null rather than false, 0 or a Date of
        // zero milliseconds.
        SearchKeywordHistoryVO entity = new SearchKeywordHistoryVO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyword
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // isBlock
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // buildingId
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchKeywordHistoryVO entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Applies the same decoding as the constructor form, including the non-zero test for the
        // flag, to an existing instance.
        entity.setIsBlock(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setBuildingId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
     }

    @Override
    protected Long updateKeyAfterInsert(SearchKeywordHistoryVO entity, long rowId) {
        // Writes the SQLite rowid into the entity so that later updates and deletes by key find
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchKeywordHistoryVO entity) {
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
