// Stand-in for XUpdate 2.x (not served): what a prompter may ask of the running update.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public interface IUpdateProxy {
    /** Downloads the APK of updateEntity, reporting on the main thread. */
    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener);
}
