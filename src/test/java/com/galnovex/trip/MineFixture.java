package com.galnovex.trip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.RequestManager;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Test support for the Mine / account / card / message area: a login session as LoginActivity stores it, and a
 * local server answering paths (query cut off) with the app's envelope; it records "METHOD path body".
 */
public final class MineFixture {

    public final Map<String, String> replies = new HashMap<>();
    public final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    public final MockWebServer server = new MockWebServer();

    public MineFixture() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().substring(1);
                int q = path.indexOf('?');
                String key = q < 0 ? path : path.substring(0, q);
                requests.add(request.getMethod() + " " + path + " " + request.getBody().readUtf8());
                String body = replies.get(key);
                return body != null ? new MockResponse().setBody(body) : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        String url = server.url("").toString();
        RequestManager.getInstance().setBASE_URL(url.substring(0, url.length() - 1));
        login();
    }

    public MineFixture ok(String path, String data) {
        replies.put(path, "{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}");
        return this;
    }

    public MineFixture fail(String path, String msg) {
        replies.put(path, "{\"code\":1,\"msg\":\"" + msg + "\",\"data\":null}");
        return this;
    }

    /** The first recorded request starting with the prefix ("GET path..."), or null. */
    public String request(String prefix) {
        for (String r : requests) {
            if (r.startsWith(prefix)) return r;
        }
        return null;
    }

    /** The latest recorded request starting with the prefix, or null. */
    public String last(String prefix) {
        String found = null;
        for (String r : requests) if (r.startsWith(prefix)) found = r;
        return found;
    }

    public boolean waitRequest(String prefix) {
        return await(() -> request(prefix) != null);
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

    /** Idles the main looper until the condition holds (answers arrive on worker threads). */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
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

    public void shutdown() throws Exception {
        server.shutdown();
    }
}
