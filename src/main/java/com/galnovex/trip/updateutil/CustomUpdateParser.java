/*
 * Turns the update-check JSON response into the update library's UpdateEntity, synchronously.
 * parseJson first inspects the raw object and returns null when its "data" member is missing or
 * empty. It then maps the response onto RootBean<AppVersionEntity> and builds an entity only when
 * the code is 0 and data is present. Along the way it stores the computed package size in shared
 * preferences under "filesize", where other code can read it after parsing.
 */
package com.galnovex.trip.updateutil;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.galnovex.trip.entity.AppVersionEntity;
import com.galnovex.trip.entity.RootBean;
import com.galnovex.trip.util.CompareVersionUtil;
import com.galnovex.trip.util.RequestManager;

import java.util.Map;

/**
 * 自定义升级更新解析器
 */
public class CustomUpdateParser implements IUpdateParser {
    private Activity mContext;
    private final AppSharedPreferences appSharedPreferences;
    private String url = "";

    public CustomUpdateParser(Activity activity) {
        this.mContext = activity;
        appSharedPreferences = new AppSharedPreferences(activity);
    }

    @Override
    public UpdateEntity parseJson(String json) {
        Elog.e("json:" + json);
        // This generic parse lets an empty or missing "data" object return null before the typed
        // mapping; a top-level value that is not an object skips the check.
        Object object = JSONObject.parse(json);
        if (object instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) object;
            Map<String, Object> data = (Map<String, Object>) map.get("data");
            if (data == null || data.isEmpty()) {
                return null;
            }
        }
        RootBean<AppVersionEntity> AppVersionEntityRootBean = JSON.parseObject(json, AppVersionEntity.class);
        // A non-zero code, or a null data, ends in the null return at the bottom, so no entity is
        // produced.
        if (AppVersionEntityRootBean.getCode() == 0) {
            AppVersionEntity data = AppVersionEntityRootBean.getData();
            if (data != null) {
                long filesize;
                // Compares the server version with the installed version name. Only a result of
                // exactly 1 marks an update as available; any other result still builds an entity,
                // with hasUpdate false.
                int i = CompareVersionUtil.compareVersion(data.getVersion(), UpdateUtils.getVersionName(mContext));
                boolean hasupdate = false;
                if (i == 1) {
                    hasupdate = true;
                }
                String content = data.getContent_cn();
                Log.e("TAG", "parseJson: content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    // Replaces each literal "/n" pair with a real line break, so "a/nb" is shown
                    // on two lines.
                    content = content.replaceAll("/n", "\n");
                }
                Log.e("TAG", "parseJson: content:" + content);
                if (!TextUtils.isEmpty(data.getFile_size())) {
                    try {
                        // The size text is multiplied by 1024, so "2.5" becomes 2560. Text that
                        // does not parse falls back to 0 and parsing carries on.
                        double v = 1024 * Double.parseDouble(data.getFile_size());
                        filesize = (long) v;
                    } catch (Exception e) {
                        e.printStackTrace();
                        filesize = 0;
                    }
                } else {
                    filesize = 0;
                }
                // Written on every response that reaches this point, before the entity is built.
                appSharedPreferences.putLong("filesize", filesize);
                // The entity is ignorable only when coerce equals 1, and force is always false.
                // The download URL is the request base URL with the server's relative url
                // appended.
                UpdateEntity updateEntity = new UpdateEntity()
                        .setHasUpdate(hasupdate)
                        .setForce(false)
                        .setIsIgnorable(data.getCoerce() == 1)
                        .setVersionName(data.getVersion())
                        .setUpdateContent(content)
                        .setDownloadUrl(RequestManager.getInstance().getBASE_URL() + data.getUrl())
                        .setSize(filesize);

                return updateEntity;
            }
        }
        return null;

    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws
            Exception {
    }

    @Override
    public boolean isAsyncParser() {
        // Marks parsing as synchronous, which pairs with the single-argument parseJson; the
        // callback variant has an empty body.
        return false;
    }
}
