package com.galnovex.trip.db;

import android.content.Context;

import com.galnovex.trip.MyApplication;
import com.galnovex.trip.db.gen.DaoMaster;
import com.galnovex.trip.db.gen.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 数据库管理类
 * <p>
 * One greenDAO DaoSession over the app's database "hhtdb.db", opened with DaoMaster.DevOpenHelper
 * on first use (MyApplication.initDataBase()). Every method takes the entity class and works on
 * that entity's DAO.
 */
public class DbManager {
    public static final String DB_NAME = "hhtdb.db";

    private static volatile DbManager mInstance;

    private final DaoSession mDaoSession;

    private DbManager(Context context) {
        DaoMaster.DevOpenHelper openHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDb());
        mDaoSession = daoMaster.newSession();
    }

    public static DbManager getInstance() {
        if (mInstance == null) {
            synchronized (DbManager.class) {
                if (mInstance == null) {
                    mInstance = new DbManager(MyApplication.getContext());
                }
            }
        }
        return mInstance;
    }

    /**
     * The DAO of the entity class, for queries the methods below do not cover.
     */
    @SuppressWarnings("rawtypes")
    public AbstractDao getWriteDao(Class<?> entityClass) {
        return mDaoSession.getDao(entityClass);
    }

    @SuppressWarnings("unchecked")
    public long insert(Class<?> entityClass, Object entity) {
        return getWriteDao(entityClass).insert(entity);
    }

    @SuppressWarnings("unchecked")
    public long insertOrReplace(Class<?> entityClass, Object entity) {
        return getWriteDao(entityClass).insertOrReplace(entity);
    }

    /**
     * Inserts (or replaces) all entities in one transaction; a null list inserts nothing.
     */
    @SuppressWarnings("unchecked")
    public void insertMultiObject(Class<?> entityClass, List<?> entities) {
        if (entities == null) {
            return;
        }
        getWriteDao(entityClass).insertOrReplaceInTx(entities);
    }

    @SuppressWarnings("unchecked")
    public void update(Class<?> entityClass, Object entity) {
        getWriteDao(entityClass).update(entity);
    }

    public void deleteAll(Class<?> entityClass) {
        getWriteDao(entityClass).deleteAll();
    }

    public List<?> queryAll(Class<?> entityClass) {
        return getWriteDao(entityClass).loadAll();
    }

    /**
     * The first row whose properties equal the values at the same index, or null when none does.
     */
    @SuppressWarnings("unchecked")
    public <T> T query(Class<T> entityClass, List<Property> properties, List<Object> values) {
        QueryBuilder queryBuilder = getWriteDao(entityClass).queryBuilder();
        for (int i = 0; i < properties.size(); i++) {
            queryBuilder.where(properties.get(i).eq(values.get(i)));
        }
        List<?> list = queryBuilder.limit(1).list();
        return list.isEmpty() ? null : (T) list.get(0);
    }
}
