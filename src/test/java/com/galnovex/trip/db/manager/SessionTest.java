/*
 * Stores a login session by hand as a user row plus three prefs, clears the static login state,
 * and calls MyApplication.onCreate again to act as a restart. The test checks that onCreate
 * rebuilds isLogin, Constants.TOKEN and the login user from storage. It then sets DataBooleanBean
 * to true, and that alone turns the restored login off.
 */
package com.galnovex.trip.db.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnovex.trip.MyApplication;
import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.util.Constants;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session a login stores (user row, prefs DataBean/DataTitle/DataBooleanBean) survives a restart. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void storedUserIsLoggedInAfterRestart() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        DbManager.getInstance().deleteAll(NewUserEntity.class);
        NewUserEntity user = new NewUserEntity();
        user.setPhone("13800138000");
        user.setAccess_token("tok-1");
        DbManager.getInstance().insertOrReplace(NewUserEntity.class, user);
        AppSharedPreferences prefs = new AppSharedPreferences(app);
        prefs.putString("DataBean", "13800138000");
        prefs.putString("DataTitle", "tok-1");
        prefs.putBoolean("DataBooleanBean", false);

        // Both statics are cleared first, so true and "tok-1" after onCreate can only come from
        // what onCreate reads back from storage.
        MyApplication.isLogin = false;
        Constants.TOKEN = "";
        app.onCreate();

        assertTrue(MyApplication.isLogin);
        assertEquals("tok-1", Constants.TOKEN);
        assertEquals("tok-1", UserDbManager.getLoginUser().getAccess_token());

        // The user row and token stay in place, so the false result comes from this flag alone.
        prefs.putBoolean("DataBooleanBean", true);
        app.onCreate();
        assertFalse(MyApplication.isLogin);
    }
}
