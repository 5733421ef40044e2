/*
 * Binds eighteen DAO classes to one database at schema version 30. The static createAllTables and
 * dropAllTables run each DAO's own createTable or dropTable in one fixed order. The constructor
 * registers each DAO class so that its config lands in daoConfigMap, and newSession passes that
 * map and the database to a DaoSession, which builds the working DAO objects. OpenHelper creates
 * every table when the database file is first made. DevOpenHelper handles any version change by
 * dropping all tables and recreating them, so all stored rows are lost on upgrade. newDevSession
 * chains these steps: it opens a writable database through DevOpenHelper, wraps it in a DaoMaster
 * and returns a session.
 */
package com.galnovex.trip.db.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 30): knows all DAOs, creates the schema in the database, and sets up the
 * DAO sessions used by DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both AbstractDaoMaster and DatabaseOpenHelper. Raising it makes the helper call
     * onUpgrade on any database stored with a lower version, and with DevOpenHelper that wipes
     * every table.
     */
    public static final int SCHEMA_VERSION = 30;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, each statement gets IF NOT EXISTS, so a repeat call on a
        // populated database does nothing. With false, as onCreate passes, any existing table
        // makes the SQL fail. A new entity needs its DAO listed here, in dropAllTables and in the
        // constructor.
        NewUserEntityDao.createTable(db, ifNotExists);
        PageCacheDao.createTable(db, ifNotExists);
        PersonNumBeanDao.createTable(db, ifNotExists);
        PositionDao.createTable(db, ifNotExists);
        QrCodeEntityDao.createTable(db, ifNotExists);
        SearchRecordDao.createTable(db, ifNotExists);
        UserEntityDao.createTable(db, ifNotExists);
        BannerEntityDao.createTable(db, ifNotExists);
        ClassificationEntityDao.createTable(db, ifNotExists);
        FirstClassAreaBeanDao.createTable(db, ifNotExists);
        RecommandEntityDao.createTable(db, ifNotExists);
        RecommandListEntityDao.createTable(db, ifNotExists);
        RepastListEntityDao.createTable(db, ifNotExists);
        RestaurantListEntityDao.createTable(db, ifNotExists);
        SecondClassAreaBeanDao.createTable(db, ifNotExists);
        AirportDao.createTable(db, ifNotExists);
        HotelCityDao.createTable(db, ifNotExists);
        TrainStationDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table that is absent is skipped without error, so an older
        // database that lacks a newer table can still be wiped.
        NewUserEntityDao.dropTable(db, ifExists);
        PageCacheDao.dropTable(db, ifExists);
        PersonNumBeanDao.dropTable(db, ifExists);
        PositionDao.dropTable(db, ifExists);
        QrCodeEntityDao.dropTable(db, ifExists);
        SearchRecordDao.dropTable(db, ifExists);
        UserEntityDao.dropTable(db, ifExists);
        BannerEntityDao.dropTable(db, ifExists);
        ClassificationEntityDao.dropTable(db, ifExists);
        FirstClassAreaBeanDao.dropTable(db, ifExists);
        RecommandEntityDao.dropTable(db, ifExists);
        RecommandListEntityDao.dropTable(db, ifExists);
        RepastListEntityDao.dropTable(db, ifExists);
        RestaurantListEntityDao.dropTable(db, ifExists);
        SecondClassAreaBeanDao.dropTable(db, ifExists);
        AirportDao.dropTable(db, ifExists);
        HotelCityDao.dropTable(db, ifExists);
        TrainStationDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade as needed before
        // the DaoMaster is built on it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Wraps the platform SQLiteDatabase in greenDAO's StandardDatabase adapter, so both
     * constructors end in the same setup.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        // Each registerDaoClass builds a DaoConfig from the DAO class and stores it in
        // daoConfigMap under that class. DaoSession reads the map by class, so an unregistered DAO
        // has no config to clone there.
        super(db, SCHEMA_VERSION);
        registerDaoClass(NewUserEntityDao.class);
        registerDaoClass(PageCacheDao.class);
        registerDaoClass(PersonNumBeanDao.class);
        registerDaoClass(PositionDao.class);
        registerDaoClass(QrCodeEntityDao.class);
        registerDaoClass(SearchRecordDao.class);
        registerDaoClass(UserEntityDao.class);
        registerDaoClass(BannerEntityDao.class);
        registerDaoClass(ClassificationEntityDao.class);
        registerDaoClass(FirstClassAreaBeanDao.class);
        registerDaoClass(RecommandEntityDao.class);
        registerDaoClass(RecommandListEntityDao.class);
        registerDaoClass(RepastListEntityDao.class);
        registerDaoClass(RestaurantListEntityDao.class);
        registerDaoClass(SecondClassAreaBeanDao.class);
        registerDaoClass(AirportDao.class);
        registerDaoClass(HotelCityDao.class);
        registerDaoClass(TrainStationDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so two loads of the same key in one session
        // return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // The caller picks the caching mode; for example, IdentityScopeType.None builds a fresh
        // entity object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Fixes the version to SCHEMA_VERSION, so the helper compares the stored version
            // against 30 when the file is opened.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only on a new, empty database, where no table can
            // exist yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping must come first: onCreate creates tables without IF NOT EXISTS, so running
            // it against existing tables would fail.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
