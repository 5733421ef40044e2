/*
 * Finds the signed-in user by querying the local database for a NewUserEntity whose Phone equals
 * the string saved in shared preferences under "DataBean". Any exception from the database calls
 * is printed and the method returns null, so callers must handle a null user.
 */
package com.galnovex.trip.db.manager;

import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.gen.NewUserEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;

public class UserEntityManager {

    /**
     * 获取登陆用户对象
     */
    public static synchronized NewUserEntity getLoginUser() {
        AppSharedPreferences sharePre = new AppSharedPreferences(
                MyApplication.getInstance());
        // Properties and values are parallel lists: entry 0 pairs the Phone column with the stored
        // preference value.
        ArrayList<Property> properties = new ArrayList<>();
        properties.add(NewUserEntityDao.Properties.Phone);

        Elog.e("properties.size=" + properties.size());
        ArrayList<Object> objects = new ArrayList<>();
        objects.add(sharePre.getString("DataBean"));
        Elog.e("objects.size =" + objects.size());
        Elog.e("第一个匹配条件为：" + objects.get(0).toString());
        NewUserEntity userEntity = null;
        try {
            // The full table read only feeds the record-count log line and does not affect the
            // result.
            List<NewUserEntity> userEntityList = (List<NewUserEntity>) MyApplication.initDataBase().queryAll(NewUserEntity.class);
            if (userEntityList != null) {
                Elog.e("共有记录：" + userEntityList.size());
            } else {
                Elog.e("记录为空");
            }
            // Returns the matching user, or null if the query throws before assigning.
            userEntity = MyApplication.initDataBase().query(NewUserEntity.class, properties, objects);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userEntity;

    }
}
