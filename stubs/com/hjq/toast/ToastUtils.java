// Stand-in for getActivity's Toaster (com.hjq.toast, not served): shows the text as a real
// android.widget.Toast of the application, from any thread (it is posted to the main thread),
// replacing the toast still on screen. With no application running there is nothing to show on,
// so the text is dropped.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    private ToastUtils() {
    }

    public static void show(final CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    public static void show(int id) {
        Context application = application();
        if (application != null) {
            show(application.getResources().getText(id));
        }
    }

    private static void showNow(CharSequence text) {
        Context application = application();
        if (text == null || text.length() == 0 || application == null) {
            return;
        }
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(application, text,
                text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        current.show();
    }

    /** The running application, as the framework's ActivityThread knows it (no init call needed), or null. */
    private static Context application() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
