/*
 * Looks up single database rows through DbManager by pairing a list of greenDAO properties with a
 * list of values at the same index; each lookup here uses one pair. The Position row is matched on
 * its name against the app name string. The UserEntity is matched on its phone against the
 * preference under Constants.DataBean, and the NewUserEntity on its user id against the preference
 * under Constants.UserId.
 */
package com.galnovex.trip.util;

import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.entity.Position;
import com.galnovex.trip.db.entity.QrCodeEntity;
import com.galnovex.trip.db.entity.UserEntity;
import com.galnovex.trip.db.gen.NewUserEntityDao;
import com.galnovex.trip.db.gen.PositionDao;
import com.galnovex.trip.db.gen.UserEntityDao;
import com.galnovex.trip.entity.PaymentQRCodeEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;

public class DataBaseUtil {

    public static Position getDataBasePosition() {
        ArrayList<Property> properties = new ArrayList<>();
        properties.add(PositionDao.Properties.Name);
        ArrayList<Object> objects = new ArrayList<>();
        objects.add(MyApplication.getInstance().getResources().getString(R.string.app_name));
        Position position = null;
        // Any failure from the query is printed and null is returned, so an error reaches callers
        // as a null result.
        try {
            position = (Position) DbManager
                    .getInstance().query(Position.class, properties,
                            objects);
        }catch (Exception e){
            e.printStackTrace();
        }
        return position;
    }

    public static UserEntity getUserEntity(){
        AppSharedPreferences sharePre = new AppSharedPreferences(MyApplication.getInstance());
        ArrayList<Property> properties = new ArrayList<>();
        properties.add(UserEntityDao.Properties.Phone);
        ArrayList<Object> objects = new ArrayList<>();
        objects.add(sharePre.getString(Constants.DataBean));
        // Unlike getDataBasePosition, this lookup does not catch, so query errors reach the
        // caller; the cast expects query to return a UserEntity or null.
        return (UserEntity) DbManager
                .getInstance().query(UserEntity.class, properties,
                        objects);
    }
    public static NewUserEntity getNewUserEntity(){
        AppSharedPreferences sharePre = new AppSharedPreferences(MyApplication.getInstance());
        ArrayList<Property> properties = new ArrayList<>();
        properties.add(NewUserEntityDao.Properties.User_id);
        ArrayList<Object> objects = new ArrayList<>();
        objects.add(sharePre.getString(Constants.UserId));
        // Like getUserEntity, this lookup does not catch, and the cast expects a NewUserEntity or
        // null.
        return (NewUserEntity) DbManager
                .getInstance().query(NewUserEntity.class, properties,
                        objects);
    }

    public static QrCodeEntity getQrCodeEntity(){
        return  null;
    }
    public static void setQRCodeList(List<PaymentQRCodeEntity> beans){
    }
}
