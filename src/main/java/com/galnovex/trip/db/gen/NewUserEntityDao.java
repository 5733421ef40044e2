/*
 * Saves and loads NewUserEntity records in a nineteen-column SQLite table keyed by _id, as a
 * greenDAO AbstractDao subclass. Columns fall into two kinds. The integer-primitive fields
 * expires_in, user_id and dept_id are declared NOT NULL, are always bound, and are read without a
 * null check. Every other field may be null; it is skipped when binding and mapped back to null
 * when reading. Inserts go through bindValues and then updateKeyAfterInsert, which stores the new
 * row id. Reads go through readEntity at a cursor offset. The static createTable and dropTable
 * handle the schema.
 */
package com.galnovex.trip.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovex.trip.db.entity.NewUserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NEW_USER_ENTITY".
*/
public class NewUserEntityDao extends AbstractDao<NewUserEntity, Long> {

    public static final String TABLENAME = "NEW_USER_ENTITY";

    /**
     * Properties of entity NewUserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 18 fix each column's place in CREATE TABLE, its cursor offset and, plus
         * one, its bind index. For example, phone is ordinal 18, read at offset + 18 and bound at
         * 19.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Access_token = new Property(1, String.class, "access_token", false, "ACCESS_TOKEN");
        public final static Property Token_type = new Property(2, String.class, "token_type", false, "TOKEN_TYPE");
        public final static Property Refresh_token = new Property(3, String.class, "refresh_token", false, "REFRESH_TOKEN");
        /**
         * int.class marks a primitive field. Such a field cannot be null, so its column is
         * declared NOT NULL. The same applies to User_id (7) and Dept_id (9).
         */
        public final static Property Expires_in = new Property(4, int.class, "expires_in", false, "EXPIRES_IN");
        public final static Property Scope = new Property(5, String.class, "scope", false, "SCOPE");
        public final static Property License = new Property(6, String.class, "license", false, "LICENSE");
        public final static Property User_id = new Property(7, int.class, "user_id", false, "USER_ID");
        public final static Property Username = new Property(8, String.class, "username", false, "USERNAME");
        public final static Property Dept_id = new Property(9, int.class, "dept_id", false, "DEPT_ID");
        public final static Property Tenant_id = new Property(10, String.class, "tenant_id", false, "TENANT_ID");
        public final static Property Active = new Property(11, String.class, "active", false, "ACTIVE");
        public final static Property ActualName = new Property(12, String.class, "actualName", false, "ACTUAL_NAME");
        public final static Property Avatar = new Property(13, String.class, "avatar", false, "AVATAR");
        public final static Property Company_id = new Property(14, String.class, "company_id", false, "COMPANY_ID");
        public final static Property Companyname = new Property(15, String.class, "companyname", false, "COMPANYNAME");
        public final static Property Deptlabel = new Property(16, String.class, "deptlabel", false, "DEPTLABEL");
        public final static Property Deptname = new Property(17, String.class, "deptname", false, "DEPTNAME");
        public final static Property Phone = new Property(18, String.class, "phone", false, "PHONE");
    }


    public NewUserEntityDao(DaoConfig config) {
        super(config);
    }
    
    public NewUserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The three NOT NULL columns line up with the int properties. Any insert must supply them,
        // and the bindValues methods always do.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_USER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACCESS_TOKEN\" TEXT," + // 1: access_token
                "\"TOKEN_TYPE\" TEXT," + // 2: token_type
                "\"REFRESH_TOKEN\" TEXT," + // 3: refresh_token
                "\"EXPIRES_IN\" INTEGER NOT NULL ," + // 4: expires_in
                "\"SCOPE\" TEXT," + // 5: scope
                "\"LICENSE\" TEXT," + // 6: license
                "\"USER_ID\" INTEGER NOT NULL ," + // 7: user_id
                "\"USERNAME\" TEXT," + // 8: username
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 9: dept_id
                "\"TENANT_ID\" TEXT," + // 10: tenant_id
                "\"ACTIVE\" TEXT," + // 11: active
                "\"ACTUAL_NAME\" TEXT," + // 12: actualName
                "\"AVATAR\" TEXT," + // 13: avatar
                "\"COMPANY_ID\" TEXT," + // 14: company_id
                "\"COMPANYNAME\" TEXT," + // 15: companyname
                "\"DEPTLABEL\" TEXT," + // 16: deptlabel
                "\"DEPTNAME\" TEXT," + // 17: deptname
                "\"PHONE\" TEXT);"); // 18: phone
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_USER_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings resets all nineteen parameters to NULL, so each skipped null field is written
     * as NULL and not left over from a previous entity on the reused statement. Each index is the
     * Property ordinal plus one; for example, tenant_id (ordinal 10) binds at 11.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NewUserEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(2, access_token);
        }
 
        String token_type = entity.getToken_type();
        if (token_type != null) {
            stmt.bindString(3, token_type);
        }
 
        String refresh_token = entity.getRefresh_token();
        if (refresh_token != null) {
            stmt.bindString(4, refresh_token);
        }
 
        // No null check is needed: getExpires_in returns a primitive, so a value is bound every
        // time and the NOT NULL constraint on EXPIRES_IN is met.
        stmt.bindLong(5, entity.getExpires_in());
 
        String scope = entity.getScope();
        if (scope != null) {
            stmt.bindString(6, scope);
        }
 
        String license = entity.getLicense();
        if (license != null) {
            stmt.bindString(7, license);
        }
 
        // Bound without a check, for the same reason as expires_in. The user id goes to index 8,
        // matching ordinal 7.
        stmt.bindLong(8, entity.getUser_id());
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(9, username);
        }
 
        // dept_id is the last primitive column. Index 10 matches ordinal 9, between username at 9
        // and tenant_id at 11.
        stmt.bindLong(10, entity.getDept_id());
 
        String tenant_id = entity.getTenant_id();
        if (tenant_id != null) {
            stmt.bindString(11, tenant_id);
        }
 
        String active = entity.getActive();
        if (active != null) {
            stmt.bindString(12, active);
        }
 
        String actualName = entity.getActualName();
        if (actualName != null) {
            stmt.bindString(13, actualName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(14, avatar);
        }
 
        String company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindString(15, company_id);
        }
 
        String companyname = entity.getCompanyname();
        if (companyname != null) {
            stmt.bindString(16, companyname);
        }
 
        String deptlabel = entity.getDeptlabel();
        if (deptlabel != null) {
            stmt.bindString(17, deptlabel);
        }
 
        String deptname = entity.getDeptname();
        if (deptname != null) {
            stmt.bindString(18, deptname);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(19, phone);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but on Android's SQLiteStatement. Any change
     * in column order or type has to be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NewUserEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(2, access_token);
        }
 
        String token_type = entity.getToken_type();
        if (token_type != null) {
            stmt.bindString(3, token_type);
        }
 
        String refresh_token = entity.getRefresh_token();
        if (refresh_token != null) {
            stmt.bindString(4, refresh_token);
        }
 
        stmt.bindLong(5, entity.getExpires_in());
 
        String scope = entity.getScope();
        if (scope != null) {
            stmt.bindString(6, scope);
        }
 
        String license = entity.getLicense();
        if (license != null) {
            stmt.bindString(7, license);
        }
 
        stmt.bindLong(8, entity.getUser_id());
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(9, username);
        }
 
        stmt.bindLong(10, entity.getDept_id());
 
        String tenant_id = entity.getTenant_id();
        if (tenant_id != null) {
            stmt.bindString(11, tenant_id);
        }
 
        String active = entity.getActive();
        if (active != null) {
            stmt.bindString(12, active);
        }
 
        String actualName = entity.getActualName();
        if (actualName != null) {
            stmt.bindString(13, actualName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(14, avatar);
        }
 
        String company_id = entity.getCompany_id();
        if (company_id != null) {
            stmt.bindString(15, company_id);
        }
 
        String companyname = entity.getCompanyname();
        if (companyname != null) {
            stmt.bindString(16, companyname);
        }
 
        String deptlabel = entity.getDeptlabel();
        if (deptlabel != null) {
            stmt.bindString(17, deptlabel);
        }
 
        String deptname = entity.getDeptname();
        if (deptname != null) {
            stmt.bindString(18, deptname);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(19, phone);
        }
    }

    /**
     * Reads only _id at offset + 0. A NULL column gives a null key rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds the entity through its nineteen-argument constructor in ordinal order. Nullable
     * columns get an isNull check, so a NULL becomes a Java null. Positions 4, 7 and 9 use getInt
     * directly, because those fields are int and their columns are NOT NULL. With offset 0,
     * access_token comes from column 1 and phone from column 18.
     */
    @Override
    public NewUserEntity readEntity(Cursor cursor, int offset) {
        NewUserEntity entity = new NewUserEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // access_token
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token_type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // refresh_token
            cursor.getInt(offset + 4), // expires_in
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // scope
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // license
            cursor.getInt(offset + 7), // user_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // username
            cursor.getInt(offset + 9), // dept_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // tenant_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // active
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // actualName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // avatar
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // company_id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // companyname
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // deptlabel
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // deptname
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // phone
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewUserEntity entity, int offset) {
        // Refreshes an existing entity in place through setters. It reads the same offsets as the
        // constructor form above, so both readers must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccess_token(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToken_type(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRefresh_token(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // No isNull check here, because setExpires_in takes an int and EXPIRES_IN is NOT NULL.
        entity.setExpires_in(cursor.getInt(offset + 4));
        entity.setScope(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLicense(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // user_id and, two lines below, dept_id follow the same primitive, NOT NULL pattern as
        // expires_in.
        entity.setUser_id(cursor.getInt(offset + 7));
        entity.setUsername(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDept_id(cursor.getInt(offset + 9));
        entity.setTenant_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setActive(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setActualName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAvatar(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCompany_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCompanyname(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDeptlabel(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDeptname(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPhone(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /**
     * _id is an INTEGER PRIMARY KEY, so the rowId returned by the insert is the key. An entity
     * inserted with a null id gets SQLite's chosen value, for example 12, written into it here.
     */
    @Override
    protected final Long updateKeyAfterInsert(NewUserEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity and an entity not yet inserted both give a null key.
     */
    @Override
    public Long getKey(NewUserEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId without checking the entity, so callers must pass a non-null entity.
     */
    @Override
    public boolean hasKey(NewUserEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class issue updates for existing NewUserEntity rows as well as
     * inserts.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
