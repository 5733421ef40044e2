/*
 * Stores HotelCity records in a fifteen-column SQLite table keyed by PKID, as a greenDAO
 * AbstractDao subclass. Each column's position is fixed by its Properties ordinal. The same
 * position is used as the cursor offset in both readEntity methods, and plus one as the bind index
 * in both bindValues methods, so all five places must be edited together. Saving goes through
 * bindValues and then updateKeyAfterInsert. Loading goes through readKey and readEntity, with
 * offset giving where this entity's columns start in the row. createTable and dropTable are static
 * schema helpers.
 */
package com.galnovex.trip.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovex.trip.widgets.citypicker.model.HotelCity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HOTEL_CITY".
*/
public class HotelCityDao extends AbstractDao<HotelCity, Long> {

    public static final String TABLENAME = "HOTEL_CITY";

    /**
     * Properties of entity HotelCity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name.
         * Ordinal 0 here is the only key, and its column is PKID instead of the _id used by other
         * tables.
         */
        public final static Property Pkid = new Property(0, Long.class, "pkid", true, "PKID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property CountryCode = new Property(2, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property CountryNameCN = new Property(3, String.class, "countryNameCN", false, "COUNTRY_NAME_CN");
        public final static Property CountryNameEN = new Property(4, String.class, "countryNameEN", false, "COUNTRY_NAME_EN");
        public final static Property DeltaCode = new Property(5, String.class, "deltaCode", false, "DELTA_CODE");
        public final static Property DeltaNameCN = new Property(6, String.class, "deltaNameCN", false, "DELTA_NAME_CN");
        public final static Property DeltaNameEN = new Property(7, String.class, "deltaNameEN", false, "DELTA_NAME_EN");
        public final static Property IsDomc = new Property(8, String.class, "isDomc", false, "IS_DOMC");
        /**
         * Integer rather than int, so the column can hold NULL and the field can be null. The same
         * holds for SpecialValue at ordinal 14.
         */
        public final static Property IsHot = new Property(9, Integer.class, "isHot", false, "IS_HOT");
        public final static Property JianPin = new Property(10, String.class, "jianPin", false, "JIAN_PIN");
        public final static Property Name = new Property(11, String.class, "name", false, "NAME");
        public final static Property NameEN = new Property(12, String.class, "nameEN", false, "NAME_EN");
        public final static Property QuanPin = new Property(13, String.class, "quanPin", false, "QUAN_PIN");
        public final static Property SpecialValue = new Property(14, Integer.class, "specialValue", false, "SPECIAL_VALUE");
    }


    public HotelCityDao(DaoConfig config) {
        super(config);
    }
    
