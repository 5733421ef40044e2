/*
 * Persists TrainStation objects in the TRAIN_STATION table through greenDAO's AbstractDao, keyed
 * by the nullable Long id in _id. Twelve columns follow one fixed order: id and stationNo as
 * integers, then ten text columns. That order ties together the Properties ordinals 0 to 11, the
 * CREATE TABLE column list, bind indices 1 to 12 and cursor indices offset+0 to offset+11. Every
 * column is nullable, so each field is bound only when non-null and read back as null from a NULL
 * cell. Writes pass through bindValues and then updateKeyAfterInsert; reads pass through readKey
 * and the two readEntity forms.
 */
package com.galnovex.trip.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovex.trip.widgets.citypicker.model.TrainStation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TRAIN_STATION".
*/
public class TrainStationDao extends AbstractDao<TrainStation, Long> {

    public static final String TABLENAME = "TRAIN_STATION";

    /**
     * Properties of entity TrainStation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag makes id the primary key; cursor index offset+0 and bind
         * index 1 both refer to it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * stationNo is a nullable Long kept in its own INTEGER column, separate from the id key.
         * It carries no uniqueness rule, so two rows may share a stationNo.
         */
        public final static Property StationNo = new Property(1, Long.class, "stationNo", false, "STATION_NO");
        /**
         * From ordinal 2 on, every property is a String mapped to a TEXT column, read with
         * getString and bound with bindString.
         */
        public final static Property StationCityCode = new Property(2, String.class, "stationCityCode", false, "STATION_CITY_CODE");
        public final static Property StationCityName = new Property(3, String.class, "stationCityName", false, "STATION_CITY_NAME");
        public final static Property StationEnCode = new Property(4, String.class, "stationEnCode", false, "STATION_EN_CODE");
        public final static Property StationName = new Property(5, String.class, "stationName", false, "STATION_NAME");
        public final static Property StationPy = new Property(6, String.class, "stationPy", false, "STATION_PY");
        public final static Property CityCode = new Property(7, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CityName = new Property(8, String.class, "cityName", false, "CITY_NAME");
        public final static Property CityNameEn = new Property(9, String.class, "cityNameEn", false, "CITY_NAME_EN");
        public final static Property StationJp = new Property(10, String.class, "stationJp", false, "STATION_JP");
        /**
         * StationQp holds the last ordinal, 11, so a new property would take ordinal 12, bind
         * index 13 and cursor index offset+12. Because createTable with ifNotExists leaves an
         * existing table untouched, devices that already have the table would also need it altered
         * or recreated.
         */
        public final static Property StationQp = new Property(11, String.class, "stationQp", false, "STATION_QP");
    }


    public TrainStationDao(DaoConfig config) {
        super(config);
    }
    
