package com.galnovex.trip;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.RequestManager;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Test support for the main-screen area: a stored login session as the login screens leave it, and a
 * local server answering paths (without the query) with fixed replies; other paths get 404.
 */
public final class MainFixture {

    public static final String PHONE = "13800000000";

    public final Map<String, MockResponse> replies = new HashMap<>();
    public final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    public final MockWebServer server = new MockWebServer();

    public MainFixture() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().substring(1);
                int q = path.indexOf('?');
                String key = q < 0 ? path : path.substring(0, q);
                requests.add(request.getMethod() + " " + path);
                MockResponse reply = replies.get(key);
                return reply != null ? reply : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        String url = server.url("").toString();
        RequestManager.getInstance().setBASE_URL(url.substring(0, url.length() - 1));
        DbManager.getInstance().deleteAll(NewUserEntity.class);
        // ButterKnife's click debounce re-arms through a post that a previous test's reset looper may have dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** {"code":0,"msg":"ok","data":data} with data given as JSON text. */
    public MainFixture ok(String path, String data) {
        replies.put(path, new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}"));
        return this;
    }

    public MainFixture fail(String path, String code, String msg) {
        replies.put(path, new MockResponse().setBody("{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":null}"));
        return this;
    }

    public boolean asked(String prefix) {
        for (String r : requests) {
            if (r.contains(prefix)) return true;
        }
        return false;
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

    public void shutdown() throws Exception {
        server.shutdown();
    }
}
