/*
 * Maps UserVO objects to rows of USER_VO, whose columns in fixed order are the _id row key,
 * USER_ID, PHONE_NUM, TOKEN and IS_PARTNER. bindValues writes an entity into a cleared, reused
 * statement. The readEntity methods read one back from a cursor, with each column at offset plus
 * its ordinal. The IS_PARTNER Boolean is stored as 1 or 0, each null field becomes SQL NULL, and
 * the row id is copied into the entity after insert.
 */
package com.wellania.searchoffice.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import com.wellania.searchoffice.bean.vo.UserVO;

/** 
 * DAO for table "USER_VO".
*/
public class UserVODao extends AbstractDao<UserVO, Long> {

    /**
     * This must match the table name in this class's CREATE and DROP statements.
     */
    public static final String TABLENAME = "USER_VO";

    /**
     * Properties of entity UserVO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * USER_ID is an ordinary Integer column and is separate from the _id row key that this DAO
         * uses for lookups.
         */
        public final static Property UserId = new Property(1, Integer.class, "userId", false, "USER_ID");
        public final static Property PhoneNum = new Property(2, String.class, "phoneNum", false, "PHONE_NUM");
        public final static Property Token = new Property(3, String.class, "token", false, "TOKEN");
        public final static Property IsPartner = new Property(4, Boolean.class, "isPartner", false, "IS_PARTNER");
    };

    public UserVODao(DaoConfig config) {
        super(config);
    }
    
    public UserVODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // When ifNotExists is false, the statement fails if USER_VO already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_VO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"PHONE_NUM\" TEXT," + // 2: phoneNum
                "\"TOKEN\" TEXT," + // 3: token
                "\"IS_PARTNER\" INTEGER);"); // 4: isPartner
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserVO entity) {
        // Null fields below are skipped, so clearing first keeps a reused statement from carrying
        // an earlier entity's values into this row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer userId = entity.getUserId();
        if (userId != null) {
            // The Integer userId is widened to long for bindLong.
            stmt.bindLong(2, userId);
        }

        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(3, phoneNum);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }

        Boolean isPartner = entity.getIsPartner();
        if (isPartner != null) {
            // For example, true binds 1 and false binds 0; a null isPartner stays NULL.
            stmt.bindLong(5, isPartner ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column of this entity's block in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserVO readEntity(Cursor cursor, int offset) {
        // isPartner reads as true for any non-zero value, and each NULL column gives null rather
        // than 0, false or an empty string.
        UserVO entity = new UserVO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phoneNum
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // token
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // isPartner
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserVO entity, int offset) {
        // Overwrites all five fields of an existing instance using the same positions as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPhoneNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsPartner(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
     }

    @Override
    protected Long updateKeyAfterInsert(UserVO entity, long rowId) {
        // For example, an insert that returns rowId 3 leaves getId() returning 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserVO entity) {
        // A null entity gives a null key instead of throwing.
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
