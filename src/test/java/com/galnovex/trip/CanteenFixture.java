package com.galnovex.trip;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galnovex.trip.util.RequestManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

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
        MainFixture.login("tok", 7200);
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
