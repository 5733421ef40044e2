/*
 * Reads, clears and adds search-history rows. Reading opens its own DevOpenHelper on
 * DbManager.DB_NAME and closes it afterwards, while deleting and adding go through the DbManager
 * singleton. Every method catches exceptions, prints them and reports failure as null or false
 * instead of throwing.
 */
package com.galnovex.trip.db.util;

import android.content.Context;

import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.SearchRecord;
import com.galnovex.trip.db.gen.DaoMaster;
import com.galnovex.trip.db.gen.DaoSession;
import com.galnovex.trip.db.gen.SearchRecordDao;

import java.util.List;

/**
 * 数据库表  搜索记录表
 */
public class SearchRecordUtil {

    /**
     * Used only to open the read-side helper in getSearchRecordList.
     */
    private Context context;

    public SearchRecordUtil(Context context) {
        this.context = context;
    }

    /**
     * 查詢搜索记录列表
     */
    public List<SearchRecord> getSearchRecordList() {
        // Stays null if opening or querying throws, so a caller can receive null as well as an
        // empty list.
        List<SearchRecord> searchRecordList = null;
        DaoMaster.DevOpenHelper openHelper = null;
        try {
            openHelper = new DaoMaster.DevOpenHelper(context, DbManager.DB_NAME, null);
            DaoMaster daoMaster_read = new DaoMaster(openHelper.getReadableDb());
            DaoSession daoSession = daoMaster_read.newSession();
            SearchRecordDao searchRecordDao = daoSession.getSearchRecordDao();
            // greenDAO writes ORDER BY before LIMIT in the SQL regardless of call order, so this
            // returns the ten most recently updated records, newest first.
            searchRecordList = searchRecordDao.queryBuilder()
                    .limit(10) //限制10条
                    .orderDesc(SearchRecordDao.Properties.UpdateTime)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (openHelper != null) {
                // Closing in finally releases the database handle whether the query succeeded or
                // threw.
                openHelper.close();
            }
        }
        return searchRecordList;
    }


    /**
     * 删除全部记录
     */
    public boolean deleteSearchRecord() {
        // Becomes true only when deleteAll returns without throwing.
        boolean isSuccess = false;
        try {
            DbManager.getInstance().deleteAll(SearchRecord.class);
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }


    /**
     * 添加单条记录
     */
    public boolean addSearchRecord(SearchRecord entity) {
        boolean isSuccess = false;
        try {
            // Success is judged by a non-zero returned id; an exception also leaves the result
            // false.
            long id = DbManager.getInstance().insertOrReplace(SearchRecord.class, entity);
            if (id != 0) {
                isSuccess = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

}