    public TrainStationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is NOT NULL or UNIQUE, so duplicate station rows and rows with every field
        // empty are both accepted. Only _id must be distinct.
        db.execSQL("CREATE TABLE " + constraint + "\"TRAIN_STATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STATION_NO\" INTEGER," + // 1: stationNo
                "\"STATION_CITY_CODE\" TEXT," + // 2: stationCityCode
                "\"STATION_CITY_NAME\" TEXT," + // 3: stationCityName
                "\"STATION_EN_CODE\" TEXT," + // 4: stationEnCode
                "\"STATION_NAME\" TEXT," + // 5: stationName
                "\"STATION_PY\" TEXT," + // 6: stationPy
                "\"CITY_CODE\" TEXT," + // 7: cityCode
                "\"CITY_NAME\" TEXT," + // 8: cityName
                "\"CITY_NAME_EN\" TEXT," + // 9: cityNameEn
                "\"STATION_JP\" TEXT," + // 10: stationJp
                "\"STATION_QP\" TEXT);"); // 11: stationQp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table is absent. Either way, every stored
        // station is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRAIN_STATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrainStation entity) {
        // Eleven of the twelve positions are bound only when their field is non-null. Clearing
        // first keeps a reused statement from writing the previous station's values into this row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so SQLite picks a new row id, which updateKeyAfterInsert
            // then stores on the entity.
            stmt.bindLong(1, id);
        }
 
        Long stationNo = entity.getStationNo();
        if (stationNo != null) {
            // stationNo uses bindLong at index 2 because its column is INTEGER; the ten remaining
            // fields use bindString at indices 3 to 12.
            stmt.bindLong(2, stationNo);
        }
 
        String stationCityCode = entity.getStationCityCode();
        if (stationCityCode != null) {
            stmt.bindString(3, stationCityCode);
        }
 
        String stationCityName = entity.getStationCityName();
        if (stationCityName != null) {
            stmt.bindString(4, stationCityName);
        }
 
        String stationEnCode = entity.getStationEnCode();
        if (stationEnCode != null) {
            stmt.bindString(5, stationEnCode);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(6, stationName);
        }
 
        String stationPy = entity.getStationPy();
        if (stationPy != null) {
            stmt.bindString(7, stationPy);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(8, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(9, cityName);
        }
 
        String cityNameEn = entity.getCityNameEn();
        if (cityNameEn != null) {
            stmt.bindString(10, cityNameEn);
        }
 
        String stationJp = entity.getStationJp();
        if (stationJp != null) {
            stmt.bindString(11, stationJp);
        }
 
        String stationQp = entity.getStationQp();
        if (stationQp != null) {
            stmt.bindString(12, stationQp);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TrainStation entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement. Both overloads
        // must use identical indices, or rows written through one path would read back with
        // shifted fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long stationNo = entity.getStationNo();
        if (stationNo != null) {
            stmt.bindLong(2, stationNo);
        }
 
        String stationCityCode = entity.getStationCityCode();
        if (stationCityCode != null) {
            stmt.bindString(3, stationCityCode);
        }
 
        String stationCityName = entity.getStationCityName();
        if (stationCityName != null) {
            stmt.bindString(4, stationCityName);
        }
 
        String stationEnCode = entity.getStationEnCode();
        if (stationEnCode != null) {
            stmt.bindString(5, stationEnCode);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(6, stationName);
        }
 
        String stationPy = entity.getStationPy();
        if (stationPy != null) {
            stmt.bindString(7, stationPy);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(8, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(9, cityName);
        }
 
        String cityNameEn = entity.getCityNameEn();
        if (cityNameEn != null) {
            stmt.bindString(10, cityNameEn);
        }
 
        String stationJp = entity.getStationJp();
        if (stationJp != null) {
            stmt.bindString(11, stationJp);
        }
 
        String stationQp = entity.getStationQp();
        if (stationQp != null) {
            stmt.bindString(12, stationQp);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key cell at index offset, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TrainStation readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must match the TrainStation
        // constructor's parameters. Swapping two of the String columns would still compile but
        // would silently mix up fields.
        TrainStation entity = new TrainStation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // stationNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // stationCityCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stationCityName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // stationEnCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // stationName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // stationPy
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cityCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cityName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // cityNameEn
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // stationJp
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // stationQp
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TrainStation entity, int offset) {
        // Refreshes an existing object in place from the current row. For example, with offset 3,
        // id comes from column 3, stationNo from column 4 and stationQp from column 14.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStationNo(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStationCityCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStationCityName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStationEnCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStationName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStationPy(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCityCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCityName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCityNameEn(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStationJp(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStationQp(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TrainStation entity, long rowId) {
        // Stores the row id SQLite assigned, so a station inserted with a null id now carries its
        // key. The same id is also returned to the base class.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TrainStation entity) {
        // Gives null for a null station rather than throwing, so a missing object simply has no
        // key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TrainStation entity) {
        // A null id means no key has been set yet, either by the caller or by updateKeyAfterInsert
        // after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
