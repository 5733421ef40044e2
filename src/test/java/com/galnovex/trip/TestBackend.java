package com.galnovex.trip;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.trip.util.RequestManager;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The tests' local backend, which RequestManager is pointed at: a path (without "/" and query) is answered with the
 * body put for it; a path with none gets {@link #unanswered}, or 404 while that is null. Every request is recorded as
 * "METHOD path?query body".
 */
public class TestBackend {

    /** path -> the whole answer body. */
    public final Map<String, String> replies = new ConcurrentHashMap<>();
    public final CopyOnWriteArrayList<String> requests = new CopyOnWriteArrayList<>();
    public final MockWebServer server = new MockWebServer();
    public volatile String unanswered;

    public TestBackend() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().substring(1);
                int q = path.indexOf('?');
                requests.add(request.getMethod() + " " + path + " " + request.getBody().clone().readUtf8());
                String body = replies.get(q < 0 ? path : path.substring(0, q));
                if (body == null) body = unanswered;
                return body != null ? new MockResponse().setBody(body) : new MockResponse().setResponseCode(404);
            }
        });
        countCalls();
        server.start();
        String url = server.url("").toString();
        RequestManager.getInstance().setBASE_URL(url.substring(0, url.length() - 1));
        // ButterKnife's click debounce re-arms through a post that a previous test's reset looper may have dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The app's success envelope {"code":0,"msg":"ok","data":data}, data given as JSON text. */
    public static String envelope(String data) {
        return "{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    public TestBackend ok(String path, String data) {
        replies.put(path, envelope(data));
        return this;
    }

    public TestBackend fail(String path, int code, String msg) {
        replies.put(path, "{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":null}");
        return this;
    }

    public TestBackend fail(String path, String msg) {
        return fail(path, 1, msg);
    }

    /** The first recorded request containing every part, or null. */
    public String request(String... parts) {
        for (String r : requests) {
            if (hasAll(r, parts)) return r;
        }
        return null;
    }

    /** The latest recorded request containing every part, or null. */
    public String last(String... parts) {
        String found = null;
        for (String r : requests) {
            if (hasAll(r, parts)) found = r;
        }
        return found;
    }

    public boolean asked(String... parts) {
        return request(parts) != null;
    }

    /**
     * A request with all these parts came and RequestManager has no call left, so its answer has been posted to the
     * main looper (not yet run).
     */
    public boolean answered(String... parts) {
        return asked(parts) && activeRequests() == 0;
    }

    public boolean waitRequest(String... parts) {
        return await(() -> asked(parts));
    }

    private static boolean hasAll(String request, String[] parts) {
        for (String p : parts) {
            if (!request.contains(p)) return false;
        }
        return true;
    }

    /** Runs the main looper, its clock moving so posted and frame work runs, until the condition holds (answers arrive on worker threads). */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** {@link #await}, failing the test with the latest toast when the condition never holds. */
    public static void waitFor(BooleanSupplier condition) {
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), await(condition));
    }

    /** The first view under root, visible down from root, whose text is text, or null. */
    public static View findText(View root, String text) {
        return findText(root, t -> text.contentEquals(t));
    }

    /** The first view under root, visible down from root, whose text contains part, or null. */
    public static View findTextContaining(View root, String part) {
        return findText(root, t -> t.toString().contains(part));
    }

    private static View findText(View root, Predicate<CharSequence> matches) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && matches.test(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), matches);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** HTTP calls handed to RequestManager whose answers are not yet posted to the main looper. */
    public static int activeRequests() {
        return calls.get();
    }

    /**
     * Gives RequestManager an executor like its own, on its thread factory, that counts each call from the moment it
     * is handed over (on the sending thread) until its answer is posted, so that a call sent just now counts before
     * its thread starts.
     */
    private static void countCalls() throws ReflectiveOperationException {
        Field f = RequestManager.class.getDeclaredField("mExecutor");
        f.setAccessible(true);
        Object executor = f.get(RequestManager.getInstance());
        if (executor instanceof CountingExecutor) return;
        f.set(RequestManager.getInstance(), new CountingExecutor(((ThreadPoolExecutor) executor).getThreadFactory()));
    }

    private static final AtomicInteger calls = new AtomicInteger();

    private static final class CountingExecutor extends ThreadPoolExecutor {
        CountingExecutor(ThreadFactory threads) {
            super(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>(), threads);
        }

        @Override
        public void execute(Runnable call) {
            calls.incrementAndGet();
            super.execute(() -> {
                try {
                    call.run();
                } finally {
                    calls.decrementAndGet();
                }
            });
        }
    }

    /** The update stand-in's own check and download threads ("xupdate-check", "xupdate-download"). */
    static boolean updateThreadsRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.isAlive() && t.getName().startsWith("xupdate-")) return true;
        }
        return false;
    }

    /**
     * Lets the test's calls end (RequestManager's and the update check's) and runs what the main looper still
     * holds (answers, ButterKnife re-arming its clicks), so that none of it lands in the next test, e.g. as a
     * dialog or a toast; then stops the server.
     */
    public void shutdown() throws Exception {
        try {
            await(() -> activeRequests() == 0 && !updateThreadsRunning());
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException ignored) {
            // a screen left broken by a failed test
        }
        server.shutdown();
    }
}
