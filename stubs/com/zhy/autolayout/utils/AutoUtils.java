// Stand-in for hongyangAndroid's AutoLayout (com.zhy.autolayout, not served): scales a view's
// pixel sizes written for a design screen to this screen. The design size comes from the
// manifest meta-data design_width / design_height, as in the library; without it the design is
// taken to be this screen and sizes stay as they are. Each view is scaled only once.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class AutoUtils {

    private static final Set<View> SCALED = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private AutoUtils() {
    }

    public static void autoSize(View view) {
        if (view == null || !SCALED.add(view)) {
            return;
        }
        float sx = scaleX(view.getContext());
        float sy = scaleY(view.getContext());
        if (sx == 1f && sy == 1f) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = Math.round(params.width * sx);
            }
            if (params.height > 0) {
                params.height = Math.round(params.height * sy);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.leftMargin = Math.round(margins.leftMargin * sx);
                margins.rightMargin = Math.round(margins.rightMargin * sx);
                margins.topMargin = Math.round(margins.topMargin * sy);
                margins.bottomMargin = Math.round(margins.bottomMargin * sy);
            }
            view.setLayoutParams(params);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * sx), Math.round(view.getPaddingTop() * sy),
                Math.round(view.getPaddingRight() * sx), Math.round(view.getPaddingBottom() * sy));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * sx);
        }
    }

    private static float scaleX(Context context) {
        int design = designSize(context, "design_width");
        return design <= 0 ? 1f : context.getResources().getDisplayMetrics().widthPixels / (float) design;
    }

    private static float scaleY(Context context) {
        int design = designSize(context, "design_height");
        return design <= 0 ? 1f : context.getResources().getDisplayMetrics().heightPixels / (float) design;
    }

    private static int designSize(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Missing meta-data gives 0 here, so scaleX and scaleY fall back to a factor of 1.
            // AutoLayout's own config throws a RuntimeException when design_width or design_height
            // is not set in the manifest.
            return metaData == null ? 0 : metaData.getInt(key, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
