package com.galnovex.trip.ui.order;

import android.view.View;

import com.galnovex.trip.MainFixture;
import com.galnovex.trip.TestBackend;
import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;

/** Test support for the order area: the local backend and a logged-in user. */
final class OrdersServer extends TestBackend {

    OrdersServer() throws Exception {
        NewUserEntity user = MainFixture.login("token-1", 7200);
        user.setActualName("张三");
        DbManager.getInstance().insertOrReplace(NewUserEntity.class, user);
    }

    /** Lays the window out as frames would (lists and pagers make their rows) until a view shows text; that view or null. */
    static View shown(android.app.Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        View[] found = new View[1];
        await(() -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 8000);
            return (found[0] = findText(decor, text)) != null;
        });
        return found[0];
    }
}
