/*
 * Chooses a cache directory named umeng_cache under external storage, or under the data directory
 * when the external path is null or empty, and stores the path in c.d. It then creates that
 * directory if needed and clears its files. deleteCachedFiles lists the directory, sums the file
 * sizes and deletes the files in order of age, using a_2 to sort them. b() simply runs a().
 */
package com.umeng.socialize.b.b;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.umeng.socialize.utils.SLog;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class a {
    public a() {
    }

    public static void a() {
        boolean storageEnable = false;
        // External storage counts as usable only if it returns a non-null directory with a
        // non-empty path.
        if (Environment.getExternalStorageDirectory() != null && !TextUtils.isEmpty(Environment.getExternalStorageDirectory().getPath())) {
            storageEnable = true;
        }

        if (storageEnable) {
            c.d = Environment.getExternalStorageDirectory().getPath() + File.separator + "umeng_cache" + File.separator;
        } else {
            c.d = Environment.getDataDirectory().getPath() + File.separator + "umeng_cache" + File.separator;
        }

        File cacheDir = new File(c.d);
        if (!cacheDir.exists()) {
            // mkdir creates only the last level, so the parent must already exist.
            cacheDir.mkdir();
        }

        try {
            // Any exception during cleanup is logged and swallowed, so a() still returns normally.
            deleteCachedFiles(c.d);
        } catch (Exception e) {
            SLog.error(e);
        }

    }

    // Deletes the cached files, oldest first
    private static void deleteCachedFiles(String path) {
        File cacheDir = new File(path);
        File[] files = cacheDir.listFiles();
        if (files != null && files.length != 0) {
            int dirSize = 0;

            int n;
            for (n = 0; n < files.length; ++n) {
                dirSize = (int) ((long) dirSize + files[n].length());
            }

            // With ||, free space is queried only when the total size is 0. Any non-empty file
            // makes dirSize positive, and then every listed file is deleted.
            if (dirSize > 0 || 40 > getAvailableSpaceMb()) {
                n = files.length;
                // Sorts ascending by lastModified, so the oldest file is deleted first.
                Arrays.sort(files, new a.a_2());

                for (int i = 0; i < n; ++i) {
                    files[i].delete();
                }
            }

        }
    }

    // Free space on external storage in MB
    private static int getAvailableSpaceMb() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Free blocks times block size, in bytes, divided by 1048576. For example, 10000 blocks of
        // 4096 bytes give 39 MB after truncation, which is under the 40 MB threshold.
        return (int) ((double) stat.getAvailableBlocks() * (double) stat.getBlockSize() / 1048576.0D);
    }

    public static void b() {
        a();
    }

    private static class a_2 implements Comparator<File> {
        private a_2() {
        }

        @Override
        public int compare(File file1, File file2) {
            return this.a(file1, file2);
        }

        public int a(File file1, File file2) {
            // Newer files compare as greater, which gives oldest-first order.
            if (file1.lastModified() > file2.lastModified()) {
                return 1;
            } else {
                return file1.lastModified() == file2.lastModified() ? 0 : -1;
            }
        }
    }
}
