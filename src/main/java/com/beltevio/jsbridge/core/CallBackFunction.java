package com.beltevio.jsbridge.core;

/**
 * The answer of a native handler to the page that called it.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
