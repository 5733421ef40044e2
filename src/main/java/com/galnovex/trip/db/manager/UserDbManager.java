/*
 * Finds the logged-in user's record. It reads the value saved in shared preferences under
 * "DataBean" and queries NewUserEntity for the row whose Phone column equals that value, logging
 * each step along the way.
 */
package com.galnovex.trip.db.manager;

import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.gen.NewUserEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;

public class UserDbManager {

    /**
     * Static and synchronized, so concurrent callers run one at a time; any exception from either
     * database call is printed and the method returns null.
     */
    public static synchronized NewUserEntity getLoginUser() {
        AppSharedPreferences sharePre = new AppSharedPreferences(MyApplication.getInstance());
        ArrayList<Property> properties = new ArrayList<>();
        properties.add(NewUserEntityDao.Properties.Phone);
        Elog.e("properties.size=" + properties.size());
        ArrayList<Object> objects = new ArrayList<>();

        objects.add(sharePre.getString("DataBean"));
        Elog.e("objects.size =" + objects.size());
        Elog.e("第一个匹配条件为：" + objects.get(0)
                .toString());
        NewUserEntity userEntity = null;
        try {
            // The full table read only feeds the record-count log lines below; the returned user
            // comes from the filtered query that follows.
            List<NewUserEntity> userEntityList = (List<NewUserEntity>) DbManager.getInstance()
                    .queryAll(NewUserEntity.class);
            if (userEntityList != null) {
                Elog.e("共有记录：" + userEntityList.size());
            }
            else {
                Elog.e("记录为空");
            }
            userEntity = DbManager.getInstance()
                    .query(NewUserEntity.class, properties, objects);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return userEntity;
    }
}
