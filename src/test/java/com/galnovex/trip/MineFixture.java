package com.galnovex.trip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

/** Test support for the Mine / account / card / message area: the local backend and a login session as LoginActivity stores it. */
public final class MineFixture extends TestBackend {

    public MineFixture() throws Exception {
        login();
    }

    /** MainFixture's session for a user of company C1 whose phone the account screens treat as an ordinary one. */
    public static NewUserEntity login() {
        DbManager.getInstance().deleteAll(NewUserEntity.class);
        NewUserEntity user = MainFixture.login("tk", 7200);
        user.setPhone("13900001111");
        user.setUsername("zhang");
        user.setActualName("张三");
        user.setCompany_id("C1");
        user.setCompanyname("公司");
        user.setDeptname("研发部");
        DbManager.getInstance().insertOrReplace(NewUserEntity.class, user);
        new AppSharedPreferences(MyApplication.getContext()).putString("DataBean", user.getPhone());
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
