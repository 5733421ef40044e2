// Stand-in for XUpdate 2.x (not served): one update run. update() fetches the update URL with the
// checker (HTTP GET, off the main thread), hands the text to the app's parser and, when the parsed
// entity has an update, shows the prompter (the builder's, else DefaultUpdatePrompter). As the
// IUpdateProxy it downloads the APK to the app's external cache dir (xupdate/) with progress.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdatePrompter;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager implements IUpdateProxy {

    private static final String TAG = "XUpdate";

    private final Context context;
    private final String updateUrl;
    private final PromptEntity promptEntity;
    private final DefaultUpdateChecker updateChecker;
    private final IUpdateParser updateParser;
    private final IUpdatePrompter updatePrompter;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        context = builder.context;
        updateUrl = builder.updateUrl;
        promptEntity = builder.promptEntity;
        updateChecker = builder.updateChecker != null ? builder.updateChecker : new DefaultUpdateChecker();
        // No parser is filled in here. Without updateParser(...), parse() hits a null and only
        // logs "update parse failed". XUpdate instead falls back to its DefaultUpdateParser when
        // the app gives none.
        updateParser = builder.updateParser;
        updatePrompter = builder.updatePrompter != null ? builder.updatePrompter : new DefaultUpdatePrompter(context);
    }

    public void update() {
        updateChecker.checkVersion(updateUrl, new DefaultUpdateChecker.Callback() {
            @Override
            public void onSuccess(String result) {
                parse(result);
            }

            @Override
            public void onError(Throwable error) {
                Log.e(TAG, "update check failed: " + updateUrl, error);
            }
        });
    }

    private void parse(String result) {
        try {
            if (updateParser.isAsyncParser()) {
                updateParser.parseJson(result, new IUpdateParseCallback() {
                    @Override
                    public void onParseResult(UpdateEntity updateEntity) {
                        found(updateEntity);
                    }
                });
            } else {
                found(updateParser.parseJson(result));
            }
        } catch (Exception e) {
            Log.e(TAG, "update parse failed", e);
        }
    }

    private void found(UpdateEntity updateEntity) {
        if (updateEntity != null && updateEntity.isHasUpdate()) {
            updatePrompter.showPrompt(updateEntity, this, promptEntity);
        } else {
            Log.i(TAG, "no new version");
        }
    }

    @Override
    public void startDownload(final UpdateEntity updateEntity, final OnFileDownloadListener listener) {
        listener.onStart();
        // This stub downloads on a bare thread with no service or notification. XUpdate runs the
        // APK download in its DownloadService.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = download(updateEntity.getDownloadUrl(), listener);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCompleted(file);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }, "xupdate-download").start();
    }

    private File download(String url, final OnFileDownloadListener listener) throws IOException {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "xupdate");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || !name.endsWith(".apk")) {
            name = context.getPackageName() + ".apk";
        }
        File file = new File(dir, name);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            final long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        final float progress = done / (float) total;
                        int percent = (int) (progress * 100);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(progress, total);
                                }
                            });
                        }
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
        return file;
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private final PromptEntity promptEntity = new PromptEntity();
        private DefaultUpdateChecker updateChecker;
        private IUpdateParser updateParser;
        private IUpdatePrompter updatePrompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder promptThemeColor(int themeColor) {
            promptEntity.setThemeColor(themeColor);
            return this;
        }

        public Builder promptTopResId(int topResId) {
            promptEntity.setTopResId(topResId);
            return this;
        }

        public Builder promptWidthRatio(float widthRatio) {
            promptEntity.setWidthRatio(widthRatio);
            return this;
        }

        public Builder updateChecker(DefaultUpdateChecker updateChecker) {
            this.updateChecker = updateChecker;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter updatePrompter) {
            this.updatePrompter = updatePrompter;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
