/*
 * Maps PersonNumBean objects to and from the PERSON_NUM_BEAN table, whose only column is an
 * integer primary key. The static createTable and dropTable manage the schema. bindValues copies
 * the id into a statement, and the readEntity overloads rebuild entities from cursor rows starting
 * at a given column offset. After an insert, the SQLite row id is written back, so an entity saved
 * with a null id comes back holding its new key.
 */
package com.galnovex.trip.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovex.trip.db.entity.PersonNumBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PERSON_NUM_BEAN".
*/
public class PersonNumBeanDao extends AbstractDao<PersonNumBean, Long> {

    public static final String TABLENAME = "PERSON_NUM_BEAN";

    /**
     * Properties of entity PersonNumBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the property index and the cursor offset used in readKey and
         * readEntity. "_id" is the column name, and true marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public PersonNumBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PersonNumBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it an alias of the SQLite rowid, so an
        // insert with no id bound lets SQLite choose one.
        db.execSQL("CREATE TABLE " + constraint + "\"PERSON_NUM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERSON_NUM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PersonNumBean entity) {
        // Clearing first matters because a compiled statement is reused across entities; without
        // it, a null id would keep the previous entity's value instead of going in as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Placeholder 1 is the first parameter and corresponds to ordinal 0 of the Id
            // property.
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PersonNumBean entity) {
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
    public PersonNumBean readEntity(Cursor cursor, int offset) {
        PersonNumBean entity = new PersonNumBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PersonNumBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PersonNumBean entity, long rowId) {
        // Example: an entity with a null id is inserted and SQLite assigns row 12, so the entity's
        // id becomes 12 and 12 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PersonNumBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PersonNumBean entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
