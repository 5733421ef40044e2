package com.galnovex.trip.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galnovex.trip.TestBackend;

/** The login screens' backend, which answers a path it has no body for with an empty success, and a click. */
final class LoginTestSupport {

    private LoginTestSupport() {
    }

    static TestBackend server() throws Exception {
        TestBackend web = new TestBackend();
        web.unanswered = TestBackend.envelope("null");
        return web;
    }

    /** Clicks and lets the main looper run (ButterKnife's click debouncing re-arms on the looper). */
    static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
