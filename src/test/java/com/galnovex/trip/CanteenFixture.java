package com.galnovex.trip;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.RequestManager;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Canteen-area tests: a logged-in session as LoginActivity leaves it, and a local server answering by path. */
public final class CanteenFixture {

    public final Map<String, String> replies = new ConcurrentHashMap<>();
    /** "METHOD path body" of every request. */
    public final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    public final MockWebServer server = new MockWebServer();

    public CanteenFixture() throws Exception {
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
        NewUserEntity user = new NewUserEntity();
        user.setPhone("13800000000");
        user.setAccess_token("tok");
        user.setRefresh_token("refresh-tok");
        user.setExpires_in(7200);
        user.setScope("server");
        user.setUser_id(7);
        user.setDept_id(3);
        DbManager.getInstance().insertOrReplace(NewUserEntity.class, user);
        AppSharedPreferences prefs = new AppSharedPreferences(MyApplication.getContext());
        prefs.putString("DataBean", "13800000000");
        prefs.putString("DataTitle", "tok");
        prefs.putBoolean("DataBooleanBean", false);
        prefs.putLong("login_time", System.currentTimeMillis());
        MyApplication.isLogin = true;
        Constants.TOKEN = "tok";
    }

    /** {"code":0,"msg":"ok","data":data}. */
    public CanteenFixture ok(String path, String data) {
        replies.put(path, "{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}");
        return this;
    }

    public CanteenFixture fail(String path, int code, String msg) {
        replies.put(path, "{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":null}");
        return this;
    }

    /** The first request whose "METHOD path body" contains every part, or null. */
    public String asked(String... parts) {
        for (String r : requests) {
            boolean all = true;
            for (String p : parts) all &= r.contains(p);
            if (all) return r;
        }
        return null;
    }

    /** Idles the main looper until the condition holds (answers arrive on worker threads). */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Also runs what the main looper still holds (ButterKnife re-enables its clicks by a post). */
    public void shutdown() throws Exception {
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException ignored) {
            // a screen left broken by a failed test
        }
        server.shutdown();
    }
}
