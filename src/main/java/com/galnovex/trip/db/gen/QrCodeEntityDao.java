/*
 * Maps QrCodeEntity records (a phone, a required time and four optional text codes) to the
 * key-less QR_CODE_ENTITY table. The key type is Void: readKey, getKey and updateKeyAfterInsert
 * all return null, and hasKey always returns false. Rows can therefore be inserted and read, but
 * no row can be found or targeted through a key. bindValues writes the six fields to placeholders
 * 1 to 6 in column order, and the readEntity overloads read them back from offset through offset +
 * 5.
 */
package com.galnovex.trip.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnovex.trip.db.entity.QrCodeEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "QR_CODE_ENTITY".
*/
public class QrCodeEntityDao extends AbstractDao<QrCodeEntity, Void> {

    public static final String TABLENAME = "QR_CODE_ENTITY";

    /**
     * Properties of entity QrCodeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property is marked as primary key (the fourth argument is false on all six), which is
         * why the DAO's key type is Void.
         */
        public final static Property Phone = new Property(0, String.class, "phone", false, "PHONE");
        /**
         * Time is a primitive long, so it has no null state; it is the table's only NOT NULL
         * column.
         */
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property QrCode = new Property(2, String.class, "qrCode", false, "QR_CODE");
        public final static Property QrCodeNo = new Property(3, String.class, "qrCodeNo", false, "QR_CODE_NO");
        public final static Property DeptCode = new Property(4, String.class, "deptCode", false, "DEPT_CODE");
        public final static Property DeptCodeNo = new Property(5, String.class, "deptCodeNo", false, "DEPT_CODE_NO");
    }


    public QrCodeEntityDao(DaoConfig config) {
        super(config);
    }
    
    public QrCodeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With no declared key, SQLite still keeps a hidden rowid for each row, but nothing in
        // this class reads or exposes it.
        db.execSQL("CREATE TABLE " + constraint + "\"QR_CODE_ENTITY\" (" + //
                "\"PHONE\" TEXT," + // 0: phone
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"QR_CODE\" TEXT," + // 2: qrCode
                "\"QR_CODE_NO\" TEXT," + // 3: qrCodeNo
                "\"DEPT_CODE\" TEXT," + // 4: deptCode
                "\"DEPT_CODE_NO\" TEXT);"); // 5: deptCodeNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QR_CODE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QrCodeEntity entity) {
        // Clearing first lets any unbound optional string go in as NULL rather than a value left
        // from an earlier entity.
        stmt.clearBindings();
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(1, phone);
        }
 
        // Bound without a null check because a primitive cannot be null, and the NOT NULL column
        // would reject NULL anyway.
        stmt.bindLong(2, entity.getTime());
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(3, qrCode);
        }
 
        String qrCodeNo = entity.getQrCodeNo();
        if (qrCodeNo != null) {
            // Each optional string sits at its ordinal plus one; here qrCodeNo, ordinal 3, goes to
            // placeholder 4.
            stmt.bindString(4, qrCodeNo);
        }
 
        String deptCode = entity.getDeptCode();
        if (deptCode != null) {
            stmt.bindString(5, deptCode);
        }
 
        String deptCodeNo = entity.getDeptCodeNo();
        if (deptCodeNo != null) {
            stmt.bindString(6, deptCodeNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QrCodeEntity entity) {
        // Binds exactly as the DatabaseStatement overload above; a new column has to be added to
        // both with the same index.
        stmt.clearBindings();
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(1, phone);
        }
 
        stmt.bindLong(2, entity.getTime());
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(3, qrCode);
        }
 
        String qrCodeNo = entity.getQrCodeNo();
        if (qrCodeNo != null) {
            stmt.bindString(4, qrCodeNo);
        }
 
        String deptCode = entity.getDeptCode();
        if (deptCode != null) {
            stmt.bindString(5, deptCode);
        }
 
        String deptCodeNo = entity.getDeptCodeNo();
        if (deptCodeNo != null) {
            stmt.bindString(6, deptCodeNo);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The column at offset + 0 holds phone, not a key, so nothing is read from the cursor.
        return null;
    }    

    @Override
    public QrCodeEntity readEntity(Cursor cursor, int offset) {
        // Example: with offset 0, column 1 supplies time through getLong with no isNull check,
        // which the NOT NULL constraint makes unnecessary.
        QrCodeEntity entity = new QrCodeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // phone
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // qrCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // qrCodeNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deptCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // deptCodeNo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QrCodeEntity entity, int offset) {
        entity.setPhone(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Time is read with getLong alone here too, for the same NOT NULL reason.
        entity.setTime(cursor.getLong(offset + 1));
        entity.setQrCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQrCodeNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeptCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeptCodeNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(QrCodeEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(QrCodeEntity entity) {
        // Returning null even for a non-null entity means key-based identity cannot tell rows of
        // this table apart.
        return null;
    }

    @Override
    public boolean hasKey(QrCodeEntity entity) {
        // The table has no key column, so no entity has a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
