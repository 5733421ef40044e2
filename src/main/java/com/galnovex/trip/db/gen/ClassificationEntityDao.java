/*
 * Maps ClassificationEntity objects to an SQLite table whose only column is the integer primary
 * key, using greenDAO's AbstractDao as the base. The base class calls bindValues to fill insert
 * and update statements, calls readKey and readEntity to turn cursor rows back into objects, and
 * calls updateKeyAfterInsert to copy the row id SQLite assigned back into the object. createTable
 * and dropTable are static, so schema setup can run on a Database before any DAO instance exists.
 */
package com.galnovex.trip.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovex.trip.entity.ClassificationEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CLASSIFICATION_ENTITY".
*/
public class ClassificationEntityDao extends AbstractDao<ClassificationEntity, Long> {

    public static final String TABLENAME = "CLASSIFICATION_ENTITY";

    /**
     * Properties of entity ClassificationEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the column's position in the table and the cursor offset; plus one, it is
         * the statement bind index. The true flag marks it as the primary key, stored in column
         * _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public ClassificationEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ClassificationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so calling this on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CLASSIFICATION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLASSIFICATION_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings resets every parameter to NULL, so a reused statement keeps no id from the
     * previous entity. A null id stays NULL, and on an INTEGER PRIMARY KEY column that lets SQLite
     * pick the row id on insert.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ClassificationEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClassificationEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ClassificationEntity readEntity(Cursor cursor, int offset) {
        ClassificationEntity entity = new ClassificationEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ClassificationEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /**
     * Because _id is an INTEGER PRIMARY KEY, the insert's rowId is the key itself. An entity saved
     * with a null id that SQLite stores as row 7 leaves this method with id 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(ClassificationEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ClassificationEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads the id without a null check, so the entity must not be null.
     */
    @Override
    public boolean hasKey(ClassificationEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