    public HotelCityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Each column's place in this statement is its Property ordinal. Inserting a column in the
        // middle shifts every later ordinal, cursor offset and bind index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOTEL_CITY\" (" + //
                "\"PKID\" INTEGER PRIMARY KEY ," + // 0: pkid
                "\"CODE\" TEXT," + // 1: code
                "\"COUNTRY_CODE\" TEXT," + // 2: countryCode
                "\"COUNTRY_NAME_CN\" TEXT," + // 3: countryNameCN
                "\"COUNTRY_NAME_EN\" TEXT," + // 4: countryNameEN
                "\"DELTA_CODE\" TEXT," + // 5: deltaCode
                "\"DELTA_NAME_CN\" TEXT," + // 6: deltaNameCN
                "\"DELTA_NAME_EN\" TEXT," + // 7: deltaNameEN
                "\"IS_DOMC\" TEXT," + // 8: isDomc
                "\"IS_HOT\" INTEGER," + // 9: isHot
                "\"JIAN_PIN\" TEXT," + // 10: jianPin
                "\"NAME\" TEXT," + // 11: name
                "\"NAME_EN\" TEXT," + // 12: nameEN
                "\"QUAN_PIN\" TEXT," + // 13: quanPin
                "\"SPECIAL_VALUE\" INTEGER);"); // 14: specialValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOTEL_CITY\"";
        db.execSQL(sql);
    }

    /**
     * Bind indexes are ordinal + 1 because SQLite parameters count from 1. For example, quanPin
     * (ordinal 13) binds at 14 and specialValue (ordinal 14) at 15. clearBindings first resets
     * every parameter to NULL, so each null field that is skipped below is stored as NULL rather
     * than the previous entity's value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HotelCity entity) {
        stmt.clearBindings();
 
        Long pkid = entity.getPkid();
        if (pkid != null) {
            stmt.bindLong(1, pkid);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(3, countryCode);
        }
 
        String countryNameCN = entity.getCountryNameCN();
        if (countryNameCN != null) {
            stmt.bindString(4, countryNameCN);
        }
 
        String countryNameEN = entity.getCountryNameEN();
        if (countryNameEN != null) {
            stmt.bindString(5, countryNameEN);
        }
 
        String deltaCode = entity.getDeltaCode();
        if (deltaCode != null) {
            stmt.bindString(6, deltaCode);
        }
 
        String deltaNameCN = entity.getDeltaNameCN();
        if (deltaNameCN != null) {
            stmt.bindString(7, deltaNameCN);
        }
 
        String deltaNameEN = entity.getDeltaNameEN();
        if (deltaNameEN != null) {
            stmt.bindString(8, deltaNameEN);
        }
 
        String isDomc = entity.getIsDomc();
        if (isDomc != null) {
            stmt.bindString(9, isDomc);
        }
 
        // The Integer is unboxed and widened to long for bindLong. This is reached only when it is
        // non-null, so no unboxing of null occurs.
        Integer isHot = entity.getIsHot();
        if (isHot != null) {
            stmt.bindLong(10, isHot);
        }
 
        String jianPin = entity.getJianPin();
        if (jianPin != null) {
            stmt.bindString(11, jianPin);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(12, name);
        }
 
        String nameEN = entity.getNameEN();
        if (nameEN != null) {
            stmt.bindString(13, nameEN);
        }
 
        String quanPin = entity.getQuanPin();
        if (quanPin != null) {
            stmt.bindString(14, quanPin);
        }
 
        Integer specialValue = entity.getSpecialValue();
        if (specialValue != null) {
            stmt.bindLong(15, specialValue);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload, but binds to an Android SQLiteStatement. Its bind
     * order must match the one above exactly, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HotelCity entity) {
        stmt.clearBindings();
 
        Long pkid = entity.getPkid();
        if (pkid != null) {
            stmt.bindLong(1, pkid);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(3, countryCode);
        }
 
        String countryNameCN = entity.getCountryNameCN();
        if (countryNameCN != null) {
            stmt.bindString(4, countryNameCN);
        }
 
        String countryNameEN = entity.getCountryNameEN();
        if (countryNameEN != null) {
            stmt.bindString(5, countryNameEN);
        }
 
        String deltaCode = entity.getDeltaCode();
        if (deltaCode != null) {
            stmt.bindString(6, deltaCode);
        }
 
        String deltaNameCN = entity.getDeltaNameCN();
        if (deltaNameCN != null) {
            stmt.bindString(7, deltaNameCN);
        }
 
        String deltaNameEN = entity.getDeltaNameEN();
        if (deltaNameEN != null) {
            stmt.bindString(8, deltaNameEN);
        }
 
        String isDomc = entity.getIsDomc();
        if (isDomc != null) {
            stmt.bindString(9, isDomc);
        }
 
        Integer isHot = entity.getIsHot();
        if (isHot != null) {
            stmt.bindLong(10, isHot);
        }
 
        String jianPin = entity.getJianPin();
        if (jianPin != null) {
            stmt.bindString(11, jianPin);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(12, name);
        }
 
        String nameEN = entity.getNameEN();
        if (nameEN != null) {
            stmt.bindString(13, nameEN);
        }
 
        String quanPin = entity.getQuanPin();
        if (quanPin != null) {
            stmt.bindString(14, quanPin);
        }
 
        Integer specialValue = entity.getSpecialValue();
        if (specialValue != null) {
            stmt.bindLong(15, specialValue);
        }
    }

    /**
     * Reads only the PKID column at offset + 0. A NULL there yields a null key instead of 0, which
     * keeps rows without a key distinct from a real key of 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new HotelCity through its fifteen-argument constructor in ordinal order. With
     * offset 3 (entity columns after three others in a joined row), pkid is read at column 3 and
     * specialValue at 17. Each isNull check maps an SQL NULL to a Java null instead of an empty
     * string or 0.
     */
    @Override
    public HotelCity readEntity(Cursor cursor, int offset) {
        HotelCity entity = new HotelCity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // countryCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // countryNameCN
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // countryNameEN
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deltaCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deltaNameCN
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deltaNameEN
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // isDomc
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // isHot
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // jianPin
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // nameEN
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // quanPin
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14) // specialValue
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row, using setters, so the object
     * keeps its identity while its contents are refreshed. The columns and offsets are the same as
     * in the constructor-based readEntity above.
     */
    @Override
    public void readEntity(Cursor cursor, HotelCity entity, int offset) {
        entity.setPkid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCountryNameCN(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCountryNameEN(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeltaCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeltaNameCN(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeltaNameEN(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsDomc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsHot(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setJianPin(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNameEN(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setQuanPin(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSpecialValue(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
     }
    
    /**
     * PKID is an INTEGER PRIMARY KEY, so it is SQLite's row id, and the rowId returned by the
     * insert is the key. Setting it on the entity makes it match its row for later updates.
     */
    @Override
    protected final Long updateKeyAfterInsert(HotelCity entity, long rowId) {
        entity.setPkid(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity that has not been saved yet.
     */
    @Override
    public Long getKey(HotelCity entity) {
        if(entity != null) {
            return entity.getPkid();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity, since getPkid is called without a check. A false result means the
     * entity has no PKID yet.
     */
    @Override
    public boolean hasKey(HotelCity entity) {
        return entity.getPkid() != null;
    }

    /**
     * Returning true allows the base class to run updates against existing HotelCity rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
