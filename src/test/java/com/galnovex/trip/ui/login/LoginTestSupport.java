package com.galnovex.trip.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galnovex.trip.util.RequestManager;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A local backend answering the login endpoints with the app's envelope, and a wait on the main looper. */
final class LoginTestSupport {

    private LoginTestSupport() {
    }

    /** Answers each path (without query) with the body mapped to it; others get an empty success. */
    static MockWebServer server(final Map<String, String> answers) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().split("\\?")[0];
                String body = answers.get(path);
                return new MockResponse().setBody(body != null ? body : "{\"code\":0,\"msg\":\"ok\",\"data\":null}");
            }
        });
        server.start();
        String url = server.url("").toString();
        RequestManager.getInstance().setBASE_URL(url.substring(0, url.length() - 1));
        return server;
    }

    static String ok(String data) {
        return "{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    /** Clicks and lets the main looper run (ButterKnife's click debouncing re-arms on the looper). */
    static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
    }
}
