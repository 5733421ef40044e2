package com.galnovex.trip;

import static com.galnovex.trip.TestBackend.envelope;

import android.content.Intent;

import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.entity.AppDataBean;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.util.Constants;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test support for the main-screen area: the local backend, and a stored login session as the login screens leave it.
 */
public final class MainFixture extends TestBackend {

    public static final String PHONE = "13800000000";

    public MainFixture() throws Exception {
        DbManager.getInstance().deleteAll(NewUserEntity.class);
    }

    /** The tab screen as the login screens start it (IntentUtil.intentToHome). */
    public static MainActivity openMain() {
        return mainScreen().get();
    }

    /** The same, with the controller that can rebuild it. */
    public static ActivityController<MainActivity> mainScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("DataBean", new AppDataBean("indexHome"));
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Answers the tab screen's own start, where a test gives no other answer; a failure there lays its error page over the tabs. */
    public static void serveMainStart(TestBackend web) {
        web.replies.putIfAbsent("ordering/ctnordering/getFreePaymentInfo", envelope("{}"));
        web.replies.putIfAbsent("payservice/apppay/payType/getPayTypeList", envelope("[{\"pay_type\":1,\"pay_name\":\"个人账户\",\"isPay\":1}]"));
    }

    /** Stores a user row and the prefs as LoginActivity does after a successful login. */
    public static NewUserEntity login(String token, int expiresIn) {
        NewUserEntity user = new NewUserEntity();
        user.setPhone(PHONE);
        user.setAccess_token(token);
        user.setRefresh_token("refresh-" + token);
        user.setExpires_in(expiresIn);
        user.setScope("server");
        user.setUser_id(7);
        user.setDept_id(3);
        DbManager.getInstance().insertOrReplace(NewUserEntity.class, user);
        AppSharedPreferences prefs = new AppSharedPreferences(MyApplication.getContext());
        prefs.putString("DataBean", PHONE);
        prefs.putString("DataTitle", token);
        prefs.putBoolean("DataBooleanBean", false);
        prefs.putLong("login_time", System.currentTimeMillis());
        MyApplication.isLogin = true;
        Constants.TOKEN = token;
        return user;
    }
}
