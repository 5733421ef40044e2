/*
 * Maps Airport objects to rows of the AIRPORT table for greenDAO, with the Long pkid as key.
 * Properties gives each of the twelve columns an ordinal: reads take column ordinal plus offset
 * from a cursor, and writes bind to statement index ordinal plus one, since SQL parameters count
 * from 1. createTable and dropTable issue the schema SQL, and bindValues feeds insert and update
 * statements. readEntity and readKey turn cursor rows back into objects, and updateKeyAfterInsert
 * copies the new row id into the entity.
 */
package com.galnovex.trip.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovex.trip.widgets.citypicker.model.Airport;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "AIRPORT".
*/
public class AirportDao extends AbstractDao<Airport, Long> {

    public static final String TABLENAME = "AIRPORT";

    /**
     * Properties of entity Airport.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key; the first number is the ordinal used for cursor
         * offsets and, plus one, for bind indexes.
         */
        public final static Property Pkid = new Property(0, Long.class, "pkid", true, "PKID");
        public final static Property AirportCnName = new Property(1, String.class, "airportCnName", false, "AIRPORT_CN_NAME");
        public final static Property AirportCityCnName = new Property(2, String.class, "airportCityCnName", false, "AIRPORT_CITY_CN_NAME");
        public final static Property AirportCityCode = new Property(3, String.class, "airportCityCode", false, "AIRPORT_CITY_CODE");
        public final static Property AirportCityEnName = new Property(4, String.class, "airportCityEnName", false, "AIRPORT_CITY_EN_NAME");
        public final static Property AirportCode = new Property(5, String.class, "airportCode", false, "AIRPORT_CODE");
        public final static Property AirportEnName = new Property(6, String.class, "airportEnName", false, "AIRPORT_EN_NAME");
        public final static Property AirportJianPin = new Property(7, String.class, "airportJianPin", false, "AIRPORT_JIAN_PIN");
        public final static Property AirportPinYin = new Property(8, String.class, "airportPinYin", false, "AIRPORT_PIN_YIN");
        public final static Property CommonCityCode = new Property(9, String.class, "commonCityCode", false, "COMMON_CITY_CODE");
        /**
         * IsDomc and IsHot are stored as TEXT, so queries compare them as strings, not as booleans
         * or numbers.
         */
        public final static Property IsDomc = new Property(10, String.class, "isDomc", false, "IS_DOMC");
        public final static Property IsHot = new Property(11, String.class, "isHot", false, "IS_HOT");
    }


    public AirportDao(DaoConfig config) {
        super(config);
    }
    
    public AirportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "AIRPORT", so
        // running it on a database that already has the table does nothing; with false it fails
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column is the rowid, so an insert with a null pkid lets
        // the database pick the key.
        db.execSQL("CREATE TABLE " + constraint + "\"AIRPORT\" (" + //
                "\"PKID\" INTEGER PRIMARY KEY ," + // 0: pkid
                "\"AIRPORT_CN_NAME\" TEXT," + // 1: airportCnName
                "\"AIRPORT_CITY_CN_NAME\" TEXT," + // 2: airportCityCnName
                "\"AIRPORT_CITY_CODE\" TEXT," + // 3: airportCityCode
                "\"AIRPORT_CITY_EN_NAME\" TEXT," + // 4: airportCityEnName
                "\"AIRPORT_CODE\" TEXT," + // 5: airportCode
                "\"AIRPORT_EN_NAME\" TEXT," + // 6: airportEnName
                "\"AIRPORT_JIAN_PIN\" TEXT," + // 7: airportJianPin
                "\"AIRPORT_PIN_YIN\" TEXT," + // 8: airportPinYin
                "\"COMMON_CITY_CODE\" TEXT," + // 9: commonCityCode
                "\"IS_DOMC\" TEXT," + // 10: isDomc
                "\"IS_HOT\" TEXT);"); // 11: isHot
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AIRPORT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Airport entity) {
        // Statements are reused across rows. Clearing first makes every parameter NULL, so a null
        // field below, which is simply not bound, stores NULL rather than the previous row's
        // value.
        stmt.clearBindings();
 
        Long pkid = entity.getPkid();
        if (pkid != null) {
            // Index 1 is pkid's ordinal 0 plus one; the same rule places airportCode, ordinal 5,
            // at index 6 and isHot, ordinal 11, at index 12.
            stmt.bindLong(1, pkid);
        }
 
        String airportCnName = entity.getAirportCnName();
        if (airportCnName != null) {
            stmt.bindString(2, airportCnName);
        }
 
        String airportCityCnName = entity.getAirportCityCnName();
        if (airportCityCnName != null) {
            stmt.bindString(3, airportCityCnName);
        }
 
        String airportCityCode = entity.getAirportCityCode();
        if (airportCityCode != null) {
            stmt.bindString(4, airportCityCode);
        }
 
        String airportCityEnName = entity.getAirportCityEnName();
        if (airportCityEnName != null) {
            stmt.bindString(5, airportCityEnName);
        }
 
        String airportCode = entity.getAirportCode();
        if (airportCode != null) {
            stmt.bindString(6, airportCode);
        }
 
        String airportEnName = entity.getAirportEnName();
        if (airportEnName != null) {
            stmt.bindString(7, airportEnName);
        }
 
        String airportJianPin = entity.getAirportJianPin();
        if (airportJianPin != null) {
            stmt.bindString(8, airportJianPin);
        }
 
        String airportPinYin = entity.getAirportPinYin();
        if (airportPinYin != null) {
            stmt.bindString(9, airportPinYin);
        }
 
        String commonCityCode = entity.getCommonCityCode();
        if (commonCityCode != null) {
            stmt.bindString(10, commonCityCode);
        }
 
        String isDomc = entity.getIsDomc();
        if (isDomc != null) {
            stmt.bindString(11, isDomc);
        }
 
        String isHot = entity.getIsHot();
        if (isHot != null) {
            stmt.bindString(12, isHot);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Airport entity) {
        // Same bindings as the DatabaseStatement version, for the raw Android statement; the two
        // must stay in step when columns change.
        stmt.clearBindings();
 
        Long pkid = entity.getPkid();
        if (pkid != null) {
            stmt.bindLong(1, pkid);
        }
 
        String airportCnName = entity.getAirportCnName();
        if (airportCnName != null) {
            stmt.bindString(2, airportCnName);
        }
 
        String airportCityCnName = entity.getAirportCityCnName();
        if (airportCityCnName != null) {
            stmt.bindString(3, airportCityCnName);
        }
 
        String airportCityCode = entity.getAirportCityCode();
        if (airportCityCode != null) {
            stmt.bindString(4, airportCityCode);
        }
 
        String airportCityEnName = entity.getAirportCityEnName();
        if (airportCityEnName != null) {
            stmt.bindString(5, airportCityEnName);
        }
 
        String airportCode = entity.getAirportCode();
        if (airportCode != null) {
            stmt.bindString(6, airportCode);
        }
 
        String airportEnName = entity.getAirportEnName();
        if (airportEnName != null) {
            stmt.bindString(7, airportEnName);
        }
 
        String airportJianPin = entity.getAirportJianPin();
        if (airportJianPin != null) {
            stmt.bindString(8, airportJianPin);
        }
 
        String airportPinYin = entity.getAirportPinYin();
        if (airportPinYin != null) {
            stmt.bindString(9, airportPinYin);
        }
 
        String commonCityCode = entity.getCommonCityCode();
        if (commonCityCode != null) {
            stmt.bindString(10, commonCityCode);
        }
 
        String isDomc = entity.getIsDomc();
        if (isDomc != null) {
            stmt.bindString(11, isDomc);
        }
 
        String isHot = entity.getIsHot();
        if (isHot != null) {
            stmt.bindString(12, isHot);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain query; the key is
        // always the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Airport readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order from pkid to isHot and passed to the twelve-argument
        // Airport constructor, so their order has to match its parameter order.
        Airport entity = new Airport( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // airportCnName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // airportCityCnName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // airportCityCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // airportCityEnName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // airportCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // airportEnName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // airportJianPin
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // airportPinYin
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // commonCityCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isDomc
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // isHot
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Airport entity, int offset) {
        // Overwrites every field of an existing object from the row, null columns included, so
        // nothing of its old state survives.
        entity.setPkid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAirportCnName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAirportCityCnName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAirportCityCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAirportCityEnName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAirportCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAirportEnName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAirportJianPin(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAirportPinYin(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCommonCityCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsDomc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsHot(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Airport entity, long rowId) {
        // rowId is the id SQLite returned for the insert; writing it into pkid lets the same
        // object be updated or deleted later by key.
        entity.setPkid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Airport entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getPkid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Airport entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument.
        return entity.getPkid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that existing objects can be refreshed in place through
        // readEntity(cursor, entity, offset).
        return true;
    }
    
}
