// Stand-in for XUpdate 2.x (not served): the helpers the app calls: the installed version name and
// the text shown for an update (size, then the update notes).
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.xuexiang.xupdate.entity.UpdateEntity;

public final class UpdateUtils {

    private UpdateUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDisplayUpdateInfo(Context context, UpdateEntity updateEntity) {
        StringBuilder info = new StringBuilder();
        if (updateEntity.getSize() > 0) {
            info.append("新版本大小：")
                    .append(Formatter.formatShortFileSize(context, updateEntity.getSize() * 1024))
                    .append("\n\n");
        }
        if (!TextUtils.isEmpty(updateEntity.getUpdateContent())) {
            info.append(updateEntity.getUpdateContent());
        }
        return info.toString();
    }
}
