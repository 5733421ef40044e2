/*
 * Maps RepastListEntity objects (a text id and an optional name) to REPAST_LIST_ENTITY, keyed by
 * the text ID column. Because the key is text and not a rowid alias, the caller must set the id
 * before inserting. updateKeyAfterInsert ignores the SQLite row id and returns the entity's own
 * id. Reading goes through an empty entity that the in-place readEntity overload fills.
 */
package com.galnovex.trip.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovex.trip.entity.RepastListEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "REPAST_LIST_ENTITY".
*/
public class RepastListEntityDao extends AbstractDao<RepastListEntity, String> {

    public static final String TABLENAME = "REPAST_LIST_ENTITY";

    /**
     * Properties of entity RepastListEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named "ID", not "_id", and holds text, which is why the DAO's key type
         * is String.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }


    public RepastListEntityDao(DaoConfig config) {
        super(config);
    }
    
    public RepastListEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT PRIMARY KEY NOT NULL means SQLite rejects an insert with a null id, and a second
        // insert with the same id violates the key.
        db.execSQL("CREATE TABLE " + constraint + "\"REPAST_LIST_ENTITY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPAST_LIST_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RepastListEntity entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves placeholder 1 NULL after clearBindings, and the NOT NULL constraint
            // then makes the insert fail.
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            // Name is optional; when null, placeholder 2 stays NULL.
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RepastListEntity entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as a string from offset + 0 and is null only when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RepastListEntity readEntity(Cursor cursor, int offset) {
        // Building an empty entity and delegating keeps every column read in the overload below.
        RepastListEntity entity = new RepastListEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RepastListEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(RepastListEntity entity, long rowId) {
        // rowId is ignored because, for a text key, the SQLite row id is unrelated to the key.
        // Example: row id 3 with id "A1" returns "A1".
        return entity.getId();
    }
    
    @Override
    public String getKey(RepastListEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RepastListEntity entity) {
        // Requires a non-null entity and checks only that its text id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
