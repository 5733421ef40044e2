package com.galnovex.trip.ui.order;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.trip.MyApplication;
import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.RequestManager;
import com.zendero.framework.library.common.utils.AppSharedPreferences;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Test support for the order area: a logged-in user and a local server answering paths with envelopes. */
final class OrdersServer {
    final MockWebServer server = new MockWebServer();
    /** path (no leading "/", no query) -> data of a success envelope, or a whole envelope starting with {"code". */
    final Map<String, String> answers = new ConcurrentHashMap<>();
    /** "path body-or-query" of every request, in order. */
    final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();

    OrdersServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath().substring(1);
                String query = request.getRequestUrl().encodedQuery();
                requests.add(path + " " + request.getBody().readUtf8() + (query == null ? "" : query));
                String body = answers.get(path);
                if (body == null) return new MockResponse().setResponseCode(404);
                return new MockResponse().setBody(body.startsWith("{\"code\"") ? body : "{\"code\":0,\"msg\":\"success\",\"data\":" + body + "}");
            }
        });
        server.start();
        RequestManager.getInstance().setBASE_URL(server.url("").toString().replaceAll("/$", ""));
        NewUserEntity user = new NewUserEntity();
        user.setPhone("13800000000");
        user.setActualName("张三");
        user.setUser_id(7);
        user.setDept_id(3);
        user.setAccess_token("token-1");
        user.setRefresh_token("refresh-1");
        user.setExpires_in(7200);
        user.setScope("server");
        DbManager.getInstance().insertOrReplace(NewUserEntity.class, user);
        AppSharedPreferences prefs = new AppSharedPreferences(MyApplication.getContext());
        prefs.putString("DataBean", "13800000000");
        prefs.putString("DataTitle", "token-1");
        prefs.putBoolean("DataBooleanBean", false);
        prefs.putLong("login_time", System.currentTimeMillis());
        MyApplication.isLogin = true;
        Constants.TOKEN = "token-1";
    }

    /** The first request to path, or null. */
    String request(String path) {
        for (String r : requests) if (r.startsWith(path + " ")) return r;
        return null;
    }

    void shutdown() throws Exception {
        server.shutdown();
    }

    /** Idles the main looper until the condition holds (answers arrive on worker threads). */
    static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Advances the clock too, so frame callbacks (layout of lists and pagers) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Lays the window out as frames would (lists and pagers make their rows) until a view shows text; that view or null. */
    static View shown(android.app.Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        View[] found = new View[1];
        await(() -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 8000);
            return (found[0] = find(decor, text)) != null;
        });
        return found[0];
    }

    /** The first visible view under root showing exactly text, or null. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
