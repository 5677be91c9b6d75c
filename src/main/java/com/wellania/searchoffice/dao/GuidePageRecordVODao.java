/*
 * Maps GuidePageRecordVO objects to rows of GUIDE_PAGE_RECORD_VO, which has three columns in fixed
 * order: the _id key, GUIDE_KEYWORD text, and HAS_SHOW. bindValues writes an entity into a reused
 * statement, the readEntity methods read one back from a cursor starting at a given offset, and
 * updateKeyAfterInsert copies the new row id into the entity. HAS_SHOW holds a Boolean as an
 * INTEGER, with 1 for true and 0 for false, and keeps SQL NULL for a null value.
 */
package com.wellania.searchoffice.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import com.wellania.searchoffice.bean.vo.GuidePageRecordVO;

/** 
 * DAO for table "GUIDE_PAGE_RECORD_VO".
*/
public class GuidePageRecordVODao extends AbstractDao<GuidePageRecordVO, Long> {

    /**
     * This must match the table name written inside the CREATE and DROP statements.
     */
    public static final String TABLENAME = "GUIDE_PAGE_RECORD_VO";

    /**
     * Properties of entity GuidePageRecordVO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 give the cursor position relative to offset, and the same ordinal plus
         * one gives the bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GuideKeyword = new Property(1, String.class, "guideKeyword", false, "GUIDE_KEYWORD");
        public final static Property HasShow = new Property(2, Boolean.class, "hasShow", false, "HAS_SHOW");
    };

    /**
     * No session is stored, so unlike CityVODao this DAO never hands a DaoSession to its entities.
     */
    public GuidePageRecordVODao(DaoConfig config) {
        super(config);
    }
    
    public GuidePageRecordVODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HAS_SHOW is declared INTEGER because SQLite has no boolean type; bindValues and
        // readEntity convert between the two.
        db.execSQL("CREATE TABLE " + constraint + "\"GUIDE_PAGE_RECORD_VO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GUIDE_KEYWORD\" TEXT," + // 1: guideKeyword
                "\"HAS_SHOW\" INTEGER);"); // 2: hasShow
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GUIDE_PAGE_RECORD_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, GuidePageRecordVO entity) {
        // Null fields below are skipped rather than bound, so clearing first keeps a reused
        // statement from carrying an earlier entity's value into this row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String guideKeyword = entity.getGuideKeyword();
        if (guideKeyword != null) {
            stmt.bindString(2, guideKeyword);
        }

        Boolean hasShow = entity.getHasShow();
        if (hasShow != null) {
            // For example, Boolean.TRUE binds 1 and Boolean.FALSE binds 0, while a null hasShow
            // binds nothing and the column stays NULL.
            stmt.bindLong(3, hasShow ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always at offset + 0 because _id is the first column of this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GuidePageRecordVO readEntity(Cursor cursor, int offset) {
        // Any non-zero HAS_SHOW value reads as true, so a stored 2 also gives true, and NULL stays
        // null instead of turning into false.
        GuidePageRecordVO entity = new GuidePageRecordVO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // guideKeyword
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0 // hasShow
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GuidePageRecordVO entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuideKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Applies the same decoding as the constructor form to an existing instance, replacing all
        // three fields.
        entity.setHasShow(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
     }

    @Override
    protected Long updateKeyAfterInsert(GuidePageRecordVO entity, long rowId) {
        // Writes the SQLite rowid back so that later updates and deletes by key reach this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GuidePageRecordVO entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class to run UPDATE statements for this table.
        return true;
    }

}
