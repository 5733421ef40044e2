// Stand-in for XUpdate 2.x (not served): the update check. It fetches the update URL with an
// HTTP GET off the main thread; onBeforeCheck and onAfterCheck run on the main thread around it.
package com.xuexiang.xupdate.proxy.impl;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultUpdateChecker {

    /** Result of the fetch, delivered on the main thread. */
    public interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }

    public void onBeforeCheck() {
    }

    public void onAfterCheck() {
    }

    /**
     * This stub fetches the URL itself with an HttpURLConnection GET and sends no parameters.
     * XUpdate instead makes the check through the IUpdateHttpService that the app registers with
     * XUpdate.
     */
    public void checkVersion(final String url, final Callback callback) {
        onBeforeCheck();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                Throwable error = null;
                try {
                    result = get(url);
                } catch (IOException e) {
                    error = e;
                }
                final String finalResult = result;
                final Throwable finalError = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        onAfterCheck();
                        if (finalError != null) {
                            callback.onError(finalError);
                        } else {
                            callback.onSuccess(finalResult);
                        }
                    }
                });
            }
        }, "xupdate-check").start();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
