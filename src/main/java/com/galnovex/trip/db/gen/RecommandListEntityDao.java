/*
 * Maps RecommandListEntity objects to RECOMMAND_LIST_ENTITY, whose single column is an integer
 * primary key. bindValues puts the id in placeholder 1, readKey and readEntity take it from the
 * cursor at the given offset, and updateKeyAfterInsert stores the SQLite row id back into the
 * entity. readEntity(Cursor, int) builds an empty entity and delegates to the in-place overload.
 */
package com.galnovex.trip.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovex.trip.entity.RecommandListEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RECOMMAND_LIST_ENTITY".
*/
public class RecommandListEntityDao extends AbstractDao<RecommandListEntity, Long> {

    public static final String TABLENAME = "RECOMMAND_LIST_ENTITY";

    /**
     * Properties of entity RecommandListEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 means the id is bound at placeholder 1 and read at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public RecommandListEntityDao(DaoConfig config) {
        super(config);
    }
    
    public RecommandListEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true, the statement does nothing when the table already exists; with
        // false, it fails in that case.
        db.execSQL("CREATE TABLE " + constraint + "\"RECOMMAND_LIST_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECOMMAND_LIST_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecommandListEntity entity) {
        // Cleared first so that a null id leaves placeholder 1 as NULL, letting SQLite pick the
        // row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecommandListEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check turns a NULL column into a null key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RecommandListEntity readEntity(Cursor cursor, int offset) {
        // All field reads stay in the overload below; this method only supplies a fresh object.
        RecommandListEntity entity = new RecommandListEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecommandListEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RecommandListEntity entity, long rowId) {
        // The row id is the key because "_id" aliases the rowid; for example, row id 30 sets id 30
        // and returns 30.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RecommandListEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecommandListEntity entity) {
        // Dereferences the entity, so it must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
