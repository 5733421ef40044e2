/*
 * Reports analytics events for failed server responses and app-update steps. Each public entry
 * point fills a string map, and dataEmbeddingBase drops calls with a null name or map.
 * dataEmbedding then flattens the map into one "key=value&key=value" string and sends it through
 * MobclickAgent.onEvent under the single key "message".
 */
package com.galnovex.trip.util;

import android.text.TextUtils;

import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.StringUtil;
import com.umeng.analytics.MobclickAgent;
import com.galnovex.trip.MyApplication;

import java.util.HashMap;

public class DataEmbeddingUtil {
    /**
     * 数据埋点常量
     */
    public static class DataEmbeddingConstants {
        //网络请求
        public static final String DATA_NETWORK = "dataEmbeddingNetwork";
        //app更新
        public static final String DATA_VERSION_UPDATE = "dataEmbeddingUpdate";
    }

    /**
     * 服务端错误
     */
    public static void dataEmbeddingServerError(String errorStr, int errorCode, ReqCallBack reqCallBack) {
        // The error is logged even when it is not reported below.
        Elog.e(errorStr);
        HashMap<String, String> dataMap = new HashMap<>();
        if (reqCallBack != null) {
            dataMap.put("requestUrl", StringUtil.getString(reqCallBack.getRequestUrl()));
            reqCallBack.getParamsMap();
        }
        // Without an error text nothing is sent, so the request URL collected above is discarded.
        if (!TextUtils.isEmpty(errorStr)) {
            dataMap.put("errorCode", "" + errorCode);
            dataMap.put("errorMsg", errorStr);
            dataEmbeddingBase(DataEmbeddingConstants.DATA_NETWORK, dataMap);
        }
    }

    /**
     * 新版本更新
     */
    public static void dataEmbeddingAPPUpdate(String errorStr) {
        HashMap<String, String> dataMap = new HashMap<>();
        if (!TextUtils.isEmpty(errorStr)) {
            dataMap.put("errorMsg", errorStr);
        }
        // Sent even when errorStr is empty; the event then carries an empty message string.
        dataEmbeddingBase(DataEmbeddingConstants.DATA_VERSION_UPDATE, dataMap);
    }

    /**
     * 数据埋点
     *
     * @param dataEmbeddingName  数据埋点名称
     * @param dataEmbeddingValue 数据埋点内容
     */
    public static void dataEmbeddingBase(String dataEmbeddingName, HashMap<String, String> dataEmbeddingValue) {
        if (dataEmbeddingValue != null && dataEmbeddingName != null) {
            dataEmbedding(dataEmbeddingName, dataEmbeddingValue);
        }
    }

    /**
     * 数据埋点
     *
     * @param dataEmbeddingName  数据埋点名称
     * @param dataEmbeddingValue 数据埋点内容
     */
    public static void dataEmbedding(String dataEmbeddingName, HashMap<String, String> dataEmbeddingValue) {
        StringBuilder tempParams = new StringBuilder();
        if (dataEmbeddingName != null && dataEmbeddingValue != null) {
            int pos = 0;
            // HashMap iteration order is unspecified, so pairs may come out in any order; e.g.
            // errorCode 500 and errorMsg "timeout" give "errorCode=500&errorMsg=timeout" or the
            // reverse.
            for (String key : dataEmbeddingValue.keySet()) {
                if (pos > 0) {
                    tempParams.append("&");
                }
                // A null value is written as the text "null"; keys and values are not escaped, so
                // an "&" or "=" inside them cannot be told apart from the separators.
                tempParams.append(String.format("%s=%s", key, dataEmbeddingValue.get(key)));
                pos++;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("message", tempParams.toString());
            Elog.e(tempParams);
            MobclickAgent.onEvent(MyApplication.getContext(), dataEmbeddingName, map);
        }
    }
}
