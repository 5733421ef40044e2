package com.galnovex.trip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.util.Constants;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

/** Test support for the Mine / account / card / message area: the local backend and a login session as LoginActivity stores it. */
public final class MineFixture extends TestBackend {

    public MineFixture() throws Exception {
        login();
    }

    public static NewUserEntity login() {
        DbManager.getInstance().deleteAll(NewUserEntity.class);
        NewUserEntity user = new NewUserEntity();
        user.setPhone("13900001111");
        user.setAccess_token("tk");
        user.setRefresh_token("rtk");
        user.setUser_id(7);
        user.setDept_id(3);
        user.setUsername("zhang");
        user.setActualName("张三");
        user.setCompany_id("C1");
        user.setCompanyname("公司");
        user.setDeptname("研发部");
        DbManager.getInstance().insertOrReplace(NewUserEntity.class, user);
        AppSharedPreferences prefs = new AppSharedPreferences(MyApplication.getContext());
        prefs.putString("DataBean", user.getPhone());
        prefs.putString("DataTitle", "tk");
        prefs.putBoolean("DataBooleanBean", false);
        MyApplication.isLogin = true;
        Constants.TOKEN = "tk";
        return user;
    }

    /** Lays the screen out so list rows exist. */
    public static void layout(Activity a) {
        layout(a.getWindow().getDecorView());
    }

    /** Lays a window's root (a screen's or a dialog's) out so list rows exist. */
    public static View layout(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }
}
