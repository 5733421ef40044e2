/*
 * Maps RestaurantListEntity objects, 23 fields keyed by a text ID, to and from
 * RESTAURANT_LIST_ENTITY. Properties gives each field an ordinal from 0 to 22; bindValues writes
 * field n to placeholder n + 1, and readEntity reads it from column offset + n. The Properties
 * list, the CREATE TABLE column order, both bindValues overloads and both readEntity overloads
 * must therefore change together. The five int fields use NOT NULL INTEGER columns and are always
 * bound; the eighteen String fields are bound only when non-null. The caller must set the text key
 * before inserting.
 */
package com.galnovex.trip.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovex.trip.entity.RestaurantListEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RESTAURANT_LIST_ENTITY".
*/
public class RestaurantListEntityDao extends AbstractDao<RestaurantListEntity, String> {

    /**
     * The same quoted name appears in createTable and dropTable, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "RESTAURANT_LIST_ENTITY";

    /**
     * Properties of entity RestaurantListEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and primary key: the text ID column, bound at placeholder 1 and read at offset
         * + 0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property City_id = new Property(1, String.class, "city_id", false, "CITY_ID");
        /**
         * An int property, so it maps to an INTEGER NOT NULL column and has no null state.
         * BUSINESS_STATUS, PARKING, ROOM_STATUS and ORDER_DISHES are handled the same way.
         */
        public final static Property View_type = new Property(2, int.class, "view_type", false, "VIEW_TYPE");
        public final static Property Business_status = new Property(3, int.class, "business_status", false, "BUSINESS_STATUS");
        public final static Property Business_time = new Property(4, String.class, "business_time", false, "BUSINESS_TIME");
        public final static Property Dish_style_name = new Property(5, String.class, "dish_style_name", false, "DISH_STYLE_NAME");
        /**
         * Distance, longitude and latitude are stored as TEXT, so callers must parse them for
         * arithmetic. SQL ordering on these columns is by string, where "10" sorts before "9".
         */
        public final static Property Distance = new Property(6, String.class, "distance", false, "DISTANCE");
        public final static Property Longitude = new Property(7, String.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(8, String.class, "latitude", false, "LATITUDE");
        public final static Property Logo = new Property(9, String.class, "logo", false, "LOGO");
        public final static Property Name = new Property(10, String.class, "name", false, "NAME");
        public final static Property Parking = new Property(11, int.class, "parking", false, "PARKING");
        public final static Property Seat = new Property(12, String.class, "seat", false, "SEAT");
        public final static Property Average_spend = new Property(13, String.class, "average_spend", false, "AVERAGE_SPEND");
        public final static Property Reason = new Property(14, String.class, "reason", false, "REASON");
        public final static Property Discount = new Property(15, String.class, "discount", false, "DISCOUNT");
        public final static Property Room_status = new Property(16, int.class, "room_status", false, "ROOM_STATUS");
        public final static Property Area_name = new Property(17, String.class, "area_name", false, "AREA_NAME");
        public final static Property Business_area = new Property(18, String.class, "business_area", false, "BUSINESS_AREA");
        public final static Property Order_dishes = new Property(19, int.class, "order_dishes", false, "ORDER_DISHES");
        /**
         * The field is loadURL while the column is LOAD_URL; queries should take the column name
         * from this Property instead of deriving it from the field.
         */
        public final static Property LoadURL = new Property(20, String.class, "loadURL", false, "LOAD_URL");
        public final static Property Is_zsz = new Property(21, String.class, "is_zsz", false, "IS_ZSZ");
        public final static Property Is_vip = new Property(22, String.class, "is_vip", false, "IS_VIP");
    }


    public RestaurantListEntityDao(DaoConfig config) {
        super(config);
    }
    
