/*
 * Maps PageCache objects to the PAGE_CACHE table, where each row pairs a text page name with a
 * text JSON_DATA value. DaoMaster's all-table routines call createTable and dropTable. The bind
 * methods fill statements in column order, and the read methods turn cursor rows back into
 * objects. The page name is both the primary key and the value returned after an insert, so an
 * entity needs its name set before it is stored.
 */
package com.galnovex.trip.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovex.trip.db.entity.PageCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PAGE_CACHE".
*/
public class PageCacheDao extends AbstractDao<PageCache, String> {

    public static final String TABLENAME = "PAGE_CACHE";

    /**
     * Properties of entity PageCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches bind index 1 and cursor offset + 0, and true marks this as the primary
         * key. JsonData follows at ordinal 1.
         */
        public final static Property PageName = new Property(0, String.class, "pageName", true, "PAGE_NAME");
        public final static Property JsonData = new Property(1, String.class, "jsonData", false, "JSON_DATA");
    }


    public PageCacheDao(DaoConfig config) {
        super(config);
    }
    
    public PageCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space lets the clause join directly to the table name in the statement
        // below.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PAGE_NAME is NOT NULL. A PageCache with a null name leaves index 1 unbound, which binds
        // as NULL, so the insert is rejected by the database.
        db.execSQL("CREATE TABLE " + constraint + "\"PAGE_CACHE\" (" + //
                "\"PAGE_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: pageName
                "\"JSON_DATA\" TEXT);"); // 1: jsonData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAGE_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PageCache entity) {
        // The statement can be reused across entities, so clearing first makes a null field bind
        // as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        String pageName = entity.getPageName();
        if (pageName != null) {
            // Bind indices are 1-based, so pageName goes to 1 and jsonData to 2, in the column
            // order of createTable.
            stmt.bindString(1, pageName);
        }
 
        String jsonData = entity.getJsonData();
        if (jsonData != null) {
            stmt.bindString(2, jsonData);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PageCache entity) {
        // Same binding for the platform SQLiteStatement type; any change to the columns has to be
        // made in both bindValues methods.
        stmt.clearBindings();
 
        String pageName = entity.getPageName();
        if (pageName != null) {
            stmt.bindString(1, pageName);
        }
 
        String jsonData = entity.getJsonData();
        if (jsonData != null) {
            stmt.bindString(2, jsonData);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset lets the key be read from a cursor whose columns for this table start past column
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PageCache readEntity(Cursor cursor, int offset) {
        // Builds a new object from the row; a NULL column becomes a null field.
        PageCache entity = new PageCache( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // pageName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // jsonData
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PageCache entity, int offset) {
        // Refreshes an existing object in place, using the same column offsets as the constructor
        // path above.
        entity.setPageName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setJsonData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(PageCache entity, long rowId) {
        // rowId is ignored because the key is the text page name, not the SQLite row id.
        return entity.getPageName();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PageCache entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getPageName();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PageCache entity) {
        // There is no null check on the entity itself here, unlike getKey, so a null argument
        // throws NullPointerException.
        return entity.getPageName() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True because rows have a primary key, so updates locate their row by PAGE_NAME.
        return true;
    }
    
}
