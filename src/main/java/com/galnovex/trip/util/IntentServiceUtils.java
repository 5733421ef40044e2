package com.galnovex.trip.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galnovex.trip.ui.order.OrderPersonDetailActivity;

/**
 * Opens the canteen order screens from the combined order list.
 */
public class IntentServiceUtils {

    /**
     * Opens the personal canteen order detail (with the pickup code) for orderId. That screen
     * loads everything else from orderId, so the app order number and the remarks fields passed
     * here are not sent on. An empty orderId opens nothing.
     */
    public static void toCanteenOrderDetail(Context context, String orderId, String no, String openType,
                                            String paymentStatus, String from, String datasource) {
        if (context == null || TextUtils.isEmpty(orderId)) {
            return;
        }
        Intent intent = new Intent(context, OrderPersonDetailActivity.class);
        intent.putExtra("DataBean", orderId);
        context.startActivity(intent);
    }

    /**
     * Opens the evaluation page in the web container without a title, which hides the web
     * container's own title bar (the page draws its own).
     */
    public static void toNotShowEvaluate(Context context, String url) {
        IntentUtil.intentToWebView(context, "", url);
    }
}