    public RestaurantListEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order 0 to 22. readEntity depends on this because it reads
        // by position; an ID given as NULL or reused makes the insert fail.
        db.execSQL("CREATE TABLE " + constraint + "\"RESTAURANT_LIST_ENTITY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CITY_ID\" TEXT," + // 1: city_id
                "\"VIEW_TYPE\" INTEGER NOT NULL ," + // 2: view_type
                "\"BUSINESS_STATUS\" INTEGER NOT NULL ," + // 3: business_status
                "\"BUSINESS_TIME\" TEXT," + // 4: business_time
                "\"DISH_STYLE_NAME\" TEXT," + // 5: dish_style_name
                "\"DISTANCE\" TEXT," + // 6: distance
                "\"LONGITUDE\" TEXT," + // 7: longitude
                "\"LATITUDE\" TEXT," + // 8: latitude
                "\"LOGO\" TEXT," + // 9: logo
                "\"NAME\" TEXT," + // 10: name
                "\"PARKING\" INTEGER NOT NULL ," + // 11: parking
                "\"SEAT\" TEXT," + // 12: seat
                "\"AVERAGE_SPEND\" TEXT," + // 13: average_spend
                "\"REASON\" TEXT," + // 14: reason
                "\"DISCOUNT\" TEXT," + // 15: discount
                "\"ROOM_STATUS\" INTEGER NOT NULL ," + // 16: room_status
                "\"AREA_NAME\" TEXT," + // 17: area_name
                "\"BUSINESS_AREA\" TEXT," + // 18: business_area
                "\"ORDER_DISHES\" INTEGER NOT NULL ," + // 19: order_dishes
                "\"LOAD_URL\" TEXT," + // 20: loadURL
                "\"IS_ZSZ\" TEXT," + // 21: is_zsz
                "\"IS_VIP\" TEXT);"); // 22: is_vip
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESTAURANT_LIST_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RestaurantListEntity entity) {
        // Clearing first ensures that each optional string left unbound goes in as NULL instead of
        // the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves placeholder 1 NULL, which the NOT NULL key rejects on insert.
            stmt.bindString(1, id);
        }
 
        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(2, city_id);
        }
 
        // Primitive ints are bound with bindLong and no null check; an int widens to long without
        // loss.
        stmt.bindLong(3, entity.getView_type());
 
        stmt.bindLong(4, entity.getBusiness_status());
 
        String business_time = entity.getBusiness_time();
        if (business_time != null) {
            stmt.bindString(5, business_time);
        }
 
        String dish_style_name = entity.getDish_style_name();
        if (dish_style_name != null) {
            stmt.bindString(6, dish_style_name);
        }
 
        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(7, distance);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(8, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(9, latitude);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(10, logo);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(11, name);
        }
 
        // Placeholder 12 carries ordinal 11, parking; the index is always the ordinal plus one.
        stmt.bindLong(12, entity.getParking());
 
        String seat = entity.getSeat();
        if (seat != null) {
            stmt.bindString(13, seat);
        }
 
        String average_spend = entity.getAverage_spend();
        if (average_spend != null) {
            stmt.bindString(14, average_spend);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(15, reason);
        }
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(16, discount);
        }
 
        // room_status, ordinal 16, goes to placeholder 17.
        stmt.bindLong(17, entity.getRoom_status());
 
        String area_name = entity.getArea_name();
        if (area_name != null) {
            stmt.bindString(18, area_name);
        }
 
        String business_area = entity.getBusiness_area();
        if (business_area != null) {
            stmt.bindString(19, business_area);
        }
 
        // order_dishes takes placeholder 20, and the last three strings follow at 21 to 23.
        stmt.bindLong(20, entity.getOrder_dishes());
 
        String loadURL = entity.getLoadURL();
        if (loadURL != null) {
            stmt.bindString(21, loadURL);
        }
 
        String is_zsz = entity.getIs_zsz();
        if (is_zsz != null) {
            stmt.bindString(22, is_zsz);
        }
 
        String is_vip = entity.getIs_vip();
        if (is_vip != null) {
            // Placeholder 23 is the last of 23 columns; a new field would take 24 here and in the
            // other overload.
            stmt.bindString(23, is_vip);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload step for step; the two must bind each field to the
     * same index, or inserts and updates would differ depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RestaurantListEntity entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(2, city_id);
        }
 
        stmt.bindLong(3, entity.getView_type());
 
        stmt.bindLong(4, entity.getBusiness_status());
 
        String business_time = entity.getBusiness_time();
        if (business_time != null) {
            stmt.bindString(5, business_time);
        }
 
        String dish_style_name = entity.getDish_style_name();
        if (dish_style_name != null) {
            stmt.bindString(6, dish_style_name);
        }
 
        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(7, distance);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(8, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(9, latitude);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(10, logo);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(11, name);
        }
 
        stmt.bindLong(12, entity.getParking());
 
        String seat = entity.getSeat();
        if (seat != null) {
            stmt.bindString(13, seat);
        }
 
        String average_spend = entity.getAverage_spend();
        if (average_spend != null) {
            stmt.bindString(14, average_spend);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(15, reason);
        }
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(16, discount);
        }
 
        stmt.bindLong(17, entity.getRoom_status());
 
        String area_name = entity.getArea_name();
        if (area_name != null) {
            stmt.bindString(18, area_name);
        }
 
        String business_area = entity.getBusiness_area();
        if (business_area != null) {
            stmt.bindString(19, business_area);
        }
 
        stmt.bindLong(20, entity.getOrder_dishes());
 
        String loadURL = entity.getLoadURL();
        if (loadURL != null) {
            stmt.bindString(21, loadURL);
        }
 
        String is_zsz = entity.getIs_zsz();
        if (is_zsz != null) {
            stmt.bindString(22, is_zsz);
        }
 
        String is_vip = entity.getIs_vip();
        if (is_vip != null) {
            stmt.bindString(23, is_vip);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits as text at offset + 0. It is null only when the column is NULL, which the
        // NOT NULL constraint rules out for stored rows.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RestaurantListEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order, so the constructor's parameter list must
        // keep exactly this order. With offset 0, column 11 becomes parking and column 22 becomes
        // is_vip.
        RestaurantListEntity entity = new RestaurantListEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // city_id
            cursor.getInt(offset + 2), // view_type
            cursor.getInt(offset + 3), // business_status
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // business_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dish_style_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // distance
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // longitude
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // latitude
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // logo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // name
            cursor.getInt(offset + 11), // parking
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // seat
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // average_spend
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // reason
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // discount
            cursor.getInt(offset + 16), // room_status
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // area_name
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // business_area
            cursor.getInt(offset + 19), // order_dishes
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // loadURL
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // is_zsz
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // is_vip
        );
        // The int fields above were read with getInt and no isNull check, relying on their NOT
        // NULL columns.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RestaurantListEntity entity, int offset) {
        // Overwrites every field of the given entity, so an existing object can be refreshed from
        // a newer row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCity_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // As in the constructor path, the int columns are read directly without an isNull check.
        entity.setView_type(cursor.getInt(offset + 2));
        entity.setBusiness_status(cursor.getInt(offset + 3));
        entity.setBusiness_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDish_style_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDistance(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLongitude(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLatitude(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLogo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setParking(cursor.getInt(offset + 11));
        entity.setSeat(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAverage_spend(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setReason(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDiscount(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRoom_status(cursor.getInt(offset + 16));
        entity.setArea_name(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBusiness_area(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // order_dishes at offset + 19 is the last int field; the remaining three columns are
        // optional strings.
        entity.setOrder_dishes(cursor.getInt(offset + 19));
        entity.setLoadURL(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIs_zsz(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIs_vip(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    @Override
    protected final String updateKeyAfterInsert(RestaurantListEntity entity, long rowId) {
        // rowId is unrelated to a text key. Example: a row stored with id "r-18" as SQLite row 5
        // returns "r-18".
        return entity.getId();
    }
    
    @Override
    public String getKey(RestaurantListEntity entity) {
        if(entity != null) {
            // Returns whatever id the entity holds, which may be null if it was never set.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RestaurantListEntity entity) {
        // Requires a non-null entity and checks only that the text id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
