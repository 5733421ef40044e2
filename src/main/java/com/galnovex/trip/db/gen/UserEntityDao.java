/*
 * Maps UserEntity objects to the USER_ENTITY table through greenDAO's AbstractDao, keyed by the
 * nullable Long id in _id. Its 33 columns mix nullable text fields, one nullable Integer
 * (customer_gender), and sixteen primitive int fields that the table declares NOT NULL. A single
 * fixed order links the Properties ordinals 0 to 32, the CREATE TABLE list, bind indices 1 to 33
 * and cursor indices offset+0 to offset+32. Nullable fields are bound only when set and read back
 * through an isNull check; int fields are always bound and read with getInt directly. Inserts bind
 * the fields, then receive SQLite's row id through updateKeyAfterInsert.
 */
package com.galnovex.trip.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovex.trip.db.entity.UserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_ENTITY".
*/
public class UserEntityDao extends AbstractDao<UserEntity, Long> {

    public static final String TABLENAME = "USER_ENTITY";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag makes id the primary key, at cursor index offset+0 and bind
         * index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals 1 to 8 are all String fields in TEXT columns. Each is bound only when non-null
         * and read back as null from a NULL cell.
         */
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Token = new Property(3, String.class, "token", false, "TOKEN");
        public final static Property Its_name = new Property(4, String.class, "its_name", false, "ITS_NAME");
        public final static Property Shop_id = new Property(5, String.class, "shop_id", false, "SHOP_ID");
        public final static Property Company_id = new Property(6, String.class, "company_id", false, "COMPANY_ID");
        public final static Property Logo = new Property(7, String.class, "logo", false, "LOGO");
        public final static Property Head_image = new Property(8, String.class, "head_image", false, "HEAD_IMAGE");
        /**
         * int.class marks role as a primitive, so column ROLE is NOT NULL and bind index 10 is
         * always filled. The same holds for every int.class property below.
         */
        public final static Property Role = new Property(9, int.class, "role", false, "ROLE");
        public final static Property Work_meal = new Property(10, int.class, "work_meal", false, "WORK_MEAL");
        public final static Property Meal_pay = new Property(11, int.class, "meal_pay", false, "MEAL_PAY");
        public final static Property Cost_control = new Property(12, int.class, "cost_control", false, "COST_CONTROL");
        /**
         * user_id is a String in a TEXT column, separate from the numeric id key. Its column
         * carries no uniqueness rule.
         */
        public final static Property User_id = new Property(13, String.class, "user_id", false, "USER_ID");
        /**
         * Integer.class, unlike the int.class properties around it, makes customer_gender
         * nullable. Its column has no NOT NULL, and it is bound only when set.
         */
        public final static Property Customer_gender = new Property(14, Integer.class, "customer_gender", false, "CUSTOMER_GENDER");
        public final static Property Customer_name = new Property(15, String.class, "customer_name", false, "CUSTOMER_NAME");
        public final static Property Or_plus = new Property(16, int.class, "or_plus", false, "OR_PLUS");
        public final static Property Source = new Property(17, int.class, "source", false, "SOURCE");
        public final static Property Evaluate_num = new Property(18, String.class, "evaluate_num", false, "EVALUATE_NUM");
        public final static Property Integral = new Property(19, String.class, "integral", false, "INTEGRAL");
        public final static Property Use_reimburse = new Property(20, int.class, "use_reimburse", false, "USE_REIMBURSE");
        public final static Property Pay_for_zhunshop = new Property(21, int.class, "pay_for_zhunshop", false, "PAY_FOR_ZHUNSHOP");
        public final static Property Sensationl = new Property(22, int.class, "sensationl", false, "SENSATIONL");
        public final static Property Ybz_is_reimbursement = new Property(23, String.class, "ybz_is_reimbursement", false, "YBZ_IS_REIMBURSEMENT");
        public final static Property Ybz_appointee_item = new Property(24, String.class, "ybz_appointee_item", false, "YBZ_APPOINTEE_ITEM");
        public final static Property Ybz_three_item = new Property(25, String.class, "ybz_three_item", false, "YBZ_THREE_ITEM");
        public final static Property Or_enclosure = new Property(26, int.class, "or_enclosure", false, "OR_ENCLOSURE");
        public final static Property Or_zsz = new Property(27, int.class, "or_zsz", false, "OR_ZSZ");
        public final static Property Zsz_type = new Property(28, int.class, "zsz_type", false, "ZSZ_TYPE");
        public final static Property Is_estimate = new Property(29, int.class, "is_estimate", false, "IS_ESTIMATE");
        public final static Property Budget_type = new Property(30, int.class, "budget_type", false, "BUDGET_TYPE");
        public final static Property Dept_card = new Property(31, int.class, "dept_card", false, "DEPT_CARD");
        /**
         * Ordinal 32 is the last, so a new property takes ordinal 33, bind index 34 and cursor
         * index offset+33. Because createTable with ifNotExists leaves an existing table as it is,
         * devices that already have the table also need it altered or recreated.
         */
        public final static Property Or_dept_qrcode = new Property(32, int.class, "or_dept_qrcode", false, "OR_DEPT_QRCODE");
    }


    public UserEntityDao(DaoConfig config) {
        super(config);
    }
    
    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The sixteen INTEGER NOT NULL columns match the int fields. An SQL insert that omits any
        // of them fails, while the text columns and CUSTOMER_GENDER accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PHONE\" TEXT," + // 1: phone
                "\"NAME\" TEXT," + // 2: name
                "\"TOKEN\" TEXT," + // 3: token
                "\"ITS_NAME\" TEXT," + // 4: its_name
                "\"SHOP_ID\" TEXT," + // 5: shop_id
                "\"COMPANY_ID\" TEXT," + // 6: company_id
                "\"LOGO\" TEXT," + // 7: logo
                "\"HEAD_IMAGE\" TEXT," + // 8: head_image
                "\"ROLE\" INTEGER NOT NULL ," + // 9: role
                "\"WORK_MEAL\" INTEGER NOT NULL ," + // 10: work_meal
                "\"MEAL_PAY\" INTEGER NOT NULL ," + // 11: meal_pay
                "\"COST_CONTROL\" INTEGER NOT NULL ," + // 12: cost_control
                "\"USER_ID\" TEXT," + // 13: user_id
                "\"CUSTOMER_GENDER\" INTEGER," + // 14: customer_gender
                "\"CUSTOMER_NAME\" TEXT," + // 15: customer_name
                "\"OR_PLUS\" INTEGER NOT NULL ," + // 16: or_plus
                "\"SOURCE\" INTEGER NOT NULL ," + // 17: source
                "\"EVALUATE_NUM\" TEXT," + // 18: evaluate_num
                "\"INTEGRAL\" TEXT," + // 19: integral
                "\"USE_REIMBURSE\" INTEGER NOT NULL ," + // 20: use_reimburse
                "\"PAY_FOR_ZHUNSHOP\" INTEGER NOT NULL ," + // 21: pay_for_zhunshop
                "\"SENSATIONL\" INTEGER NOT NULL ," + // 22: sensationl
                "\"YBZ_IS_REIMBURSEMENT\" TEXT," + // 23: ybz_is_reimbursement
                "\"YBZ_APPOINTEE_ITEM\" TEXT," + // 24: ybz_appointee_item
                "\"YBZ_THREE_ITEM\" TEXT," + // 25: ybz_three_item
                "\"OR_ENCLOSURE\" INTEGER NOT NULL ," + // 26: or_enclosure
                "\"OR_ZSZ\" INTEGER NOT NULL ," + // 27: or_zsz
                "\"ZSZ_TYPE\" INTEGER NOT NULL ," + // 28: zsz_type
                "\"IS_ESTIMATE\" INTEGER NOT NULL ," + // 29: is_estimate
                "\"BUDGET_TYPE\" INTEGER NOT NULL ," + // 30: budget_type
                "\"DEPT_CARD\" INTEGER NOT NULL ," + // 31: dept_card
                "\"OR_DEPT_QRCODE\" INTEGER NOT NULL );"); // 32: or_dept_qrcode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table is absent. Either way, every stored
        // user row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // Seventeen of the 33 positions are skipped when their field is null. Clearing first keeps
        // a reused statement from writing the previous user's values, such as token or
        // customer_gender, into this row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so SQLite assigns a new row id to the INTEGER PRIMARY KEY
            // column.
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }
 
        String its_name = entity.getIts_name();
        if (its_name != null) {
            stmt.bindString(5, its_name);
        }
 
        String shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindString(6, shop_id);
        }
 
        String company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindString(7, company_id);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(8, logo);
        }
 
        String head_image = entity.getHead_image();
        if (head_image != null) {
            stmt.bindString(9, head_image);
        }
 
        // Int fields go straight to bindLong with no null check. An int left at 0 is stored as 0,
        // not NULL, so an unset int field and an explicit 0 look the same in the table.
        stmt.bindLong(10, entity.getRole());
 
        stmt.bindLong(11, entity.getWork_meal());
 
        stmt.bindLong(12, entity.getMeal_pay());
 
        stmt.bindLong(13, entity.getCost_control());
 
        // After the four int fields at indices 10 to 13, binding returns to a nullable String at
        // index 14.
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(14, user_id);
        }
 
        // customer_gender is an Integer, so it needs the null check. When present, it is unboxed
        // and widened to long for bindLong at index 15.
        Integer customer_gender = entity.getCustomer_gender();
        if (customer_gender != null) {
            stmt.bindLong(15, customer_gender);
        }
 
        String customer_name = entity.getCustomer_name();
        if (customer_name != null) {
            stmt.bindString(16, customer_name);
        }
 
        // or_plus and source follow customer_name, taking indices 17 and 18 for ordinals 16 and
        // 17.
        stmt.bindLong(17, entity.getOr_plus());
 
        stmt.bindLong(18, entity.getSource());
 
        String evaluate_num = entity.getEvaluate_num();
        if (evaluate_num != null) {
            stmt.bindString(19, evaluate_num);
        }
 
        String integral = entity.getIntegral();
        if (integral != null) {
            stmt.bindString(20, integral);
        }
 
        // Indices 21 to 23 are three more int fields, bound unconditionally like the ones above.
        stmt.bindLong(21, entity.getUse_reimburse());
 
        stmt.bindLong(22, entity.getPay_for_zhunshop());
 
        stmt.bindLong(23, entity.getSensationl());
 
        // Indices 24 to 26 are the last three nullable text columns, each skipped when null.
        String ybz_is_reimbursement = entity.getYbz_is_reimbursement();
        if (ybz_is_reimbursement != null) {
            stmt.bindString(24, ybz_is_reimbursement);
        }
 
        String ybz_appointee_item = entity.getYbz_appointee_item();
        if (ybz_appointee_item != null) {
            stmt.bindString(25, ybz_appointee_item);
        }
 
        String ybz_three_item = entity.getYbz_three_item();
        if (ybz_three_item != null) {
            stmt.bindString(26, ybz_three_item);
        }
 
        // From index 27 to the end, all seven remaining fields are ints, so none can leave a
        // position unbound.
        stmt.bindLong(27, entity.getOr_enclosure());
 
        stmt.bindLong(28, entity.getOr_zsz());
 
        stmt.bindLong(29, entity.getZsz_type());
 
        stmt.bindLong(30, entity.getIs_estimate());
 
        stmt.bindLong(31, entity.getBudget_type());
 
        stmt.bindLong(32, entity.getDept_card());
 
        // Index 33 is ordinal 32 plus one, the final column. It must match the same index in the
        // SQLiteStatement overload below.
        stmt.bindLong(33, entity.getOr_dept_qrcode());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement. Every index
        // and null rule must stay identical in both, or rows written through one path would read
        // back with shifted fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }
 
        String its_name = entity.getIts_name();
        if (its_name != null) {
            stmt.bindString(5, its_name);
        }
 
        String shop_id = entity.getShop_id();
        if (shop_id != null) {
            stmt.bindString(6, shop_id);
        }
 
        String company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindString(7, company_id);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(8, logo);
        }
 
        String head_image = entity.getHead_image();
        if (head_image != null) {
            stmt.bindString(9, head_image);
        }
 
        // Starting here, the int fields at 10 to 13 are bound exactly as in the overload above.
        stmt.bindLong(10, entity.getRole());
 
        stmt.bindLong(11, entity.getWork_meal());
 
        stmt.bindLong(12, entity.getMeal_pay());
 
        stmt.bindLong(13, entity.getCost_control());
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(14, user_id);
        }
 
        Integer customer_gender = entity.getCustomer_gender();
        if (customer_gender != null) {
            stmt.bindLong(15, customer_gender);
        }
 
        String customer_name = entity.getCustomer_name();
        if (customer_name != null) {
            stmt.bindString(16, customer_name);
        }
 
        stmt.bindLong(17, entity.getOr_plus());
 
        stmt.bindLong(18, entity.getSource());
 
        String evaluate_num = entity.getEvaluate_num();
        if (evaluate_num != null) {
            stmt.bindString(19, evaluate_num);
        }
 
        String integral = entity.getIntegral();
        if (integral != null) {
            stmt.bindString(20, integral);
        }
 
        stmt.bindLong(21, entity.getUse_reimburse());
 
        stmt.bindLong(22, entity.getPay_for_zhunshop());
 
        stmt.bindLong(23, entity.getSensationl());
 
        String ybz_is_reimbursement = entity.getYbz_is_reimbursement();
        if (ybz_is_reimbursement != null) {
            stmt.bindString(24, ybz_is_reimbursement);
        }
 
        String ybz_appointee_item = entity.getYbz_appointee_item();
        if (ybz_appointee_item != null) {
            stmt.bindString(25, ybz_appointee_item);
        }
 
        String ybz_three_item = entity.getYbz_three_item();
        if (ybz_three_item != null) {
            stmt.bindString(26, ybz_three_item);
        }
 
        stmt.bindLong(27, entity.getOr_enclosure());
 
        stmt.bindLong(28, entity.getOr_zsz());
 
        stmt.bindLong(29, entity.getZsz_type());
 
        stmt.bindLong(30, entity.getIs_estimate());
 
        stmt.bindLong(31, entity.getBudget_type());
 
        stmt.bindLong(32, entity.getDept_card());
 
        // Index 33 must agree with the other overload and with CREATE TABLE, where OR_DEPT_QRCODE
        // is the 33rd column.
        stmt.bindLong(33, entity.getOr_dept_qrcode());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key cell at index offset, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // All 33 arguments are passed by position in the UserEntity constructor's parameter order.
        // Int fields are read with getInt and no isNull check, since their columns are NOT NULL.
        // customer_gender at offset+14 goes through isNull, so a NULL cell stays null instead of
        // becoming 0.
        UserEntity entity = new UserEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // token
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // its_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shop_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // company_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // logo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // head_image
            cursor.getInt(offset + 9), // role
            cursor.getInt(offset + 10), // work_meal
            cursor.getInt(offset + 11), // meal_pay
            cursor.getInt(offset + 12), // cost_control
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // user_id
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // customer_gender
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // customer_name
            cursor.getInt(offset + 16), // or_plus
            cursor.getInt(offset + 17), // source
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // evaluate_num
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // integral
            cursor.getInt(offset + 20), // use_reimburse
            cursor.getInt(offset + 21), // pay_for_zhunshop
            cursor.getInt(offset + 22), // sensationl
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ybz_is_reimbursement
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // ybz_appointee_item
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // ybz_three_item
            cursor.getInt(offset + 26), // or_enclosure
            cursor.getInt(offset + 27), // or_zsz
            cursor.getInt(offset + 28), // zsz_type
            cursor.getInt(offset + 29), // is_estimate
            cursor.getInt(offset + 30), // budget_type
            cursor.getInt(offset + 31), // dept_card
            cursor.getInt(offset + 32) // or_dept_qrcode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        // Refreshes an existing object in place from the current row, with the same indices as the
        // constructor form. For example, with offset 4, id comes from column 4 and or_dept_qrcode
        // from column 36.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIts_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShop_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompany_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLogo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHead_image(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The int setters take getInt directly because these columns cannot hold NULL.
        entity.setRole(cursor.getInt(offset + 9));
        entity.setWork_meal(cursor.getInt(offset + 10));
        entity.setMeal_pay(cursor.getInt(offset + 11));
        entity.setCost_control(cursor.getInt(offset + 12));
        entity.setUser_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Checking isNull keeps an absent gender as null; calling getInt alone would not
        // distinguish it from a stored value.
        entity.setCustomer_gender(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setCustomer_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOr_plus(cursor.getInt(offset + 16));
        entity.setSource(cursor.getInt(offset + 17));
        entity.setEvaluate_num(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIntegral(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUse_reimburse(cursor.getInt(offset + 20));
        entity.setPay_for_zhunshop(cursor.getInt(offset + 21));
        entity.setSensationl(cursor.getInt(offset + 22));
        entity.setYbz_is_reimbursement(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setYbz_appointee_item(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setYbz_three_item(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOr_enclosure(cursor.getInt(offset + 26));
        entity.setOr_zsz(cursor.getInt(offset + 27));
        entity.setZsz_type(cursor.getInt(offset + 28));
        entity.setIs_estimate(cursor.getInt(offset + 29));
        entity.setBudget_type(cursor.getInt(offset + 30));
        entity.setDept_card(cursor.getInt(offset + 31));
        // offset+32 is the last column of this entity. Any columns after it in the cursor belong
        // to other tables in the query.
        entity.setOr_dept_qrcode(cursor.getInt(offset + 32));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // Stores SQLite's assigned row id on the entity, so an object inserted with a null id now
        // has its key. The id is also returned to the base class.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserEntity entity) {
        // Gives null for a null user rather than throwing, so a missing object simply has no key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserEntity entity) {
        // A null id means no key has been set yet, either by the caller or by updateKeyAfterInsert
        // after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
