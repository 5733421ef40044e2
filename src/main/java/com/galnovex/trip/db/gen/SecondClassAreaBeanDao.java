/*
 * Stores and loads SecondClassAreaBean objects in the SECOND_CLASS_AREA_BEAN table through
 * greenDAO's AbstractDao, keyed by the nullable Long id in _id. The five columns are id,
 * area_id_first, business_area_id, business_area_name and isSelected, in that order. That order is
 * shared by the Properties ordinals, the CREATE TABLE statement, the bind indices 1 to 5 and the
 * cursor indices offset+0 to offset+4. The id and the three String fields may be NULL, while
 * isSelected is a primitive boolean kept in a NOT NULL integer column.
 */
package com.galnovex.trip.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovex.trip.entity.SecondClassAreaBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SECOND_CLASS_AREA_BEAN".
*/
public class SecondClassAreaBeanDao extends AbstractDao<SecondClassAreaBean, Long> {

    public static final String TABLENAME = "SECOND_CLASS_AREA_BEAN";

    /**
     * Properties of entity SecondClassAreaBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Area_id_first = new Property(1, String.class, "area_id_first", false, "AREA_ID_FIRST");
        public final static Property Business_area_id = new Property(2, String.class, "business_area_id", false, "BUSINESS_AREA_ID");
        public final static Property Business_area_name = new Property(3, String.class, "business_area_name", false, "BUSINESS_AREA_NAME");
        /**
         * boolean.class rather than Boolean.class marks a primitive field, which is why its column
         * is NOT NULL and its value is bound on every write.
         */
        public final static Property IsSelected = new Property(4, boolean.class, "isSelected", false, "IS_SELECTED");
    }


    public SecondClassAreaBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SecondClassAreaBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only IS_SELECTED is NOT NULL, because the entity's boolean can never be null. The three
        // text columns accept NULL for unset fields.
        db.execSQL("CREATE TABLE " + constraint + "\"SECOND_CLASS_AREA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AREA_ID_FIRST\" TEXT," + // 1: area_id_first
                "\"BUSINESS_AREA_ID\" TEXT," + // 2: business_area_id
                "\"BUSINESS_AREA_NAME\" TEXT," + // 3: business_area_name
                "\"IS_SELECTED\" INTEGER NOT NULL );"); // 4: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SECOND_CLASS_AREA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SecondClassAreaBean entity) {
        // Clearing matters here because indices 1 to 4 are bound only when their fields are
        // non-null. A reused statement would otherwise carry the previous bean's strings into this
        // row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String area_id_first = entity.getArea_id_first();
        if (area_id_first != null) {
            stmt.bindString(2, area_id_first);
        }
 
        String business_area_id = entity.getBusiness_area_id();
        if (business_area_id != null) {
            stmt.bindString(3, business_area_id);
        }
 
        String business_area_name = entity.getBusiness_area_name();
        if (business_area_name != null) {
            stmt.bindString(4, business_area_name);
        }
 
        // Always bound, as 1 for true and 0 for false, so index 5 never stays NULL and the NOT
        // NULL constraint holds.
        stmt.bindLong(5, entity.getIsSelected() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SecondClassAreaBean entity) {
        // Binds exactly as the DatabaseStatement overload above, but for a raw Android
        // SQLiteStatement. A column change must be made in both overloads.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String area_id_first = entity.getArea_id_first();
        if (area_id_first != null) {
            stmt.bindString(2, area_id_first);
        }
 
        String business_area_id = entity.getBusiness_area_id();
        if (business_area_id != null) {
            stmt.bindString(3, business_area_id);
        }
 
        String business_area_name = entity.getBusiness_area_name();
        if (business_area_name != null) {
            stmt.bindString(4, business_area_name);
        }
 
        stmt.bindLong(5, entity.getIsSelected() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SecondClassAreaBean readEntity(Cursor cursor, int offset) {
        // Any nonzero stored value reads back as true, so 1 gives true and 0 gives false. Index
        // offset+4 skips the isNull check because the column is NOT NULL.
        SecondClassAreaBean entity = new SecondClassAreaBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // area_id_first
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // business_area_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // business_area_name
            cursor.getShort(offset + 4) != 0 // isSelected
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SecondClassAreaBean entity, int offset) {
        // Refreshes an existing bean in place, using the same indices as the constructor form
        // above. For example, with offset 2, id comes from column 2 and isSelected from column 6.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArea_id_first(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBusiness_area_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBusiness_area_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsSelected(cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SecondClassAreaBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SecondClassAreaBean entity) {
        // Returns null for a null bean instead of throwing, so callers can pass an absent entity
        // and get no key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SecondClassAreaBean entity) {
        // A null id means no key has been set, either by the caller or by updateKeyAfterInsert
        // after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
