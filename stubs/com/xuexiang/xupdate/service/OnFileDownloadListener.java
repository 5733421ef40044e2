// Stand-in for XUpdate 2.x (not served): progress of the APK download, called on the main thread.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {

    void onStart();

    /** progress runs from 0 to 1; total is the size in bytes (-1 if unknown). */
    void onProgress(float progress, long total);

    /** Return true when the listener has handled the file (e.g. started the install). */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
