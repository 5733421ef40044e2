package com.beltevio.jsbridge.core;

import android.content.Context;

/**
 * A native handler the page calls by name through {@link BridgeWebView}.
 */
public interface BridgeHandler {

    void handler(Context context, String data, CallBackFunction function);
}
