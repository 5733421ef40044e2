package com.galnovex.trip.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result map handed back by the Alipay SDK pay call, read by key: "resultStatus", "result" and
 * "memo". A null map leaves every field null.
 */
public class ALiPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public ALiPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
